/*
 * Finds the widgets of one place item inside a given view. Each read searches the receiver and its
 * descendants and throws a NullPointerException if the id is absent.
 */
package kotlinx.android.synthetic.main.item_favourite_place.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.fennovo.taxi.driver.R

val View.ivAdd: ImageView
    get() = findViewById<ImageView>(R.id.ivAdd)!!

val View.ivNext: ImageView
    get() = findViewById<ImageView>(R.id.ivNext)!!

val View.placeAddress: TextView
    get() = findViewById<TextView>(R.id.placeAddress)!!

val View.placeName: TextView
    get() = findViewById<TextView>(R.id.placeName)!!

/**
 * Looked up as a LinearLayout, so an element of another class with this id fails the cast.
 */
val View.cvRoot: LinearLayout
    get() = findViewById<LinearLayout>(R.id.cvRoot)!!
