/*
 * Defines the MVP contract for a customer's rating history: the View renders rating pages and
 * their loading and empty states, the list calls Pagination for more, and the Model returns raw
 * paged server responses.
 */
package com.fennovo.taxi.driver.mvp.clientRating

import com.fennovo.datamodule.network.client.response.RatingResponse
import retrofit2.Response
import rx.Observable

interface ClientRatingHistoryContract {

    interface View {

        fun showRatings(ratingList: List<RatingResponse>)

        fun showEmptyState()

        fun hideEmptyState()

        fun showLoadingMore()

        fun hideLoadingMore()
    }

    interface Presenter {

        fun loadRatings(customerId: String)

        fun attachView(view: ClientRatingHistoryContract.View, model: ClientRatingHistoryContract.Model)

        fun unsubscribe()
    }

    interface Pagination {
        fun loadNextPage()
    }

    interface Model {
        /**
         * The presenter asks for page 1 first.
         */
        fun fetchRatingHistory(customerId: String, page: Int): Observable<out Response<*>>
    }
}
