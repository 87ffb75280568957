/*
 * Loads the driver's orders from the web service, merges them into StoreModel and announces
 * changes over EventBus. A typical load runs refreshOrders, which looks up active orders, then
 * loadOrdersWithSetting, which picks the ids to fetch, then loadOrdersByIds, which hands the
 * fetched orders to subscribeOrdersObservable for storing. A separate filterOrders chain replaces
 * shownOrders with the created orders that pass OrdersFilterHelper and posts GlobalOrdersUpdated.
 * The lists shownOrders and newOrders are shared by these paths. Each tracked stream lives in its
 * own CompositeSubscription field, which is cleared before a new stream is added, so calling a
 * method again cancels its previous run.
 */
package com.fennovo.taxi.driver.services.orders

import android.util.Log
import com.annimon.stream.Stream
import com.fennovo.datamodule.event.OnEmptyOrdersEvent
import com.fennovo.datamodule.event.OnFinishOrderEvent
import com.fennovo.datamodule.exceptions.NoOrderException
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.StoreModel
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.events.DriverActionEvent
import com.fennovo.taxi.driver.events.NewOrderNotificationEvent
import com.fennovo.taxi.driver.exceptions.NoDriverException
import com.fennovo.taxi.driver.helper.OrderHelper
import com.fennovo.taxi.driver.helper.PushType
import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.network.RetryWithDelay
import com.fennovo.taxi.driver.network.RxUtils
import com.fennovo.taxi.driver.network.response.OrderChangesResponse
import com.fennovo.taxi.driver.services.SerializationService
import com.fennovo.taxi.driver.services.orders.events.AutosnapOrderUpdated
import com.fennovo.taxi.driver.services.user.UserService
import com.fennovo.taxi.driver.taximeter.TaximeterService
import com.dorrolor.domainmodule.driver.event.GlobalOrdersUpdated
import com.dorrolor.domainmodule.driver.model.SocketMessage
import com.dorrolor.domainmodule.model.Country
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.model.OrderId
import com.dorrolor.domainmodule.model.OrderType
import org.greenrobot.eventbus.EventBus
import retrofit2.Response
import rx.Observable
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import java.util.Collections
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

object OrdersService {
    /**
     * Callbacks through which the loading methods report back: onError gets a throwable message or
     * an empty string, onMessage gets the server message for a non-zero response code, and
     * onFinished is called by loadOrdersWithSetting and loadOrdersByIds once they stop loading.
     */
    interface StatusReceiver {
        fun onError(message: String)
        fun onFinished()
        fun onMessage(message: String)
    }
    
    /**
     * Each localized label is read through DriverModuleImpl.getString when the enum class is first
     * initialised, so string resources must be reachable by then; HARD_UPDATE and NO_ACTION carry
     * fixed literals instead.
     */
    enum class DriverAction(val actionStringId: String) {
        PICK_UP(DriverModuleImpl.getString(R.string.driver_action_pick_up)),
        RECALCULATE(DriverModuleImpl.getString(R.string.driver_action_recalculate)),
        CANCEL(DriverModuleImpl.getString(R.string.driver_action_cancel)),
        POKE(DriverModuleImpl.getString(R.string.driver_action_poke)),
        FINISH(DriverModuleImpl.getString(R.string.driver_action_finish)),
        NOTIFY(DriverModuleImpl.getString(R.string.driver_action_notify)),
        UPDATE(DriverModuleImpl.getString(R.string.driver_action_update)),
        REMOVE_FROM_ORDER(DriverModuleImpl.getString(R.string.driver_action_remove_from_order)),
        HARD_UPDATE("HARDUPDATE"),
        NO_ACTION("")
    }

    /**
     * Shared by subscribeOrderById, subscribeOrderChanges,
     * subscribeOrderUpdate, subscribeOrderDetails, loadOrdersByType and refreshOrders. Each clears
     * it before adding its own stream, so starting any of them cancels whatever another one still
     * had pending.
     */
    private var ordersSubscription: CompositeSubscription? = null
    /**
     * Used only by loadOrdersByIds; because it is kept apart from ordersLoadSubscription,
     * loadOrdersWithSetting can start the id load without cancelling its own stream.
     */
    private var orderIdsSubscription: CompositeSubscription? = null
    /**
     * Used only by loadOrdersWithSetting, so when refreshOrders, which sits in ordersSubscription,
     * calls it, neither stream clears the other.
     */
    private var ordersLoadSubscription: CompositeSubscription? = null

