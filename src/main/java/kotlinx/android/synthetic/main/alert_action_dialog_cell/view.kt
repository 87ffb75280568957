/*
 * Extension properties that look up each child of an inflated view by id on every access. The
 * double-bang throws when the id is missing from that hierarchy.
 */
package kotlinx.android.synthetic.main.alert_action_dialog_cell.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.fennovo.taxi.driver.R

val View.alertActionTitle: TextView
    get() = findViewById<TextView>(R.id.alertActionTitle)!!

val View.alertActionTimer: TextView
    get() = findViewById<TextView>(R.id.alertActionTimer)!!

val View.alertActionProgressbar: ProgressBar
    get() = findViewById<ProgressBar>(R.id.alertActionProgressbar)!!
