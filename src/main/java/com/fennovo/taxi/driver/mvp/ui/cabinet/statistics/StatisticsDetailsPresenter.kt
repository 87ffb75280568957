/*
 * Presenter for one statistics panel. It requests the model's response for a Period and, on
 * success, passes the statistics and a title built from string resources to the view.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.statistics

import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.network.RxUtils
import com.fennovo.taxi.driver.network.response.StatisticsResponse

import retrofit2.Response

import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class StatisticsDetailsPresenter : StatisticsDetailsContract.Presenter {

    private lateinit var view: StatisticsDetailsContract.View
    private lateinit var model: StatisticsDetailsContract.Model
    private var subscriptions: CompositeSubscription? = null

    /**
     * Creates the model and a fresh subscription set; this has to run before loadStatistics,
     * otherwise the lateinit model is read uninitialised and throws.
     */
    fun attachView(view: StatisticsDetailsContract.View) {
        this.view = view
        this.model = StatisticsDetailModel()
        subscriptions = RxUtils.renew(subscriptions)
    }

    fun detachView() {
        RxUtils.unsubscribe(subscriptions)
    }

    fun loadStatistics(period: Period) {
        // Dropping the earlier subscriptions means only the most recent request can update the
        // view.
        subscriptions?.clear()
        subscriptions?.add(
                model.loadStats(period)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ onStatsLoaded(period, it) }, { it.printStackTrace() })
        )
    }

    private fun onStatsLoaded(period: Period, response: Response<StatisticsResponse>) {
        // Only a body with code 0 updates the view; a null body or any other code changes nothing.
        when (response.body()?.code) {
            0 -> response.body()?.let {
                view.showStats(it.statistics)
                // For Period.WEEK the title is the orders-completed string, a space, then the
                // a-week string.
                var title = "${DriverModuleImpl.getString(R.string.fragment_profile_stats_orders_completed)} "
                title += DriverModuleImpl.getString(when (period) {
                    Period.DAY -> R.string.fragment_profile_stats_a_day
                    Period.WEEK -> R.string.fragment_profile_stats_a_week
                    Period.MONTH -> R.string.fragment_profile_stats_a_month
                })
                view.setTitle(title)
            }
        }
    }
}
