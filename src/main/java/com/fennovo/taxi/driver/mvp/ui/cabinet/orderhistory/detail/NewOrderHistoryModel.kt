/*
 * Fetches order history pages and customers from the network, and keeps an in-memory map from
 * order id to customer.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.orderhistory.detail

import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.network.RetryWithDelay
import com.fennovo.taxi.driver.network.response.OrdersHistoryResponse
import com.dorrolor.domainmodule.model.Customer
import retrofit2.Response
import rx.Observable
import rx.schedulers.Schedulers

class NewOrderHistoryModel : NewOrderHistoryContract.Model {
	/**
	 * This is a plain HashMap with no synchronization. This class only adds or overwrites entries
	 * and never removes them.
	 */
	val customers: MutableMap<String, Customer> = HashMap<String, Customer>()
	override fun loadOrders(page: Int): Observable<Response<OrdersHistoryResponse>> {
		// A page request is sent for each id that currentDriverId emits, so the result emits one
		// response per id. Because flatMap is used, responses from several ids may interleave.
		return driverIds
				.flatMap { id: String -> loadOrdersPage(page, id) }
	}

	override fun loadCustomer(customerId: String): Observable<*> {
		return NewWebService.getInstance()
				.webService
				.getUser(customerId)
				.retryWhen(RetryWithDelay(10, 5000))
				.subscribeOn(Schedulers.io())
	}

	override fun getCustomer(orderId: String): Customer? {
		return customers[orderId]
	}

	override fun putCustomer(customer: Customer, orderId: String) {
		customers[orderId] = customer
	}

	val driverIds: Observable<String>
		get() = DriverModuleImpl.currentDriverId

	companion object {
		/**
		 * The trailing 10 matches the presenter's full-page threshold. subscribeOn(io) moves the
		 * request off the subscribing thread.
		 */
		fun loadOrdersPage(page: Int, id: String): Observable<Response<OrdersHistoryResponse>> {
			return NewWebService.getInstance()
					.webService
					.getOrdersHistory(id, page, 10)
					.subscribeOn(Schedulers.io())
					.retryWhen(RetryWithDelay(10, 5000))
		}
	}
}
