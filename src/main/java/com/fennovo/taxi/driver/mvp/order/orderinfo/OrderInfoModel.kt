/*
 * Implements the order-info Model for the order whose id is held in orderId, drawing on the REST
 * client, the chat repository, shared stores and the location module. Network calls are subscribed
 * on the IO scheduler. Except acceptOrder, they are resubscribed through RetryWithDelay after an
 * error, so a subscriber sees an error only once that policy gives up. isOrderAssignedToDriver
 * combines the driver stream with a fresh orderInfo request. Reading currency blocks the calling
 * thread until the country is loaded.
 */
package com.fennovo.taxi.driver.mvp.order.orderinfo

import com.fennovo.datamodule.network.client.response.RatingBaseResponse
import com.fennovo.datamodule.network.response.OrderResponse
import com.fennovo.datamodule.network.response.UserResponse
import com.fennovo.taxi.driver.StoreModel
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.modules.location.TaxiLocation
import com.fennovo.taxi.driver.mvp.chat.repository.ChatRepositoryImpl
import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.network.RetryWithDelay
import com.fennovo.taxi.driver.services.user.UserService
import com.fennovo.taxi.driver.taximeter.TaximeterService
import com.dorrolor.domainmodule.model.ChatMessage
import com.dorrolor.domainmodule.model.Currency
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.Order

import retrofit2.Response

import rx.Observable
import rx.schedulers.Schedulers

class OrderInfoModel(var orderId:String, val taxiLocation: TaxiLocation) : OrderInfoContract.Model{

	val chatRepository: ChatRepositoryImpl = ChatRepositoryImpl

	override fun getCustomerRating(customerId: String): Observable<Response<RatingBaseResponse>> {
		return NewWebService.getInstance().webService.getCustomerRating(customerId)
				.subscribeOn(Schedulers.io())
				.retryWhen(RetryWithDelay(10, 5000))
	}

	override fun getCustomer(customerId: String): Observable<Response<UserResponse>> {
        // Uses a single retry, unlike the ten passed by the other network calls here.
        return NewWebService.getInstance().webService.getUser(customerId)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(1, 5000))
	}

	override fun observeMessages(): Observable<ChatMessage> {
		// Interleaves the order's stored messages, flattened to one emission each, with live
		// messages as they arrive.
		return Observable.merge(
				(chatRepository.getAllMessages(orderId) as Observable<List<ChatMessage>>)
						.flatMapIterable { it },
				chatRepository.observeMessages() as Observable<ChatMessage>)
				.subscribeOn(Schedulers.io())
				.retryWhen(RetryWithDelay(10, 5000))
	}

	override fun getUnreadClientMessages(): Observable<ChatMessage?> {
		// Emits each stored message of this order that came from the client and is still unread;
		// nothing is emitted when all of them are read.
		return (chatRepository.getAllMessages(orderId) as Observable<List<ChatMessage>>)
				.subscribeOn(Schedulers.io())
                .flatMapIterable { arrayList -> arrayList }
                .filter{ it.source == ChatMessage.Sender.CLIENT }
				.filter{ !it.isRead }
	}

	override fun observeLocation(): Observable<Boolean> {
	    return taxiLocation.observeLocationEnabled()
    }

	override fun getOrderDetails(): Observable<OrderResponse> {
		// body()!! throws on a response without a body, and that error goes through the same retry
		// as a failed request.
		return NewWebService.getInstance().webService.getOrder(orderId).map { it.body()!! }
				.subscribeOn(Schedulers.io())
				.retryWhen(RetryWithDelay(10, 5000))
	}

	override fun getOrder(): Observable<Order> {
		return StoreModel.getOrderById(orderId)
	}

	override fun getDriver(): Observable<Driver> {
		return DriverModuleImpl.driver
	}

    /**
     * Delegates to UserService: the getter reads the button state and the setter logs the new one.
     */
    override var isOnline : Boolean
        get() = UserService.getInstance().isButtonEnabled
        set(value) = UserService.getInstance().logButtonState(value)

	/**
	 * Builds a new request on each read, because orderInfo is a getter. Emits true when the order
	 * in the response carries the driver's id; an empty stream yields false, and any error yields
	 * false instead of failing.
	 */
	override val isOrderAssignedToDriver: Observable<Boolean> get() =
        Observable.zip(getDriver(), orderInfo, {driver, response ->
                Pair<Driver, Response<OrderResponse>>(driver, response)
            })
			.map { pair ->
				val driver: Driver = pair.first
				val response: Response<OrderResponse> = pair.second
				val responseOrder = response.body()?.order
				val driverId = responseOrder?.driverId
				return@map driverId == driver.id
			}
			.switchIfEmpty(Observable.just(false))
			.onErrorReturn { false }

	override fun getTaximeter() = TaximeterService.taximeterInstance

    override val orderInfo: Observable<Response<OrderResponse>>
		get() {
		    return NewWebService.getInstance().webService.getOrder(orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(10, 5000))
		}

	override val currency: Currency
		get() {
			// toBlocking().first() waits on the calling thread for the country and throws if the
			// stream completes without a value.
			return DriverModuleImpl.getCountry().toBlocking().first().currencyObject
		}

	/**
	 * Emits null when the fetch completes without a customer.
	 */
	override fun getCustomerByOrder(order: Order) = DriverModuleImpl.fetchCustomer(order.customerId)
			.defaultIfEmpty(null)

	override fun acceptOrder(): Observable<Response<OrderResponse>> {
		// Subscribed on IO with no retry, unlike the other network calls.
		return NewWebService.getInstance().webService.acceptOrder(orderId)
				.subscribeOn(Schedulers.io())
	}

	override fun getCustomerPayments(customerId: String): Observable<*> {
		return NewWebService.getInstance().webService.getPersonalPrice(customerId)
				.retryWhen(RetryWithDelay(10, 5000))
				.subscribeOn(Schedulers.io())
	}

}
