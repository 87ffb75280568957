/*
 * Typed lookups for three widgets of a fragment's layout, found again on each read. A missing view
 * or id throws a NullPointerException.
 */
package kotlinx.android.synthetic.main.geocoding_fragment

import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.fennovo.taxi.driver.R

val Fragment.btnAddPlace: Button
    get() = view!!.findViewById<Button>(R.id.btnAddPlace)!!

/**
 * Typed as AppCompatImageView, so the element with this id must be one for the cast to hold.
 */
val Fragment.btnCurrentPlace: AppCompatImageView
    get() = view!!.findViewById<AppCompatImageView>(R.id.btnCurrentPlace)!!

val Fragment.tvPinAddress: TextView
    get() = view!!.findViewById<TextView>(R.id.tvPinAddress)!!
