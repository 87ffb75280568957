/*
 * Loads the history one page at a time. Each loadNextPage asks the model for the current page, and
 * the counter moves forward only when a full page arrives. attach must be called first, or the
 * lateinit fields throw.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.orderhistory.detail

import com.fennovo.taxi.driver.network.RxUtils
import com.fennovo.taxi.driver.network.response.OrdersHistoryResponse
import retrofit2.Response
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class NewOrderHistoryPresenter : NewOrderHistoryContract.Presenter {
	lateinit var view: NewOrderHistoryContract.View
	lateinit var model: NewOrderHistoryContract.Model
	private var subscriptions: CompositeSubscription? = null
	/**
	 * Pages start at 1.
	 */
	private var page = 1
	override fun unsubscribe() {
		RxUtils.unsubscribe(subscriptions)
	}

	override fun attach(view: NewOrderHistoryContract.View, model: NewOrderHistoryContract.Model) {
		this.view = view
		this.model = model
		subscriptions = RxUtils.renew(subscriptions)
	}

	override fun loadNextPage() {
		// Clearing unsubscribes any request still in flight, so a newer call replaces an
		// unfinished one rather than running alongside it.
		if (subscriptions != null) {
			subscriptions!!.clear()
		}
		if (subscriptions != null) {
			subscriptions!!.add(model.loadOrders(page)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe({ response: Response<OrdersHistoryResponse> -> onOrdersLoaded(response) }
					) { obj: Throwable -> obj.printStackTrace() })
		}
	}

	private fun onOrdersLoaded(response: Response<OrdersHistoryResponse>) {
		val body = response.body()
		// A null body or a nonzero code is dropped silently. The page counter is not moved, so the
		// next call asks for the same page again.
		if (body != null && body.code == 0) {
			view.showOrders(body.orders)
			// For example, 10 orders on page 1 shows the loader and moves to page 2, while 7
			// orders hides the loader and leaves the counter unchanged.
			if (body.orders.size < 10) {
				view.hideLoadMore()
			} else {
				view.showLoadMore()
				page++
			}
		}
	}
}
