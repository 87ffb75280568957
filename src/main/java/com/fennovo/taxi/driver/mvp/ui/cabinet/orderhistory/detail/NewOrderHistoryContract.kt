/*
 * Defines the MVP contract for the paged order history. The view reports load-more requests
 * through PaginationListener, and the presenter asks the model for pages and passes orders back to
 * the view. Each list row has its own cell view and presenter, and the model can cache a customer
 * under an order id.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.orderhistory.detail

import com.fennovo.taxi.driver.network.response.OrdersHistoryResponse
import com.dorrolor.domainmodule.model.Customer
import com.dorrolor.domainmodule.model.Order
import retrofit2.Response
import rx.Observable

interface NewOrderHistoryContract {
	interface PaginationListener {
		fun onLoadMore()
	}
	interface Presenter {
		fun unsubscribe()
		fun attach(view: View, model: Model)
		fun loadNextPage()
	}
	interface View {
		fun showOrders(listOrders: List<Order?>)
		fun hideLoadMore()
		fun showLoadMore()
	}
	interface Model {
		fun loadOrders(page: Int): Observable<Response<OrdersHistoryResponse>>
		fun loadCustomer(customerId: String): Observable<*>
		fun getCustomer(orderId: String): Customer?
		fun putCustomer(customer: Customer, orderId: String)
	}
	interface CellView {
		fun showCustomer(customer: Customer?)
		fun hideCustomer()
		fun hideLoading()
		fun unbindPresenter()
	}
	interface CellPresenter {
		fun bindOrder(order: Order?)
		fun attachView(view: CellView?)
	}
}
