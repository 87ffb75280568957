/*
 * Finds the icon, title, root layout and delete button inside a given item view. iconIv and
 * titleTv also exist in the dialog item package, so the import decides which lookups apply. A
 * missing id throws.
 */
package kotlinx.android.synthetic.main.item_payment_card.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fennovo.taxi.driver.R

val View.iconIv: ImageView
    get() = findViewById<ImageView>(R.id.iconIv)!!

val View.titleTv: TextView
    get() = findViewById<TextView>(R.id.titleTv)!!

val View.clRoot: LinearLayout
    get() = findViewById<LinearLayout>(R.id.clRoot)!!

val View.fvDeleteButton: Button
    get() = findViewById<Button>(R.id.fvDeleteButton)!!
