/*
 * Fetches one page of finance history for the current driver from the web service, retrying failed
 * requests and running them on the IO scheduler.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.financehistory.detail

import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.network.RetryWithDelay
import com.fennovo.taxi.driver.network.response.FinanceHistoryResponse
import java.text.SimpleDateFormat
import java.util.Date
import retrofit2.Response
import rx.Observable
import rx.schedulers.Schedulers

class FinancialHistoryModel : FinancialHistoryContract.Model {

    /**
     * Read again on every access, so each page load subscribes to the current driver id stream.
     */
    private val driverId: Observable<String>
        get() =
            DriverModuleImpl.currentDriverId

    /**
     * Every driver id the stream emits starts its own request for the same page.
     */
    override fun loadPage(page: Int): Observable<Response<FinanceHistoryResponse>> =
        driverId.flatMap { requestTransactions(page, it) }

    companion object {

        /**
         * The request always passes the same fixed start date and a page size of 10, the same
         * value as the presenter's TAKE. Failures are retried through RetryWithDelay(10, 5000)
         * before the error reaches the subscriber.
         */
        @JvmStatic
        private fun requestTransactions(page: Int, driverId: String): Observable<Response<FinanceHistoryResponse>> {
            // Date's year is counted from 1900, so this is 1 June 2010
            return NewWebService
                .getInstance()
                .webService
                .getFinanceHistory(
                    driverId, SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                        .format(Date(110, 5, 1)), page, 10
                )
                .retryWhen(RetryWithDelay(10, 5000))
                .subscribeOn(Schedulers.io())
        }
    }
}
