/*
 * Shows one statistics panel for a single Period: the panel reads its Period from the arguments,
 * has its presenter load the figures, and fills text views with formatted values. The presenter
 * calls back into setTitle and showStats once a response arrives. Views are looked up through a
 * per-view cache that is emptied when the view is destroyed. A tap anywhere on the panel expands
 * or collapses its hidden details container with an animation, and the arrow icon is hidden or
 * shown to match.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.IdRes

import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.fragment.BaseFragment
import com.fennovo.taxi.driver.helper.CurrencyHelper
import com.fennovo.taxi.driver.view.AnimationHelper
import com.fennovo.taxi.driver.view.TextViewCustom
import com.dorrolor.domainmodule.driver.model.UserStats

class StatisticsDetailFragment : BaseFragment(), StatisticsDetailsContract.View {

    private val presenter = StatisticsDetailsPresenter()
    /**
     * Maps a view id to the view found for it; only valid for the current view hierarchy, so
     * onDestroyView clears it.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    // Finds a view of the fragment's layout by id, caching it until the view is destroyed
    private fun getCachedView(@IdRes id: Int): View? {
        var cached = viewCache[id]
        if (cached == null) {
            // When the fragment has no view or the id is not found, nothing is cached and null is
            // returned, so a later call looks the id up again.
            cached = view?.findViewById(id) ?: return null
            viewCache[id] = cached
        }
        return cached
    }

    override fun setTitle(title: String) {
        (getCachedView(R.id.fragment_stats_textview_orders_completed_title) as TextViewCustom?)?.text = title
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // No parent is passed, so the inflated root is not attached here; the fragment framework
        // adds the returned view itself.
        return inflater.inflate(R.layout.fragment_stats_details, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before loadStatistics, because attachView is what creates the presenter's
        // model.
        presenter.attachView(this)

        // Without arguments no statistics are loaded; if the "STATS_TYPE" key is absent, the cast
        // of null to the non-null Period throws.
        arguments?.let {
            val type = it.getSerializable("STATS_TYPE") as Period
            presenter.loadStatistics(type)
        }

        (getCachedView(R.id.fragment_stats_arrow) as ImageView).setImageResource(R.drawable.input_dropdown)

        // The container's current visibility decides the direction: when it is not VISIBLE, the
        // container expands and the arrow disappears as the animation starts; otherwise it
        // collapses and the arrow reappears only once the animation ends.
        view.setOnClickListener {
            if ((getCachedView(R.id.fragment_stats_hiding_container) as LinearLayout).visibility != View.VISIBLE) {
                AnimationHelper.expand(getCachedView(R.id.fragment_stats_hiding_container) as LinearLayout, object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                        (getCachedView(R.id.fragment_stats_arrow) as ImageView).visibility = View.GONE
                    }

                    override fun onAnimationEnd(animation: Animation?) {}
                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            } else {
                AnimationHelper.collapse(getCachedView(R.id.fragment_stats_hiding_container) as LinearLayout, object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}

                    override fun onAnimationEnd(animation: Animation?) {
                        (getCachedView(R.id.fragment_stats_arrow) as ImageView).visibility = View.VISIBLE
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
        }
    }

    /**
     * Every lookup uses a nullable cast and a safe call, so a result that arrives after
     * onDestroyView leaves the view untouched.
     */
    override fun showStats(stats: UserStats) {
        val ordersCompletedTemplate = DriverModuleImpl.getString(R.string.fragment_profile_stats_orders_completed_template)
        (getCachedView(R.id.fragment_stats_textview_orders_completed) as TextViewCustom?)?.text = String.format(ordersCompletedTemplate, stats.orderCountSuccess, stats.orderCountTotal)

        val orderCancelDonePercentageTemplate = DriverModuleImpl.getString(R.string.fragment_profile_stats_orders_cancel_percentage_template)
        (getCachedView(R.id.fragment_stats_textview_orders_cancel_percentage) as TextViewCustom?)?.text = String.format(orderCancelDonePercentageTemplate, stats.ordersCanceledPercent)

        DriverModuleImpl.getString(R.string.fragment_profile_stats_orders_cancel_percentage_template)
        val distanceTemplate = DriverModuleImpl.getString(R.string.fragment_profile_stats_distance_completed_template)
        (getCachedView(R.id.fragment_stats_textview_distance_completed) as TextViewCustom?)?.text = String.format(distanceTemplate, stats.runDistanceTotal)

        // CurrencyHelper first turns the string resource into a currency template, and
        // String.format then fills in the amount.
        val earningsTemplate = CurrencyHelper.instance.formatCurrency(DriverModuleImpl.getString(R.string.fragment_profile_stats_money_earned_template))
        (getCachedView(R.id.fragment_stats_textview_money_earned) as TextViewCustom?)?.text = String.format(earningsTemplate, stats.moneyEarnedTotal)

        val sumComissionTemplate = CurrencyHelper.instance.formatCurrency(DriverModuleImpl.getString(R.string.fragment_profile_stats_fee_template))
        (getCachedView(R.id.fragment_stats_textview_fee) as TextViewCustom?)?.text = String.format(sumComissionTemplate, stats.sumComission)

        val sumReplenishTemplate = CurrencyHelper.instance.formatCurrency(DriverModuleImpl.getString(R.string.fragment_profile_stats_money_earned_template))
        (getCachedView(R.id.fragment_stats_textview_increase) as TextViewCustom?)?.text = String.format(sumReplenishTemplate, stats.sumReplenish)

        val awardsTemplate = CurrencyHelper.instance.formatCurrency(DriverModuleImpl.getString(R.string.fragment_profile_stats_money_earned_template))
        (getCachedView(R.id.fragment_stats_textview_awards) as TextViewCustom?)?.text = String.format(awardsTemplate, stats.sumAward)

        val fineTemplate = CurrencyHelper.instance.formatCurrency(DriverModuleImpl.getString(R.string.fragment_profile_stats_money_earned_template))
        (getCachedView(R.id.fragment_stats_textview_fine) as TextViewCustom?)?.text = String.format(fineTemplate, stats.sumFine)

        val comissionTemplate = CurrencyHelper.instance.formatCurrency(DriverModuleImpl.getString(R.string.fragment_profile_stats_money_earned_template))
        (getCachedView(R.id.fragment_stats_textview_comission) as TextViewCustom?)?.text = String.format(comissionTemplate, stats.fee)
    }

    /**
     * Detaching unsubscribes any pending request, so no callback reaches this fragment after it is
     * destroyed.
     */
    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy; clearing them makes the next view
        // lookups run on the new one.
        viewCache.clear()
    }
}
