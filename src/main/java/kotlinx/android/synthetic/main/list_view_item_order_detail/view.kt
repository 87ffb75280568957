/*
 * Finds the image, text fields, cell layout and divider of one list item inside a given view.
 * Nothing is cached: each read searches the receiver and its descendants and throws a
 * NullPointerException when the id is not there.
 */
package kotlinx.android.synthetic.main.list_view_item_order_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fennovo.taxi.driver.R

val View.itemOrderDetailImage: ImageView
    get() = findViewById<ImageView>(R.id.itemOrderDetailImage)!!

val View.itemOrderDetailAddress: TextView
    get() = findViewById<TextView>(R.id.itemOrderDetailAddress)!!

val View.itemOrderDetailCell: LinearLayout
    get() = findViewById<LinearLayout>(R.id.itemOrderDetailCell)!!

/**
 * Kept as a plain View, so only View members such as visibility can be used on it.
 */
val View.divider: View
    get() = findViewById<View>(R.id.divider)!!

val View.itemOrderDetailComment: TextView
    get() = findViewById<TextView>(R.id.itemOrderDetailComment)!!

val View.itemOrderDetailPlaceAddress: TextView
    get() = findViewById<TextView>(R.id.itemOrderDetailPlaceAddress)!!
