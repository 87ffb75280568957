/*
 * Typed lookups for ten widgets of a fragment's layout. Each getter calls findViewById on the
 * fragment's view at every read, so nothing is cached and the result follows the current view. The
 * two `!!` operators turn a missing view, as before the view exists or after it is destroyed, or a
 * missing id into a NullPointerException at the read.
 */
package kotlinx.android.synthetic.main.fragment_refill_account

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.view.custom.MonitoringEditText

/**
 * The declared type is the target of the cast, so a layout element of another class with this id
 * fails at the read.
 */
val Fragment.btnAddPaymentCard: Button
    get() = view!!.findViewById<Button>(R.id.btnAddPaymentCard)!!

val Fragment.btnRefillAccount: Button
    get() = view!!.findViewById<Button>(R.id.btnRefillAccount)!!

val Fragment.cvPaymentCards: CardView
    get() = view!!.findViewById<CardView>(R.id.cvPaymentCards)!!

/**
 * Returns MonitoringEditText, so the element with this id must be of that class or the cast fails
 * where the value is used.
 */
val Fragment.etAmount: MonitoringEditText
    get() = view!!.findViewById<MonitoringEditText>(R.id.etAmount)!!

val Fragment.ivPaymentCard: ImageView
    get() = view!!.findViewById<ImageView>(R.id.ivPaymentCard)!!

val Fragment.llChooseCard: LinearLayout
    get() = view!!.findViewById<LinearLayout>(R.id.llChooseCard)!!

val Fragment.tvPaymentCard: TextView
    get() = view!!.findViewById<TextView>(R.id.tvPaymentCard)!!

val Fragment.tvRefillMaxSum: TextView
    get() = view!!.findViewById<TextView>(R.id.tvRefillMaxSum)!!

val Fragment.tvRefillMinSum: TextView
    get() = view!!.findViewById<TextView>(R.id.tvRefillMinSum)!!

val Fragment.tvRefillTip: TextView
    get() = view!!.findViewById<TextView>(R.id.tvRefillTip)!!
