/*
 * Finds the route editing screen's views by id on each read, with no caching, so repeated use in a
 * loop repeats the tree search. A read throws when the fragment has no view or the id is missing.
 */
package kotlinx.android.synthetic.main.edit_route_fragment

import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.fennovo.taxi.driver.R

val Fragment.btnGeocoding: Button
    get() = view!!.findViewById<Button>(R.id.btnGeocoding)!!

val Fragment.cvAddAddress: CardView
    get() = view!!.findViewById<CardView>(R.id.cvAddAddress)!!

val Fragment.newPriceValue: TextView
    get() = view!!.findViewById<TextView>(R.id.newPriceValue)!!

val Fragment.rateContainer: LinearLayout
    get() = view!!.findViewById<LinearLayout>(R.id.rateContainer)!!

val Fragment.rateValue: TextView
    get() = view!!.findViewById<TextView>(R.id.rateValue)!!

/**
 * A Fragment.recalculateBtn, separate from the View.recalculateBtn in the confirm dialog package;
 * the import decides which one is used.
 */
val Fragment.recalculateBtn: Button
    get() = view!!.findViewById<Button>(R.id.recalculateBtn)!!

val Fragment.timeWaitingContainer: LinearLayout
    get() = view!!.findViewById<LinearLayout>(R.id.timeWaitingContainer)!!

val Fragment.timeWaitingSpinner: Spinner
    get() = view!!.findViewById<Spinner>(R.id.timeWaitingSpinner)!!

val Fragment.timeWaitingValue: TextView
    get() = view!!.findViewById<TextView>(R.id.timeWaitingValue)!!
