/*
 * Loads a customer's rating history one page at a time and drives the view from each response.
 * attachView must run first, because it sets the view and model and creates the subscription
 * holder that loadRatings uses. Each successful response decides whether more pages follow and
 * advances the page counter.
 */
package com.fennovo.taxi.driver.mvp.clientRating

import com.fennovo.datamodule.network.client.response.RatingHistoryBaseResponse
import com.fennovo.taxi.driver.network.RxUtils
import retrofit2.Response
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class ClientRatingHistoryPresenter : ClientRatingHistoryContract.Presenter {

    companion object {
        /**
         * Only responses with code 0 are handled; other codes and null bodies change nothing in
         * the view.
         */
        fun onRatingsLoaded(presenter: ClientRatingHistoryPresenter, response: Response<*>) {
            val body = response.body() as RatingHistoryBaseResponse?
            if (body != null && body.getCode() == 0) {
                // A full page means more may follow: 10 results on page 1 show the loading row and
                // move page to 2. With 7 results the loading row is hidden. With 0 results, the
                // empty state shows only on page 1.
                if (body.getResult()?.size ?: 0 < 10) {
                    presenter.view.hideLoadingMore()
                    if (body.getResult()?.size == 0 && presenter.page == 1) {
                        presenter.view.showEmptyState()
                    } else {
                        presenter.view.hideEmptyState()
                    }
                } else {
                    presenter.view.showLoadingMore()
                    presenter.page++
                }
                val result = body.getResult()
                // Entries with a zero rating are not shown
                val ratings = result?.filter { it.rating?.compareTo(0.0) != 0 }
                if (ratings != null)
                    presenter.view.showRatings(ratings)
            }
        }

        fun onError(throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    lateinit var view: ClientRatingHistoryContract.View
    lateinit var model: ClientRatingHistoryContract.Model

    var subscriptions: CompositeSubscription? = null
        /**
         * Advances only after a full page, so repeating a call after a short page requests the
         * same page again.
         */
        var page = 1

    override fun loadRatings(customerId: String) {
        // Clearing drops any pending request, so only the latest page's response reaches the view;
        // before attachView the holder is null and nothing is requested.
        subscriptions?.clear()
        subscriptions?.add(model.fetchRatingHistory(customerId, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> onRatingsLoaded(this, response) }, { onError(it) }))

    }

    override fun attachView(view: ClientRatingHistoryContract.View, model: ClientRatingHistoryContract.Model) {
        this.view = view
        this.model = model
        subscriptions = RxUtils.renew(subscriptions)
    }

    override fun unsubscribe() {
        RxUtils.unsubscribe(subscriptions)
    }
}
