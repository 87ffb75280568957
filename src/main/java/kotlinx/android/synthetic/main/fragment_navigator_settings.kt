/*
 * Finds the navigator list by id; throws without a view or the id.
 */
package kotlinx.android.synthetic.main.fragment_navigator_settings

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.driver.R

val Fragment.rvNavigators: RecyclerView
    get() = view!!.findViewById<RecyclerView>(R.id.rvNavigators)!!