    /**
     * Used only by filterOrders, so a new filter pass cancels a previous one but leaves order
     * loading alone.
     */
    private var filterSubscription: CompositeSubscription? = null

    /**
     * Each read builds a new Observable over shownOrders that emits its contents as one list when
     * subscribed.
     */
    val shownOrdersObservable: Observable<List<Order>> get() = Observable.from(shownOrders).toList()

    /**
     * The fetched order goes to callback, on the computation scheduler, only when the response has
     * a body and StoreModel.orders already holds an equal order; failures are retried through
     * RetryWithDelay(5, 2000) and then only printed.
     */
    fun subscribeOrderById(orderId: String, callback: (Order) -> Unit) {
        ordersSubscription = RxUtils.renew(ordersSubscription)
        ordersSubscription?.clear()
        ordersSubscription?.add(StoreModel.orders
                .zipWith(NewWebService.getInstance().webService.getOrder(orderId), { list, response ->  Pair(list, response) })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .retryWhen(RetryWithDelay(5, 2000))
                .subscribe({ (list, response) ->
                    val body = response.body()
                    if(body != null && list.contains(body.order)) callback(body.order!!)
                }, { it.printStackTrace() }))
    }

    /**
     * A null order does nothing; otherwise the order is persisted under "file_last_order" before
     * StoreModel.observeDriverOrder is called.
     */
    fun saveLastOrder(order: Order?) {
        if(order != null) {
            UserService.getInstance().logButtonState(true)

            SerializationService.getInstance().saveObject("file_last_order", order)
            StoreModel.observeDriverOrder()
        }
    }

    /**
     * Like saveLastOrder, but it also drops the order from newOrders and posts a sticky FINISH
     * action, which EventBus also hands to subscribers that register later; OnFinishOrderEvent is
     * posted even when order is null.
     */
    fun finishOrder(order: Order?) {
        if(newOrders.contains(order)) newOrders.remove(order)

        if(order != null) {
            UserService.getInstance().logButtonState(true)

            SerializationService.getInstance().saveObject("file_last_order", order)
            StoreModel.observeDriverOrder()
            EventBus.getDefault().postSticky(DriverActionEvent(DriverAction.FINISH))
        }

        EventBus.getDefault().post(OnFinishOrderEvent())
    }

