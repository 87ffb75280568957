/*
 * Loads a driver's statistics for one Period. For each driver id that
 * DriverModuleImpl.currentDriverId emits, the flatMap starts a web-service request for that id and
 * the period's value. Each request runs on the IO scheduler and is retried through RetryWithDelay.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.statistics

import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.network.RetryWithDelay
import com.fennovo.taxi.driver.network.response.StatisticsResponse

import retrofit2.Response

import rx.Observable
import rx.schedulers.Schedulers

class StatisticsDetailModel : StatisticsDetailsContract.Model {

    override fun loadStats(period: Period): Observable<Response<StatisticsResponse>> {
        return DriverModuleImpl.currentDriverId
                .flatMap {
                    fetchStats(period, it)
                }
    }

    private fun fetchStats(period: Period, id: String): Observable<Response<StatisticsResponse>> {
        return NewWebService.getInstance().webService
                .getStatistics(id, period.value)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(10, 5000))
    }
}
