/*
 * Singleton that edits the order list owned by OrdersService and reports each change through
 * notifyOrdersChanged. A change whose first updated order has autosnap set goes straight to
 * OrdersService.filterOrders. Other changes pass through a subject debounced by 200 ms, which
 * feeds filterOrders on the main thread. driverOrderUpdates uses the orders already assigned to
 * the driver and, only if there are none, asks the server once for active orders.
 * observeDriverOrder removes every non-null order this stream emits and clears the current order.
 */
package com.fennovo.taxi.driver

import android.util.Log
import com.fennovo.datamodule.exceptions.NoOrderException
import com.fennovo.datamodule.network.response.OrdersResponse
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.mvp.chat.repository.ChatRepositoryImpl
import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.network.RetryWithDelay
import com.fennovo.taxi.driver.services.SerializationService
import com.fennovo.taxi.driver.services.orders.OrdersService
import com.fennovo.taxi.driver.services.user.UserService
import com.dorrolor.domainmodule.driver.event.CurrentOrderUpdated
import com.dorrolor.domainmodule.model.CarClass
import com.dorrolor.domainmodule.model.Country
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.Order
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import retrofit2.Response
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

object StoreModel {

    fun saveCountry(country: Country) {}

    fun saveCountryList(countriesList: List<Country>) {}

    fun saveCarClasses(listCarClasses: MutableList<CarClass>) {}

    /**
     * Reads the serialized object stored under "file_last_order". It emits that order once, or
     * completes with nothing when the stored value is null.
     */
    val lastOrder: Observable<Order>
        get() {
            val order = SerializationService.getInstance().read("file_last_order") as Order?
            return if (order != null) Observable.just(order) else Observable.empty()
        }

    val countryList: MutableList<Country>
        get() = ArrayList()

    /**
     * Flattens each emitted list and keeps orders whose id matches. NoOrderException is raised
     * only if the source completes with no match.
     */
    fun getOrderById(orderId: String): Observable<Order> {
        return orders
            .flatMapIterable { orders -> orders }
            .filter { order -> order.id == orderId }
            .switchIfEmpty(Observable.error(NoOrderException()))
    }

    val orders: Observable<MutableList<Order>>
        get() = OrdersService.ordersObservable

    val country: Observable<Country>
        get() = Observable.empty()

    fun publishCurrentOrder(order: Order?) {
        EventBus.getDefault().post(CurrentOrderUpdated(order))
    }

    /**
     * Example: one updated order with autosnap true is filtered at once and skips the debounce. An
     * empty updated list always takes the debounced path.
     */
    fun notifyOrdersChanged(updatedOrders: List<Order>, orderList: MutableList<Order>, calculateDelay: Boolean) {
        Log.d("DIFF_NOTIFY", "updated = " + updatedOrders.size + ", orders = " + orderList.size)
        if (updatedOrders.isNotEmpty() && updatedOrders[0].autosnap) {
            OrdersService.filterOrders(updatedOrders, orderList, calculateDelay)
        } else {
            updatesSubject.onNext(Triple(updatedOrders, orderList, calculateDelay))
        }
    }

    /**
     * Clearing first means addOrUpdateOrder cannot find a match and appends, so the list ends up
     * holding this order alone.
     */
    fun replaceCurrentOrder(order: Order) {
        OrdersService.orders.clear()

        addOrUpdateOrder(order, true)

        publishCurrentOrder(order)
    }

    fun addOrUpdateOrder(order: Order, calculateDelay: Boolean) {
        val orders = OrdersService.orders

        if (order.status === Order.OrderStatus.IN_PROGRESS) {
            UserService.getInstance().logButtonState(true)
        }

        // indexOf matches by Order equality. A matching order is replaced in place and keeps its
        // position; otherwise the order is appended.
        val index = orders.indexOf(order)
        if (index != -1) {
            orders[index] = order
            Log.d("ORDER_ADDED", "set , size=" + orders.size)
        } else {
            orders.add(order)
            Log.d("ORDER_ADDED", "update add , size=" + orders.size)
        }
        notifyOrdersChanged(listOf(order), orders, calculateDelay)
    }

    fun removeOrder(order: Order) {
        val orders = OrdersService.orders
        // Removing an order also drops its customer and clears the chat before listeners are
        // notified.
        orders.remove(order)
        DriverModuleImpl.removeCustomerById(order.customerId)
        ChatRepositoryImpl.clearChat()
        notifyOrdersChanged(listOf(order), orders, true)
    }

    fun clearOrders() {
        val orders = OrdersService.orders
        orders.clear()
        DriverModuleImpl.clearCustomers()
        // The empty updated list sends this notification through the debounce rather than the
        // autosnap branch.
        notifyOrdersChanged(CopyOnWriteArrayList(), orders, true)
    }

    val driverOrderUpdates: Observable<Order?>
        get() = DriverModuleImpl.driver
            .flatMap { driver -> loadDriverOrders(driver) }

    fun getString(id: Int): String {
        return ""
    }

    /**
     * Holds each (updated, full list, calculateDelay) notification. Its only subscriber is the
     * debounced one set up in init.
     */
    private val updatesSubject: PublishSubject<Triple<List<Order>, MutableList<Order>, Boolean>> = PublishSubject.create()

    // Set once the active orders request has completed, so it is not repeated
    private var initialized = false

    /**
     * Example: three notifications 50 ms apart reach filterOrders once, with the third triple, 200
     * ms after it arrives. An error is only printed, and it ends this subscription.
     */
    init {
        updatesSubject
            .debounce(200, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ triple ->
                val updated = triple.first
                val orders = triple.second
                val calculateDelay = triple.third

                OrdersService.filterOrders(updated, orders, calculateDelay)
            }, { obj -> obj.printStackTrace() })
    }

    /**
     * switchIfEmpty uses the server fallback only when the local stream completes without an order
     * assigned to this driver.
     */
    private fun loadDriverOrders(driver: Driver): Observable<Order?> {
        val fromDriverOrders = orders
            .flatMapIterable { orders -> orders }
            .filter { order -> order.isAssignedToDriver(driver.id) }

        // After a completed request, the fallback emits null, which onAutosnapOrder ignores. A
        // failed request leaves the flag false, so the next driver emission tries the request
        // again.
        val fromActiveOrders: Observable<Order?> = if (initialized) {
            Observable.just(null)
        } else {
            // The request keeps only the first active order, or null if the body or list is
            // missing. Errors are logged and then replaced by an empty stream.
            NewWebService.getInstance().webService
                .getActiveOrders(driver.id)
                .retryWhen(RetryWithDelay(2, 2000))
                .map { response -> response.body()?.orders }
                .map { orders -> orders?.firstOrNull() }
                .doOnError { e -> Log.d("StoreModel Error", e.message.toString()) }
                .doOnCompleted { initialized = true }
                .onErrorResumeNext { Observable.empty() }
        }

        return fromDriverOrders.switchIfEmpty(fromActiveOrders)
    }

    /**
     * The check skips the null emitted by the fallback. Any other order is removed, which also
     * clears its customer and the chat, and the current order becomes null.
     */
    private fun onAutosnapOrder(order: Order?) {
        if (order != null) {
            removeOrder(order)
            publishCurrentOrder(null)
        }
    }

    /**
     * Each call adds a new subscription that the method does not keep.
     */
    fun observeDriverOrder() {
        driverOrderUpdates.subscribe({ order -> onAutosnapOrder(order) }, { obj -> obj.printStackTrace() })
    }
}
