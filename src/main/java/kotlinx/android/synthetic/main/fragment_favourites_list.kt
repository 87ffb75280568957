/*
 * Finds the fragment's list by id; throws without a view or the id.
 */
package kotlinx.android.synthetic.main.fragment_favourites_list

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.driver.R

val Fragment.rvАFavouritesList: RecyclerView
    get() = view!!.findViewById<RecyclerView>(R.id.rvАFavouritesList)!!
