/*
 * Fetches one page of a customer's rating history from the web service, doing the request on the
 * IO scheduler.
 */
package com.fennovo.taxi.driver.mvp.clientRating

import com.fennovo.taxi.driver.network.NewWebService
import retrofit2.Response
import rx.Observable
import rx.schedulers.Schedulers

class ClientRatingHistoryModel : ClientRatingHistoryContract.Model {

    override fun fetchRatingHistory(customerId: String, page: Int): Observable<out Response<*>> {
        // Pages are fixed at 10 entries, and the presenter treats a shorter page as the last.
        return NewWebService.getInstance().webService.getCustomerRatingHistory(customerId, page, 10)
                .subscribeOn(Schedulers.io())
    }

}