    /**
     * Handles one socket push, from the current-order check down to adding the pushed order to the
     * store; the soft-skip request is sent when the upstream completes without emitting, and its
     * result, mapped to an empty list, still flows into the order fetch below.
     */
    fun subscribePushOrder(message: SocketMessage) {
        // Not kept in ordersSubscription: another order stream started before the order arrives would drop the push.
        StoreModel.driverOrderUpdates
                .flatMap { order -> if(order != null)
                    // When the driver already has a current order, that emission produces nothing,
                    // so it counts toward the empty case that triggers the soft-skip.
                    Observable.empty<Driver>()
                else DriverModuleImpl.driver }
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(10, 5000))
                .flatMap { driver -> Observable.from(driver.orderDetails)
                        .map { it.id }
                        .toList() }
                .filter { list -> list.containsAll(message.orderData?.detailsId ?: ArrayList()) }
                .switchIfEmpty(NewWebService.getInstance().webService.softSkipOrderFromQueue(message.orderId ?: "").subscribeOn(Schedulers.io()).map { emptyList<String>() })
                .flatMap {
                    // A missing body or order throws NoOrderException, which reaches the empty
                    // error handler below, so the push is dropped without any notice; a null
                    // orderId is sent as an empty string.
                    Observable.zip(StoreModel.orders, NewWebService.getInstance().webService.getOrder(message.orderId ?: "").subscribeOn(Schedulers.io()), { list, response -> Pair(list, (response.body() ?: throw NoOrderException()).order ?: throw NoOrderException()) })
                }
                .observeOn(Schedulers.computation())
                .subscribe({ (list, order) ->
                    if(!list.contains(order)) {
                        // These flags steer later handling: sound is read and reset by
                        // notifySoundOrders, which posts NewOrderNotificationEvent for such
                        // orders.
                        if (PushType.getPushType(message.pushType) == PushType.PUSH_AUTOSNAP_START) order.autosnap = true
                        else order.sound = true

                        // Only orders not already in the store are added, so a repeated push for a
                        // known order changes nothing.
                        StoreModel.addOrUpdateOrder(order, true)
                    }
                }, {

                })
    }

    fun resetAutosnapOrder() {
        postAutosnapEvent(null)
    }

    /**
     * Matches by id only, unlike List.contains, which relies on Order equality.
     */
    fun containsOrderId(list: List<Order>, orderId: String?): Boolean = list.filter { it.id == orderId }.isNotEmpty()
    fun containsOrderIdInList(list: List<OrderId>, orderId: String?): Boolean = list.filter { it.id == orderId }.isNotEmpty()

    /**
     * Each order is cloned before it reaches StoreModel, so the store does not keep the response's
     * instances. The stream is started with forEach and is not kept in any subscription field, so
     * unsubscribeOrders cannot stop it, and it reports only errors, never onFinished.
     */
    fun subscribeOrdersObservable(ordersObservable: Observable<List<Order>>, clearOrders: Boolean, receiver: StatusReceiver) {
        if(clearOrders) StoreModel.clearOrders()
        ordersObservable
                .flatMapIterable { orders -> orders }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .forEach({ order -> StoreModel.addOrUpdateOrder(order.clone(), false) }, { error -> receiver.onError(error.message ?: "") })
    }

    /**
     * Zips the fetched order, the stored list and the current order, writes the fresh order into
     * the stored list, and, when it is the current order and the response carried changes, makes
     * it current and posts a sticky UPDATE action with price and payment text.
     */
    fun subscribeOrderChanges(orderId: String) {
        ordersSubscription = RxUtils.renew(ordersSubscription)
        ordersSubscription?.clear()
        ordersSubscription?.add(
                Observable.zip(
                    NewWebService.getInstance().webService.getOrder(orderId),
                    StoreModel.orders,
                    StoreModel.driverOrderUpdates,
                    { orderResponse, orders, order ->  Triple(orderResponse, orders, order) })
                        .observeOn(Schedulers.computation())
                        .subscribeOn(Schedulers.io())
                        .retryWhen(RetryWithDelay(2, 5000))
                        .subscribe({ (orderResponse, orders, order) ->
                            val o = orderResponse.body()?.order
                            // The stored list is updated only when the response code is 0 and an
                            // equal order is already stored.
                            if(orderResponse.body()?.code == 0 && o != null && orders.contains(o)) {
                                val index = orders.indexOf(o)
                                orders[index] = o
                                if(order != null && o == order) {
                                    // The route price change is the new price minus the old one: a
                                    // current price of 300 and a fetched price of 350 give 50.
                                    o.changes?.priceRouteChange = (o.price - order.price)
                                    o.changePointer = Date().time

                                    if (o.changes != null) {
                                        // isActiveOrder is true exactly when the payment source
                                        // differs between the old and the fetched order.
                                        val isActiveOrder = order.paymentSource != o.paymentSource

                                        StoreModel.replaceCurrentOrder(o)

                                        // This country lookup is not kept in ordersSubscription,
                                        // so clearing it does not stop the UPDATE post, and lookup
                                        // errors are ignored.
                                        DriverModuleImpl.getCountry().subscribe(object : rx.Observer<Country> {
                                            override fun onCompleted() {}

                                            override fun onError(e: Throwable) {}

                                            override fun onNext(country: Country) {
                                                EventBus.getDefault().postSticky(DriverActionEvent(DriverAction.UPDATE, OrderHelper.buildPriceDescription(o, isActiveOrder, country), OrderHelper.getPaymentText(o, isActiveOrder)))
                                            }
                                        })
                                    }
                                }
                            }
                        }, { it.printStackTrace() }))
    }

    /**
     * Differs from subscribeOrderChanges in that the changes come from a separate getOrderChanges
     * request and a tariff change alone is enough to post the UPDATE action. That inner request is
     * not added to ordersSubscription, so a later clear does not cancel it.
     */
    fun subscribeOrderUpdate(orderId: String) {
        ordersSubscription = RxUtils.renew(ordersSubscription)
        ordersSubscription?.clear()
        ordersSubscription?.add(Observable.zip(
                NewWebService.getInstance().webService.getOrder(orderId),
                StoreModel.orders,
                StoreModel.driverOrderUpdates,
                { orderResponse, orders, order ->  Triple(orderResponse, orders, order)})
                .observeOn(Schedulers.computation())
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(2, 5000))
                .subscribe({ (orderResponse, orders, order) ->
                    val o = orderResponse.body()?.order
                    if(orderResponse.body()?.code == 0 && o != null && orders.contains(o)) {
                        val index = orders.indexOf(o)
                        orders[index] = o
                        if(order != null && o == order)
                            NewWebService.getInstance().webService.getOrderChanges(o.id)
                            .observeOn(Schedulers.computation())
                            .subscribeOn(Schedulers.io())
                            .retryWhen(RetryWithDelay(10, 5000))
                            .subscribe(object : rx.Observer<Response<OrderChangesResponse>> {
                                override fun onError(e: Throwable) { }

                                override fun onCompleted() {}

                                override fun onNext(changesResponse: Response<OrderChangesResponse>) {
                                    val codeChanged = changesResponse.body()?.code == 0
                                    // A non-zero code leaves o.changes as the order fetch returned
                                    // it and posts nothing.
                                    if(!codeChanged) return

                                    o.changes = changesResponse.body()?.getChanges()

                                    // Compares car class ids; two missing car classes count as the
                                    // same tariff.
                                    val changedTariff = o.carClass?.id != order.carClass?.id
                                    o.changePointer = Date().time

                                    if (o.changes != null || changedTariff) {
                                        val isActiveOrder = order.paymentSource != o.paymentSource

                                        StoreModel.replaceCurrentOrder(o)

                                        DriverModuleImpl.getCountry().subscribe(object : rx.Observer<Country> {
                                            override fun onCompleted() {}

                                            override fun onError(e: Throwable) {}

                                            override fun onNext(country: Country) {
                                                EventBus.getDefault().postSticky(DriverActionEvent(DriverAction.UPDATE, OrderHelper.buildPriceDescription(o, isActiveOrder, country), OrderHelper.getPaymentText(o, isActiveOrder)))
                                            }
                                        })
                                    }
                                }
                            })
                    }
                }, { it.printStackTrace() }))
    }

    /**
     * Fetches the short list of orders inside the driver's search radius, divides the setting by
     * 1000 (5000 becomes 5.0), and then works out which ids need a full load. If no setting is
     * emitted, NoDriverException reaches receiver.onError.
     */
    fun loadOrdersWithSetting(receiver: StatusReceiver, orderId: String) {
        ordersLoadSubscription = RxUtils.renew(ordersLoadSubscription)
        ordersLoadSubscription?.clear()
        ordersLoadSubscription?.add(DriverModuleImpl.setting
                .switchIfEmpty(Observable.error(NoDriverException()))
                .flatMap { setting -> NewWebService.getInstance().webService.getShortOrderList(setting.searchRadius.toFloat() / 1000, "") }
                .retryWhen(RetryWithDelay(2, 2000))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe({ ordersResponse ->
                    if (ordersResponse.body()?.code == 0) {
                        val list = ArrayList<String>()

                        // A non-empty orderId, the active order found by refreshOrders, is always
                        // requested first.
                        if(orderId.isNotEmpty()) list.add(orderId)

                        // Removing from shownOrders while iterating it is allowed because a
                        // CopyOnWriteArrayList iterator walks a snapshot; shown orders missing
                        // from the response are dropped unless they are in progress.
                        shownOrders
                                .forEach { order ->
                                    if(!containsOrderIdInList(ordersResponse.body()!!.response.orders, order.id) && !order.isInProgress) {
                                        shownOrders.remove(order)
                                        StoreModel.removeOrder(order)
                                    }
                                }

                        // An id is skipped only when it is already shown, unchanged and already requested
                        ordersResponse.body()!!.response.orders?.forEach {
                            // Since list holds only orderId and ids added so far, an id other than
                            // orderId is added even when it is shown and unchanged: with orderId
                            // "A", an unchanged shown "A" is not added twice, while an unchanged
                            // shown "B" is still added.
                            if(!(containsOrderId(shownOrders, it.id) && !containsChangedOrder(shownOrders, it) && list.contains(it.id)))
                                list.add(it.id)
                        }

                        // When a discard reason is set, no ids are loaded even if some were found,
                        // but onFinished is still called.
                        if(!list.isEmpty() && !DriverModuleImpl.isHasDiscardReason()) {
                            loadOrdersByIds(list, receiver)
                        } else {
                            if(list.isEmpty()) {
                                // newOrders is emptied and OnEmptyOrdersEvent posted only when no
                                // id at all is left to load.
                                newOrders.clear()
                                EventBus.getDefault().post(OnEmptyOrdersEvent())
                            }

                            receiver.onFinished()
                        }
                    } else if(ordersResponse.body()?.code == 111 || ordersResponse.body()?.code == 110) {
                        // For codes 111 and 110 the store is cleared only when the driver has no
                        // current order; onMessage fires once for each emission of
                        // driverOrderUpdates, and this inner subscription is not kept in a
                        // subscription field.
                        StoreModel.driverOrderUpdates
                                .subscribe({ order ->
                                    if (order == null) StoreModel.clearOrders()
                                    receiver.onMessage(ordersResponse.body()?.message.orEmpty())
                                }, { error ->
                                    error.printStackTrace()
                                    receiver.onError(error.message.orEmpty())
                                })
                    } else receiver.onMessage(ordersResponse.body()?.message.orEmpty())
                }, { error ->
                    receiver.onError(error.message.orEmpty())
                }))
    }

    /**
     * A response without an order throws NoOrderException, which is retried through
     * RetryWithDelay(10, 5000) and then dropped silently; the store is updated only when it
     * already holds an order with that id.
     */
    fun subscribeOrderDetails(orderId: String) {
        ordersSubscription = RxUtils.renew(ordersSubscription)
        ordersSubscription?.clear()
        ordersSubscription?.add(StoreModel.orders.zipWith(
                NewWebService.getInstance().webService.getOrder(orderId).subscribeOn(Schedulers.io()),
                { list, response ->
                    Pair(list, response.body()?.order ?: throw NoOrderException()) })
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(10, 5000))
                .observeOn(Schedulers.computation())
                .subscribe({ (list, order) ->  if(containsOrderId(list, order.id)) StoreModel.addOrUpdateOrder(order, true) }, { }))
    }

    /**
     * swipeScreen is requested first, and refreshOrders follows whatever the outcome: code 0,
     * another code or an error.
     */
    fun loadOrdersByType(orderType: OrderType, statusReceiver: StatusReceiver) {
        ordersSubscription = RxUtils.renew(ordersSubscription)
        ordersSubscription?.clear()
        ordersSubscription?.add(NewWebService.getInstance().webService.swipeScreen()
                .retryWhen(RetryWithDelay(2, 2000))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe({ ordersResponse ->
                    if (ordersResponse.body()?.code == 0) {
                        refreshOrders(orderType, statusReceiver)
                    } else refreshOrders(orderType, statusReceiver)
                }, { error ->
                    refreshOrders(orderType, statusReceiver)
                }))
    }

    /**
     * True when a shown order has the same id but a different updatedDate time; two missing dates
     * count as equal, while one missing date counts as a change.
     */
    private fun containsChangedOrder(list: List<Order>, orderId: OrderId): Boolean {
        return list.filter { it.id == orderId.id && it.updatedDate?.time != orderId.updatedDate?.time }.isNotEmpty()
    }

    /**
     * Posted without sticky delivery, so only subscribers registered at that moment receive it.
     */
    fun postAutosnapEvent(order: Order?) {
        EventBus.getDefault().post(AutosnapOrderUpdated(order))
    }

    /**
     * For MY or ALL orders, or when file sync is enabled, active orders are fetched first.
     * Withdrawn and cancelled ones are dropped, and the first remaining order's id is passed on to
     * loadOrdersWithSetting. Any other type goes straight to loadOrdersWithSetting with no
     * preferred id.
     */
    fun refreshOrders(orderType: OrderType, statusReceiver: StatusReceiver) {
        if(orderType == OrderType.MY || orderType == OrderType.ALL || DriverModuleImpl.isFileSyncEnabled()) {
            ordersSubscription = RxUtils.renew(ordersSubscription)
            ordersSubscription?.clear()
            ordersSubscription?.add(DriverModuleImpl.currentDriverId
                    .flatMap { driverId -> NewWebService.getInstance().webService.getActiveOrders(driverId) }
                    .retryWhen(RetryWithDelay(2, 5000))
                    .observeOn(Schedulers.computation())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ ordersResponse ->
                        if (ordersResponse.body()?.code == 0) {
                            val orders = ordersResponse.body()?.orders?.filter { order -> order.status != Order.OrderStatus.WITHDRAWAL && order.status != Order.OrderStatus.CANCELED_BY_CUSTOMER && order.status != Order.OrderStatus.CANCELED_BY_DRIVER }
                            var orderId = ""
                            if (!orders.isNullOrEmpty()) {
                                // orders is known to be non-empty here, so get() has a first
                                // element to return.
                                val order = Stream.of(orders).findFirst().get()
                                orderId = order.id

                                if (DriverModuleImpl.isFileSyncEnabled())
                                    // With file sync, an active order equal to the stored last
                                    // order restarts the taximeter for it and becomes the current
                                    // order again.
                                    StoreModel.lastOrder.subscribe({ lastOrder ->
                                        if (lastOrder != null && order == lastOrder) {
                                            TaximeterService.startTaximeter(lastOrder)
                                            StoreModel.replaceCurrentOrder(order)
                                        }
                                    }, { error -> statusReceiver.onMessage(DriverModuleImpl.getString(R.string.fragment_work_no_items)) })
                            } else StoreModel.driverOrderUpdates.subscribe({ if (it != null) { StoreModel.observeDriverOrder(); EventBus.getDefault().post(OnEmptyOrdersEvent()); } }, { statusReceiver.onMessage(DriverModuleImpl.getString(R.string.fragment_work_no_items)) })

                            loadOrdersWithSetting(statusReceiver, orderId)
                        } else statusReceiver.onMessage(ordersResponse.body()?.message.orEmpty())
                    }, { error ->
                        statusReceiver.onError(error.message.orEmpty())
                    }))
        } else loadOrdersWithSetting(statusReceiver, "")
    }

    //Отписываемся
    fun unsubscribeOrders() {
        // Only ordersSubscription is stopped; the load, id, filter and push streams and the
        // untracked inner subscriptions keep running.
        RxUtils.unsubscribe(ordersSubscription)
    }

    /**
     * Runs the filter chain over oldOrders and decides from the three lists whether to post
     * GlobalOrdersUpdated.
     */
    fun filterOrders(newOrders: List<Order>, oldOrders: List<Order>, clearFilter: Boolean) {
        filterSubscription = RxUtils.renew(filterSubscription)
        filterSubscription?.clear()
        filterSubscription?.add(observeFilteredOrders(oldOrders)
                .subscribe(object : rx.Observer<List<Order>> {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) { e.printStackTrace() }

                    override fun onNext(filteredOrders: List<Order>) {
                        // For example, new [A, B] and old [B, C] share B but have equal sizes, so
                        // the event is posted; new [A] and old [A, B] with filtered [B] and
                        // clearFilter false match no condition, so nothing is posted.
                        val shouldNotify =
                                ((Collections.disjoint(newOrders, oldOrders)
                                        || (newOrders.size == oldOrders.size))
                                || clearFilter)
                                || !Collections.disjoint(newOrders, filteredOrders)

                        // With file sync enabled the event is never posted, though shownOrders has
                        // still been replaced.
                        if (shouldNotify && !DriverModuleImpl.isFileSyncEnabled())
                            EventBus.getDefault().post(GlobalOrdersUpdated(newOrders, filteredOrders, clearFilter))
                    }
                }))
    }

    /**
     * Each emitted driver id starts one filter pass, and the id value itself is not used; if no id
     * is emitted, nothing is filtered.
     */
    private fun observeFilteredOrders(orders: List<Order>): Observable<List<Order>> =
            DriverModuleImpl.currentDriverId
                    .flatMap { filterNewOrders(orders) }

    /**
     * toList waits for getMatchingOrders to complete and gathers created orders from all of its
     * emissions into one list, which then replaces shownOrders.
     */
    private fun filterNewOrders(orders: List<Order>): Observable<List<Order>> = OrdersFilterHelper
            .getInstance()
            .getMatchingOrders(orders)
            .flatMap { filteredOrders -> filterCreatedOrders(filteredOrders) }
            .toList()
            .flatMap { filteredOrders -> updateShownOrders(filteredOrders) }

    /**
     * Keeps only orders whose isCreated is true, so shownOrders ends up holding only created
     * orders that passed the filter.
     */
    private fun filterCreatedOrders(filteredOrders: List<Order>): Observable<Order> = Observable
            .from(filteredOrders)
            .filter { order -> order.isCreated }
            .toList()
            .flatMap { createdOrders -> notifySoundOrders(createdOrders) }

    /**
     * Every order is passed on unchanged except for the sound flag, which is cleared after its
     * notification, so the same instance does not notify twice.
     */
    private fun notifySoundOrders(ordersWithSound: List<Order>): Observable<Order> {
        ordersWithSound.forEach { order ->
            val isOnline = SerializationService.getInstance().getObject("driver_online_status", true) as Boolean
            if(order.sound && isOnline) {
                EventBus.getDefault().post(NewOrderNotificationEvent(order))
                order.sound = false
            }
        }

        return Observable.from(ordersWithSound)
    }

    /**
     * Replaces the contents of shownOrders in place and returns them as a single list.
     */
    private fun updateShownOrders(filteredOrders: List<Order>): Observable<List<Order>> {
        shownOrders.clear()
        shownOrders.addAll(filteredOrders)

        Log.d("DIFF_FILTER", "orders = ${shownOrders.size}")

        return Observable.from(shownOrders).toList()
    }

    /**
     * On code 0 the result replaces newOrders and is added to the store without clearing it, while
     * an empty result clears the store. onFinished is called straight after the io-scheduled
     * storing starts, so it may run before the orders are in the store.
     */
    fun loadOrdersByIds(ids: List<String>, receiver: StatusReceiver) {
        orderIdsSubscription = RxUtils.renew(orderIdsSubscription)
        orderIdsSubscription?.clear()
        orderIdsSubscription?.add(NewWebService.getInstance().webService.getOrdersByIds(ids)
                .retryWhen(RetryWithDelay(2, 2000))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe({ ordersResponse ->
                    if (ordersResponse.body()?.code == 0) {
                        val orders = CopyOnWriteArrayList(ordersResponse.body()!!.result)
                        newOrders.clear()
                        newOrders.addAll(orders)
                        //Добавим новые заказы в список заказов
                        if(orders.size > 0) {
                            val observable = Observable.from(orders)
                            // clearOrders is false, so orders already stored remain, and a fetched
                            // order equal to a stored one is updated through addOrUpdateOrder.
                            subscribeOrdersObservable(observable.toList(), false, receiver)
                        } else StoreModel.clearOrders()

                        receiver.onFinished()
                    } else if(ordersResponse.body()?.code == 111 || ordersResponse.body()?.code == 110) {
                        StoreModel.driverOrderUpdates
                                .subscribe({ order ->
                                    if (order == null) StoreModel.clearOrders()
                                    receiver.onMessage(ordersResponse.body()?.message.orEmpty())
                                }, { error ->
                                    error.printStackTrace()
                                    receiver.onError(error.message.orEmpty())
                        })
                    } else receiver.onMessage(ordersResponse.body()?.message.orEmpty())
                }, { error->
                    receiver.onError(error.message.orEmpty())
                }))
    }

    var removedOrders = mutableListOf<Order>()

    /**
     * Replaced as a whole by updateShownOrders and pruned by loadOrdersWithSetting; being
     * copy-on-write, it can be iterated on one scheduler thread while another thread changes it.
     */
    val shownOrders: MutableList<Order> = CopyOnWriteArrayList()
    /**
     * Holds the last result of loadOrdersByIds; finishOrder removes a finished order from it, and
     * loadOrdersWithSetting empties it when no id is left to load.
     */
    val newOrders: MutableList<Order> = CopyOnWriteArrayList()

    /** Every order the store holds; StoreModel adds, replaces and removes them. */
    val orders: MutableList<Order> = CopyOnWriteArrayList()

    /** The stored orders, read when subscribed. */
    val ordersObservable: Observable<MutableList<Order>>
        get() = Observable.fromCallable { orders }
}
