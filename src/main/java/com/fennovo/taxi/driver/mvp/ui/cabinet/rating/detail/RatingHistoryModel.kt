/*
 * Fetches one page of the driver's ratings from the shared web service, ten per page. The request
 * is subscribed on the IO scheduler, so callers only choose where to observe.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.rating.detail

import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.network.response.DriverRatesResponse
import retrofit2.Response
import rx.Observable
import rx.schedulers.Schedulers

class RatingHistoryModel : RatingHistoryContract.Model {

    override fun fetchPage(page: Int): Observable<Response<DriverRatesResponse>> {
        return NewWebService.getInstance()
                .webService
                .getDriverRatings(page, 10)
                .subscribeOn(Schedulers.io())
    }
}
