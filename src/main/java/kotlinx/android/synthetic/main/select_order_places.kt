/*
 * Typed lookups for eight widgets of a fragment's layout. Each read goes to the fragment's current
 * view and throws a NullPointerException when there is no view or no such id. Seven of the names
 * match those in select_favourite_places, so only one of the two packages should be star-imported
 * into a file.
 */
package kotlinx.android.synthetic.main.select_order_places

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.driver.R

val Fragment.cancelBtn: Button
    get() = view!!.findViewById<Button>(R.id.cancelBtn)!!

val Fragment.cvNotFound: CardView
    get() = view!!.findViewById<CardView>(R.id.cvNotFound)!!

val Fragment.editTextSearchPlace: EditText
    get() = view!!.findViewById<EditText>(R.id.editTextSearchPlace)!!

val Fragment.geocodingBtn: Button
    get() = view!!.findViewById<Button>(R.id.geocodingBtn)!!

val Fragment.llAddresses: LinearLayout
    get() = view!!.findViewById<LinearLayout>(R.id.llAddresses)!!

val Fragment.llGeocodingBtn: LinearLayout
    get() = view!!.findViewById<LinearLayout>(R.id.llGeocodingBtn)!!

val Fragment.recyclerView: RecyclerView
    get() = view!!.findViewById<RecyclerView>(R.id.recyclerView)!!

/**
 * The one lookup this package has beyond the seven shared names, typed as ImageView.
 */
val Fragment.searchPositionImage: ImageView
    get() = view!!.findViewById<ImageView>(R.id.searchPositionImage)!!
