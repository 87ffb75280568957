/*
 * Finds the payment card screen's views by id on each read. A read throws when the fragment has no
 * view or the id is absent.
 */
package kotlinx.android.synthetic.main.fragment_finance_cards

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.driver.R
import com.google.android.material.floatingactionbutton.FloatingActionButton

val Fragment.btnAddPaymentCard: Button
    get() = view!!.findViewById<Button>(R.id.btnAddPaymentCard)!!

/**
 * Both this package and fragment_finance_list declare Fragment.emptyView, so a file can import
 * only one of them by name unless it uses an alias.
 */
val Fragment.emptyView: TextView
    get() = view!!.findViewById<TextView>(R.id.emptyView)!!

val Fragment.fabAddPaymentCard: FloatingActionButton
    get() = view!!.findViewById<FloatingActionButton>(R.id.fabAddPaymentCard)!!

val Fragment.rvPaymentCards: RecyclerView
    get() = view!!.findViewById<RecyclerView>(R.id.rvPaymentCards)!!
