/*
 * Finds the funds list screen's views by id on each read. A read throws when the fragment has no
 * view or the id is missing.
 */
package kotlinx.android.synthetic.main.fragment_finance_list

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.driver.R
import com.google.android.material.floatingactionbutton.FloatingActionButton

val Fragment.btnAddFunds: Button
    get() = view!!.findViewById<Button>(R.id.btnAddFunds)!!

/**
 * Has the same name and receiver as the emptyView in fragment_finance_cards; the import chooses
 * between them.
 */
val Fragment.emptyView: TextView
    get() = view!!.findViewById<TextView>(R.id.emptyView)!!

val Fragment.fabAddFunds: FloatingActionButton
    get() = view!!.findViewById<FloatingActionButton>(R.id.fabAddFunds)!!

val Fragment.rvFinanceList: RecyclerView
    get() = view!!.findViewById<RecyclerView>(R.id.rvFinanceList)!!
