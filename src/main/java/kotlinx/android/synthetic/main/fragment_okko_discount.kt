/*
 * Gives a fragment typed access to five widgets of its layout. Each read looks the id up again in
 * the fragment's current view, with no caching, and throws a NullPointerException when the
 * fragment has no view or the view lacks that id.
 */
package kotlinx.android.synthetic.main.fragment_okko_discount

import android.webkit.WebView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.driver.R

val Fragment.cvQRCode: CardView
    get() = view!!.findViewById<CardView>(R.id.cvQRCode)!!

/**
 * Typed as TextView here, while the same-named property in the other package with these five names
 * is a Button.
 */
val Fragment.discountButton: TextView
    get() = view!!.findViewById<TextView>(R.id.discountButton)!!

val Fragment.rvDiscountList: RecyclerView
    get() = view!!.findViewById<RecyclerView>(R.id.rvDiscountList)!!

val Fragment.tvButtonDescr: TextView
    get() = view!!.findViewById<TextView>(R.id.tvButtonDescr)!!

val Fragment.wvQRCode: WebView
    get() = view!!.findViewById<WebView>(R.id.wvQRCode)!!
