/*
 * Shows a tabbed info screen. Once the view exists, loadTabs builds three tab descriptors with
 * type codes 0, 1 and 2 and localized titles. setupPager then binds them to a ViewPager through
 * InfoPagerAdapter and links the TabLayout to that pager. Page fragments are managed by
 * childFragmentManager, so they belong to this fragment rather than to the activity.
 */
package com.fennovo.taxi.driver.mvp.ui.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.fragment.BaseFragment
import com.fennovo.taxi.driver.mvp.ui.info.vm.InfoAction

class InfoFragment : BaseFragment() {

    private lateinit var pagerAdapter: InfoPagerAdapter

    private fun setupPager(list: ArrayList<InfoAction>) {
        pagerAdapter = InfoPagerAdapter(childFragmentManager, list)
        // The TabLayout is linked before the adapter is set; because it follows the pager's
        // adapter changes, the tabs are filled when the adapter is assigned on the next line.
        requireView().findViewById<TabLayout>(R.id.financeTabs).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = pagerAdapter
        // The limit equals the tab count, so all three pages stay alive and switching tabs does
        // not rebuild them.
        requireView().findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = list.size
        requireView().findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {}
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_info_tabs, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tabs load here rather than in onCreateView, because setupPager calls requireView, which
        // throws before the view has been returned.
        loadTabs()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

    private fun loadTabs() {
        // The type codes drive InfoPagerAdapter: 1 and 2 map to their own fragments, and any other
        // value, such as 0, maps to the news list.
        val list = arrayListOf(
                InfoAction(0, DriverModuleImpl.getString(R.string.fragment_info_feddback)),
                InfoAction(1, DriverModuleImpl.getString(R.string.fragment_info_about)),
                InfoAction(2, DriverModuleImpl.getString(R.string.fragment_info_rules)))
        setupPager(list)
    }
}
