/*
 * Finds the balance text, tabs and pager by id on each read. A read throws when the fragment has
 * no view or the id is missing.
 */
package kotlinx.android.synthetic.main.fragment_finance_details

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.fennovo.taxi.driver.R
import com.google.android.material.tabs.TabLayout

val Fragment.financeTabs: TabLayout
    get() = view!!.findViewById<TabLayout>(R.id.financeTabs)!!

val Fragment.tvAccountBalance: TextView
    get() = view!!.findViewById<TextView>(R.id.tvAccountBalance)!!

val Fragment.viewPager: ViewPager
    get() = view!!.findViewById<ViewPager>(R.id.viewPager)!!
