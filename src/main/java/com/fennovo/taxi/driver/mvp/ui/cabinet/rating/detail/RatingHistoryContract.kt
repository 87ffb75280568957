/*
 * Defines the MVP contract for the paged rating history. The presenter pulls numbered pages from
 * the model as Retrofit responses and pushes list state back to the view. Pagination lets a list
 * component request the next load.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.rating.detail

import com.dorrolor.domainmodule.model.Rate
import com.fennovo.taxi.driver.network.response.DriverRatesResponse
import retrofit2.Response
import rx.Observable

interface RatingHistoryContract {
    interface Pagination {
        fun onLoadMore()
    }

    interface View {
        fun appendRatings(rates: List<Rate>)
        fun hideLoadMore()
        fun showLoadMore()
        fun showList()
        fun showEmpty()
    }

    interface Model {
        fun fetchPage(page: Int): Observable<Response<DriverRatesResponse>>
    }

    interface Presenter {
        fun loadNextPage()
        fun attach(view: RatingHistoryContract.View, model: RatingHistoryContract.Model)
        fun detach()
    }
}
