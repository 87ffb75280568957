/*
 * Checks how StatisticsDetailsPresenter turns a server answer into what its view shows. Its
 * private model field is replaced by reflection with one that parses JSON through the app's own
 * Gson. That model answers WEEK with figures and any other period with a non-zero success code.
 * The main looper is drained after each loadStatistics. The recorded calls then show the week's
 * figures followed by its title, and nothing at all for the refused month.
 */
package com.fennovo.taxi.driver.mvp.ui

import android.os.Looper
import com.dorrolor.domainmodule.driver.model.UserStats
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.di.module.NetworkModule
import com.fennovo.taxi.driver.mvp.ui.cabinet.statistics.Period
import com.fennovo.taxi.driver.mvp.ui.cabinet.statistics.StatisticsDetailsContract
import com.fennovo.taxi.driver.mvp.ui.cabinet.statistics.StatisticsDetailsPresenter
import com.fennovo.taxi.driver.network.response.StatisticsResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import rx.Observable

/** A statistics period as the server counts it: shown with its period's title; a refusal changes nothing. */
@RunWith(RobolectricTestRunner::class)
class StatisticsTest {

    @Test
    fun aPeriodsFiguresAreShownUnderItsTitleAndARefusalShowsNothing() {
        val shown = mutableListOf<String>()
        val asked = mutableListOf<Period>()
        val presenter = StatisticsDetailsPresenter()
        presenter.attachView(object : StatisticsDetailsContract.View {
            // Joins four figures with spaces, so one string shows both their order and their
            // formatting.
            override fun showStats(stats: UserStats) { shown += "${stats.orderCountTotal} ${stats.orderCountSuccess} ${stats.ordersCanceledPercent} ${stats.moneyEarnedTotal}" }
            override fun setTitle(title: String) { shown += title }
        })
        // The model the screen makes reads the server; here it answers with the server's JSON.
        StatisticsDetailsPresenter::class.java.getDeclaredField("model").apply { isAccessible = true }.set(presenter,
            object : StatisticsDetailsContract.Model {
                override fun loadStats(period: Period): Observable<Response<StatisticsResponse>> {
                    asked += period
                    // A success of 0 comes with a result. The keys, including cancel_persent, are
                    // the server's.
                    val json = if (period == Period.WEEK) """{"success":0,"result":{"order_count":6,"order_succ_count":5,"cancel_persent":16.7,"sum_distance":21.5,"sum_price":560}}"""
                        else """{"success":17,"message":"No such driver"}"""
                    // NetworkModule's Gson is used so the keys map onto StatisticsResponse as they
                    // do in the app.
                    return Observable.just(Response.success(NetworkModule().provideGson().fromJson(json, StatisticsResponse::class.java)))
                }
            })
        presenter.loadStatistics(Period.WEEK)
        // Results are delivered on the main looper, so it is drained before the next call and
        // before asserting.
        shadowOf(Looper.getMainLooper()).idle()
        presenter.loadStatistics(Period.MONTH)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(Period.WEEK, Period.MONTH), asked)
        // sum_price 560 is shown as 560.0, and sum_distance is not shown at all. The month's
        // refusal adds neither figures nor a title.
        assertEquals(listOf("6 5 16.7 560.0", DriverModuleImpl.getString(R.string.fragment_profile_stats_orders_completed) + " " +
            DriverModuleImpl.getString(R.string.fragment_profile_stats_a_week)), shown)
    }
}
