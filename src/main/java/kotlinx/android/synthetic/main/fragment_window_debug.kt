/*
 * Typed lookups for seven widgets of a fragment's layout. Each one is found anew in the fragment's
 * view on every read and throws a NullPointerException when the view or the id is absent.
 */
package kotlinx.android.synthetic.main.fragment_window_debug

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fennovo.taxi.driver.R

val Fragment.btnBoom: Button
    get() = view!!.findViewById<Button>(R.id.btnBoom)!!

/**
 * Typed as TextView despite its name, as is btnSocket, so only TextView members are reachable
 * through it.
 */
val Fragment.btnFCM: TextView
    get() = view!!.findViewById<TextView>(R.id.btnFCM)!!

val Fragment.btnSocket: TextView
    get() = view!!.findViewById<TextView>(R.id.btnSocket)!!

val Fragment.llCurrentLocation: LinearLayout
    get() = view!!.findViewById<LinearLayout>(R.id.llCurrentLocation)!!

val Fragment.llLastSentLocation: LinearLayout
    get() = view!!.findViewById<LinearLayout>(R.id.llLastSentLocation)!!

val Fragment.tvCurrentLocation: TextView
    get() = view!!.findViewById<TextView>(R.id.tvCurrentLocation)!!

val Fragment.tvLastSentLocation: TextView
    get() = view!!.findViewById<TextView>(R.id.tvLastSentLocation)!!
