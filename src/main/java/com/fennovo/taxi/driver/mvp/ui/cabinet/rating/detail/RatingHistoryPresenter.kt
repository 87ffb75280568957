/*
 * Drives paged loading of the driver's rating history. Each loadNextPage call fetches the current
 * page from the model, handles the response on the main thread and tells the view whether more
 * pages exist. The page counter advances only after a full page arrives, so a failed or partial
 * request is repeated with the same page next time. attach must run before loading, because it
 * sets the view, the model and the subscription holder.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.rating.detail

import com.fennovo.taxi.driver.network.RxUtils
import com.fennovo.taxi.driver.network.response.DriverRatesResponse
import retrofit2.Response
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.subscriptions.CompositeSubscription

class RatingHistoryPresenter : RatingHistoryContract.Presenter {

    lateinit var view: RatingHistoryContract.View
    lateinit var model: RatingHistoryContract.Model
    private var subscriptions: CompositeSubscription? = null
    /**
     * One-based number of the page to request next; handleResponse increments it after each full
     * page.
     */
    private var page = 1

    override fun detach() {
        RxUtils.unsubscribe(subscriptions)
    }

    override fun loadNextPage() {
        // Clearing first unsubscribes any earlier request, so at most one page load is in flight.
        // Until attach sets subscriptions, both calls do nothing.
        subscriptions?.clear()
        subscriptions?.add(
                model.fetchPage(page)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Action1<Response<DriverRatesResponse>> { response ->
                            handleResponse(this, response)
                        }, Action1<Throwable> { error ->
                            logError(error)
                        }))
    }

    override fun attach(view: RatingHistoryContract.View, model: RatingHistoryContract.Model) {
        this.view = view
        this.model = model
        this.subscriptions = RxUtils.renew(subscriptions)
    }

    companion object {

        /**
         * The threshold of 10 matches the model's page size. Example: ten rates on page 1 show the
         * load-more row and set page to 2; three rates on page 2 hide that row and show the list;
         * zero rates on page 1 show the empty state. A null body or a code other than 0 changes
         * nothing.
         */
        fun handleResponse(presenter: RatingHistoryPresenter, response: Response<DriverRatesResponse>) {
            val body = response.body()
            if (body != null && body.getCode() == 0) {
                if (body.getRates()
                                .size < 10) {
                    presenter.view.hideLoadMore()
                    if (body.getRates()
                                    .size == 0 && presenter.page == 1) {
                        presenter.view.showEmpty()
                    } else
                        presenter.view.showList()
                } else {
                    presenter.view.showLoadMore()
                    presenter.page++
                }
                // A rate without a value aborts the whole update
                val ratings = body.getRates()
                                .filter { (it.rate ?: return).toDouble() != 0.0 }
                // Zero-valued ratings are dropped only from what gets shown; the paging decision
                // above already used the unfiltered size.
                presenter.view.appendRatings(ratings)
            }
        }

        fun logError(error: Throwable) {
            error.printStackTrace()
        }
    }
}
