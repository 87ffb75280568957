/*
 * MVP contract for the order-info screen, made of three parts. A View renders order, customer,
 * payment, chat and taximeter state and plays sounds; a Presenter reacts to user actions and
 * drives loading; a Model exposes data as RxJava 1 Observables. The Presenter receives both the
 * View and the Model through attach and releases them through detach. View extends
 * ActionButtonView, so it also takes on the action-button contract. Network-backed Model calls
 * return retrofit Response wrappers, so callers read the HTTP status and body themselves.
 */
package com.fennovo.taxi.driver.mvp.order.orderinfo

import com.fennovo.datamodule.network.client.response.RatingBaseResponse
import com.fennovo.datamodule.network.client.response.RatingResponse
import com.fennovo.datamodule.network.response.OrderResponse
import com.fennovo.datamodule.network.response.UserResponse
import com.fennovo.taxi.driver.mvp.order.actions.ActionButtonView
import com.fennovo.taxi.driver.services.sound.NotificationSound
import com.fennovo.taxi.driver.taximeter.Taximeter
import com.dorrolor.domainmodule.driver.enums.PaymentSource
import com.dorrolor.domainmodule.model.ChatMessage
import com.dorrolor.domainmodule.model.Currency
import com.dorrolor.domainmodule.model.Customer
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.Order

import retrofit2.Response

import rx.Observable
import com.dorrolor.domainmodule.driver.enums.OrderSource

interface OrderInfoContract {

	/**
	 * Callbacks through which the presenter pushes UI state; the Order argument is nullable only
	 * in showActions and showOrderWithDriver.
	 */
	interface View:ActionButtonView {
		//actions
		fun hideLoading()

		//order info
		fun showActions(order: Order?)
		fun showOnMap(order: Order)
		fun showLoading()

		fun showAtbCode(code: String)
		fun showDistance(distance: Double)
		fun showRouteTime(minutes: Double?)
		fun showComment(text: String)
		fun showPrice(price: Double)
		fun trackOrderAccepted(orderId: String)
		fun showPayment(amount: Double, paidAmount: Double, paymentSource: PaymentSource)
		fun showCustomerPhone(phone: String)
		fun showCustomerPhoneNumber(phone: String)
		fun showPhoneLocked(phone: String)
		fun showNavigatorDialog(order: Order)
		fun showCustomer(customer: Customer)
		fun showOrderWithDriver(order: Order?, driver: Driver)
		fun showOrderUpdate(order: Order)
		fun hideOrderInfo()
		fun returnPreviousScreen()
		fun showRating(rating: RatingResponse)

		fun showTitle(title: String)
		fun clearCachedData()
		fun showNavigation()
		fun hideNavigation()
		fun playSound(sound: NotificationSound)
		fun showMessage(text: String?)
		fun showDistanceToClient(distance: Int)
		fun playSoundById(soundId: Int)
		fun hideTaximeter()
		fun showMessagesMarker()
		fun showBill()
		fun showChat()
		fun showTaximeter()
		fun hideMessagesMarker()

    }

	/**
	 * Entry points the screen calls; onOrdersUpdated receives both the changed orders and the full
	 * order list.
	 */
	interface Presenter {
		fun onOrdersUpdated(updatedOrders: List<Order>, orders: List<Order>)
		fun onActionClick()
		fun loadCustomerInfo(order: Order)
		fun callCustomer(customer: Customer)
		fun loadOrderPoints()
		fun reloadOrder()
		fun loadOrderAddresses()
		fun subscribeChat(orderSource: OrderSource)
		fun onPhoneClick(phone: String)
		fun loadZoneSettings()
		fun detach()
		fun loadAtbCode(atbOrderId: String)
		fun attach(view: OrderInfoContract.View, model: OrderInfoContract.Model)
		fun loadCustomerRating(order: Order)
		fun showDistance(order: Order)
		fun showPrice(currentOrder: Order)
		fun acceptOrder(orderId: String)
		fun updateActionsTitle()
		fun startChatTimer()
		fun updateTaximeter()
		fun updateLocation()
		fun startHardUpdate()
		fun stop()
		fun loadOrderDetails()
		fun start()
	}

	/**
	 * Data sources for a single order. Values arrive through Observables, except getTaximeter, the
	 * read-write isOnline flag and currency, which return plain values.
	 */
	interface Model {
		fun getCustomerRating(customerId: String):Observable<Response<RatingBaseResponse>>
		fun getOrderDetails():Observable<OrderResponse>
		fun getOrder():Observable<Order>
		fun getDriver():Observable<Driver>
		var isOnline:Boolean
		fun getTaximeter(): Taximeter
		val currency:Currency
		val orderInfo:Observable<Response<OrderResponse>>
		fun getCustomerByOrder(order: Order):Observable<Customer>
		fun observeLocation():Observable<Boolean>
		fun observeMessages(): Observable<@JvmSuppressWildcards ChatMessage>
		fun getCustomer(customerId: String):Observable<Response<UserResponse>>
		fun acceptOrder():Observable<Response<OrderResponse>>
		fun getCustomerPayments(customerId: String):Observable<*>
		val isOrderAssignedToDriver:Observable<Boolean>
		fun getUnreadClientMessages(): Observable<@JvmSuppressWildcards ChatMessage?>
	}

}
