/*
 * Finds the six text fields of one history row inside a given view. Each read searches the
 * receiver and its descendants anew, so code that reads a field several times repeats the search.
 * A missing id throws a NullPointerException.
 */
package kotlinx.android.synthetic.main.withdrawals_history_item.view

import android.view.View
import android.widget.TextView
import com.fennovo.taxi.driver.R

val View.withdrawalDate: TextView
    get() = findViewById<TextView>(R.id.withdrawalDate)!!

val View.requestNumber: TextView
    get() = findViewById<TextView>(R.id.requestNumber)!!

val View.requestStatus: TextView
    get() = findViewById<TextView>(R.id.requestStatus)!!

val View.requestAmount: TextView
    get() = findViewById<TextView>(R.id.requestAmount)!!

val View.requestSumBefore: TextView
    get() = findViewById<TextView>(R.id.requestSumBefore)!!

val View.requestSumAfter: TextView
    get() = findViewById<TextView>(R.id.requestSumAfter)!!
