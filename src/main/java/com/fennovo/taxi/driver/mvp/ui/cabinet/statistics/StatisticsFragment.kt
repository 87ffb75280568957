/*
 * Statistics screen that hosts three StatisticsDetailFragment panels, one each for day, week and
 * month. Once its view exists it attaches to StatisticsPresenter, which immediately calls back
 * showPeriodStats to place the panels. It also sets up the top bar, and it detaches the presenter
 * in onDestroy.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.fragment.BaseFragment
import com.fennovo.taxi.driver.view.TopBar

class StatisticsFragment : BaseFragment(), StatisticsContract.View {

    private val presenter = StatisticsPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_statistics, null)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // attachView calls showPeriodStats at once, so the panels are placed every time this
        // fragment's view is created.
        presenter.attachView(this)

        // Builds the top bar in the top_bar_frame container, titled with the work-statistics
        // string.
        TopBar(this.view, R.id.top_bar_frame, activity, DriverModuleImpl.getString(R.string.cell_work_statistics))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each child receives its Period under "STATS_TYPE", the key StatisticsDetailFragment reads.
     * replace keeps one panel per container, so a recreated view does not stack duplicates. The
     * childFragmentManager holds the panels, so they live and go with this fragment.
     */
    override fun showPeriodStats() {
        val bundleDay = Bundle()
        bundleDay.putSerializable("STATS_TYPE", Period.DAY)
        val statsDetailFragmentDay = StatisticsDetailFragment()
        statsDetailFragmentDay.arguments = bundleDay
        childFragmentManager.beginTransaction().replace(R.id.fragment_profile_stats_day, statsDetailFragmentDay).commit()

        val bundleWeek = Bundle()
        bundleWeek.putSerializable("STATS_TYPE", Period.WEEK)
        val statsDetailFragmentWeek = StatisticsDetailFragment()
        statsDetailFragmentWeek.arguments = bundleWeek
        childFragmentManager.beginTransaction().replace(R.id.fragment_profile_stats_week, statsDetailFragmentWeek).commit()

        val bundleMonth = Bundle()
        bundleMonth.putSerializable("STATS_TYPE", Period.MONTH)
        val statsDetailFragmentMonth = StatisticsDetailFragment()
        statsDetailFragmentMonth.arguments = bundleMonth
        childFragmentManager.beginTransaction().replace(R.id.fragment_profile_stats_month, statsDetailFragmentMonth).commit()
    }
}
