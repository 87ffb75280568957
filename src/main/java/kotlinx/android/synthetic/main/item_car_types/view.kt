/*
 * Finds the title text and the toggle image inside a given item view, searching the receiver and
 * its children on each read and throwing when the id is absent.
 */
package kotlinx.android.synthetic.main.item_car_types.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fennovo.taxi.driver.R

val View.carTypeTitle: TextView
    get() = findViewById<TextView>(R.id.carTypeTitle)!!

val View.carTypeToggle: ImageView
    get() = findViewById<ImageView>(R.id.carTypeToggle)!!
