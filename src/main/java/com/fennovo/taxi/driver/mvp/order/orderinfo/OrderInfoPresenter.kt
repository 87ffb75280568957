/*
 * Runs an order-details screen: it combines the model's order, driver, customer and chat streams
 * with EventBus events and pushes the results to an optional view. attach must come before start
 * or any loader, because model is lateinit and start reads model.isOnline at once. RxJava 1
 * streams are kept in three CompositeSubscriptions plus a renewable chat composite, while RxJava 2
 * Singles, Completables and Flowables go through ReactiveUtils, keyed by the presenter or by
 * chatIntervalKey. detach clears or releases all of them, nulls the view and unregisters from
 * EventBus. The phone date that acceptOrder stores in UserService is the start time for both the
 * 10 second phone lock and the 60 second chat delay.
 */
package com.fennovo.taxi.driver.mvp.order.orderinfo

import android.os.Handler
import android.os.Looper
import android.util.Log

import com.fennovo.datamodule.event.OnOrderUpdatedEvent
import com.fennovo.datamodule.network.client.response.RatingBaseResponse
import com.fennovo.datamodule.network.response.OrderResponse
import com.fennovo.datamodule.network.response.UserResponse
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.StoreModel
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.events.DriverActionEvent
import com.fennovo.taxi.driver.events.ProgressEvent
import com.fennovo.taxi.driver.events.SettingsChangedEvent
import com.fennovo.taxi.driver.events.TaximeterEvent
import com.fennovo.taxi.driver.log.DebugLog
import com.fennovo.taxi.driver.network.RxUtils
import com.fennovo.taxi.driver.services.SerializationService
import com.fennovo.taxi.driver.services.orders.OrdersService
import com.fennovo.taxi.driver.services.sound.NotificationSound
import com.fennovo.taxi.driver.services.sound.SoundService
import com.fennovo.taxi.driver.services.user.UserService
import com.dorrolor.domainmodule.driver.enums.ExtendedOrderSource
import com.dorrolor.domainmodule.driver.enums.OrderSource
import com.dorrolor.domainmodule.driver.enums.PersonalTaximeterOption
import com.dorrolor.domainmodule.driver.event.CurrentOrderUpdated
import com.dorrolor.domainmodule.driver.event.OrdersUpdated
import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO
import com.dorrolor.domainmodule.model.Customer
import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.model.OrderType
import com.dorrolor.domainmodule.model.Price
import com.dorrolor.domainmodule.usecases.atb.GetATBCodeUseCase
import com.dorrolor.domainmodule.usecases.location.UpdateLocationUseCase
import com.dorrolor.domainmodule.usecases.order.SaveCurrentOrderUseCase
import com.dorrolor.domainmodule.usecases.order.SavePriceUseCase
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase

import io.reactivex.Flowable

import java.util.Date
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.Observable
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * Created with five use cases only; the view and model arrive later through attach and may be
 * swapped on each attach.
 */
class OrderInfoPresenter : OrderInfoContract.Presenter {
    override fun onOrdersUpdated(updatedOrders: List<Order>, orders: List<Order>) {
        // zip pairs the model's current order with the whole list gathered by toList into one
        // emission, and indexOf relies on Order.equals to find it. Example: orders [A, B],
        // updatedOrders [B] and current order B give index 1, so B is emitted and, being in
        // updatedOrders, triggers reloadOrder. With current order A, A is emitted but is not in
        // updatedOrders, so nothing happens.
        subscriptions.add(Observable.zip(model.getOrder(), Observable.from(orders).toList()) { order, list ->
            Pair(order, list)
        }.flatMap { pair ->
            val index = pair.second.indexOf(pair.first)
            if (index != -1) {
                Observable.just(pair.second[index])
            } else {
                // If the current order is missing from the list, the screen is closed and nothing
                // is emitted, so no reload follows.
                view?.returnPreviousScreen()
                Observable.empty<Order>()
            }
        }.subscribe({ order -> if (updatedOrders.contains(order)) reloadOrder() }, { throwable -> view?.returnPreviousScreen() }))

    }

    override fun onActionClick() {
        // Actions are hidden before the requests start; they come back only through showActions on
        // an accepted order.
        view?.hideActions()
        subscriptions.add(Observable.zip(model.orderInfo, model.isOrderAssignedToDriver) { orderResponseRetrofitResponse, orderAccepted -> Pair(orderResponseRetrofitResponse, orderAccepted) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val orderResponse = response.first.body() as OrderResponse?
                    val order = orderResponse?.order
                    val orderAccepted = response.second
                    // An accepted order opens its actions. Otherwise the progress bar is shown and
                    // acceptance is requested; acceptOrder re-enables the buttons when it ends.
                    if (orderAccepted) {
                        view?.showActions(order)
                    } else {
                        view?.showProgress()
                        if (order != null) {
                            acceptOrder(order.id)
                        }
                    }

                }, { throwable ->
                    model.isOnline = true
                    view?.showRetry()
                }))

    }

    override fun loadCustomerInfo(order: Order) {
        // The taximeter is hidden up front; only updateTaximeter shows it again.
        view?.hideTaximeter()
        // Looks up the customer through getCustomerByOrder on the io scheduler first; only a null
        // result falls through to the network requests.
        subscriptions.add(model.getCustomerByOrder(order).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ customer ->
                    if (customer != null) {
                        view?.hideLoading()
                        view?.showCustomer(customer)
                        subscribeChat(order.fullOrderSource)
                    } else {
                        // The customer and payments requests are zipped so both must answer, but
                        // only the customer body is used below. A null body leaves the loading
                        // indicator visible and the chat unsubscribed.
                        subscriptions.add(Observable.zip(model.getCustomer(order.customerId), model.getCustomerPayments(order.customerId)) { customerResponse, customerPaymentsResponse -> Pair(customerResponse, customerPaymentsResponse) }
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ responses ->
                                            val customerResponse = responses.first.body() as UserResponse?
                                            if (customerResponse != null) {
                                                view?.hideLoading()
                                                // The fetched user is stored through
                                                // DriverModuleImpl.addCustomer before it is
                                                // displayed.
                                                DriverModuleImpl.addCustomer(customerResponse.user)
                                                view?.showCustomer(customerResponse.user)
                                                // Each successful load calls subscribeChat again,
                                                // which adds one more subscription to the
                                                // composites.
                                                subscribeChat(order.fullOrderSource)
                                            }
                                        }, { throwable ->
                                    throwable.printStackTrace()
                                }))
                    }
                }, { throwable -> throwable.printStackTrace() }))

    }

    /**
     * Key under which ReactiveUtils holds the chat interval, so startChatTimer can dispose that
     * timer alone without touching the disposables keyed by the presenter.
     */
    private val chatIntervalKey = "chatInterval"
    /**
     * Set only in attach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var model: OrderInfoContract.Model
    /**
     * Every view call goes through ?., so callbacks that arrive after detach has nulled it do
     * nothing.
     */
    var view: OrderInfoContract.View? = null
        private set
    /**
     * General RxJava 1 subscriptions. detach uses clear, which unsubscribes the members but keeps
     * the composite usable for the next attach.
     */
    private val subscriptions = CompositeSubscription()
    /**
     * Holds the driver/order zips from reloadOrder, loadOrderPoints, loadOrderAddresses and the
     * CurrentOrderUpdated handler.
     */
    private val driverSubscriptions = CompositeSubscription()
    /**
     * Replaced by RxUtils.renew on each attach and released in detach; subscribeChat adds message
     * streams only while it is non-null and not unsubscribed.
     */
    private var chatSubscriptions: CompositeSubscription? = null
    /**
     * Built lazily by callCustomer and reset to null once the phone is revealed, so the next call
     * builds a new interval.
     */
    private var chatTimer: Observable<Long>? = null
    private var chatTimerSubscription: Subscription? = null
    /**
     * Holds the hard-update interval; hardUpdateOrders clears it when a refresh finishes, so at
     * most one refresh cycle runs per startHardUpdate.
     */
    private val timerSubscriptions = CompositeSubscription()

    /**
     * Works only for an order assigned to the driver; otherwise the phone is shown as locked once.
     * Any phone timer still running is stopped first, so repeated taps never stack tickers.
     */
    override fun callCustomer(customer: Customer) {
        subscriptions.add(model.isOrderAssignedToDriver.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ orderAccepted ->
                    if (orderAccepted) {
                        if (chatTimerSubscription != null && !chatTimerSubscription!!.isUnsubscribed) {
                            chatTimerSubscription?.unsubscribe()
                        }
                        if (chatTimer == null) {
                            // Ticks immediately and then every second. Example: accepted at time t
                            // and tapped at t+4 s, the ticks show the locked phone until the first
                            // tick after t+10 s reveals the number.
                            chatTimer = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS, Schedulers.io())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                        }
                        // The phone stays locked for 10 seconds after the order was accepted
                        chatTimerSubscription = chatTimer?.subscribe({ interval ->

                            if (Date().time - UserService.getInstance().getPhoneDate() > 10000)
                            {
                                view?.showCustomerPhoneNumber(customer.phone)
                                // Unsubscribing inside its own onNext stops any further ticks.
                                chatTimerSubscription?.unsubscribe()
                                chatTimer = null
                            }else {
                                view?.showPhoneLocked(customer.phone)
                            }
                        }) { throwable -> throwable.printStackTrace() }
                    }else {
                        view?.showPhoneLocked(customer.phone)
                    }
                }) { throwable -> throwable.printStackTrace() })
    }

    override fun loadOrderPoints() {
        // observeLocation drives the map: each true emission adds another driver/order zip, and a
        // false one hides the order info.
        subscriptions.add(model.observeLocation()
                .subscribe({ enabled -> if (enabled) {
                    driverSubscriptions.add(
                            Observable.zip(
                                    model.getDriver(),
                                    model.getOrder()) { driver, orderAccepted -> Pair(driver, orderAccepted) }
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({ driverOrderPair ->
                                        val driver = driverOrderPair.first
                                        val order = driverOrderPair.second
                                        var hideLastPointInOrder = false
                                        // The last point is hidden only when the driver's setting,
                                        // the zone's hideLastPoint and a status other than
                                        // IN_PROGRESS all agree. Example: setting on, zone true,
                                        // status IN_PROGRESS gives false, so the point stays.
                                        // zoneSettings that is still null also gives false.
                                        if (driver.getSetting().isHideLastPointInOrder()) {
                                            hideLastPointInOrder = zoneSettings?.hideLastPoint == true && order.status !== Order.OrderStatus.IN_PROGRESS
                                        }
                                        // The flag is written onto the order object itself before
                                        // showOnMap reads it.
                                        order.hideLastPointInOrder = hideLastPointInOrder
                                        view?.showOnMap(order)
                                    }, { throwable -> throwable.printStackTrace() })
                    )
                } else {
                    view?.hideOrderInfo()
                }
                }) { throwable -> throwable.printStackTrace() })
    }

    override fun reloadOrder() {
        driverSubscriptions.add(
                Observable.zip(model.getDriver(),
                        model.orderInfo) { driver, orderResponse -> Pair(driver, orderResponse) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ driverOrderResponse ->
                            val driver = driverOrderResponse.first
                            val orderResponse = driverOrderResponse.second.body() as OrderResponse?
                            val order = orderResponse?.order


                            if (order != null) {
                                // Showing the order also re-subscribes the chat and re-evaluates
                                // the taximeter, so every reload refreshes all three.
                                subscribeChat(order.fullOrderSource)
                                view?.showOrderWithDriver(order, driver)
                                updateTaximeter()

                                // The ATB code is requested only for ATB-sourced orders that are
                                // in progress.
                                if (order.extendedOrderSource == ExtendedOrderSource.ORDER_SOURCE_ATB && order.status === Order.OrderStatus.IN_PROGRESS) {
                                    loadAtbCode(order.id)
                                }
                            }
                        }, { throwable -> throwable.printStackTrace() })
        )
    }


    /**
     * Counts hard-update ticks that have been skipped; reset to 0 when a refresh finishes, so the
     * next cycle again skips its first tick.
     */
    private var chatCount = 0

    // Refreshes the orders from the second tick of the hard update timer on
    private val hardObserver = object : Observer<String> {
        override fun onCompleted() {
        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
        }

        override fun onNext(t: String) {
            // interval emits its first tick at 0 s, which only raises the count, so the first
            // refresh comes at about 5 s. Each later tick starts another refresh until onFinished
            // clears timerSubscriptions.
            if (chatCount >= 1) {
                hardUpdateOrders()
            }else {
                chatCount++
            }
        }
    }


    override fun loadOrderAddresses() {
        driverSubscriptions.add(
                Observable.zip(model.getDriver(), model.getOrder()) { driver, order -> Pair(driver, order) }.observeOn(AndroidSchedulers.mainThread())
                        .subscribe ({ driverOrderPair ->
                            val driver = driverOrderPair.first
                            val order = driverOrderPair.second
                            var hideLastPointInOrder = false
                            if (driver.getSetting().isHideLastPointInOrder()) {
                                hideLastPointInOrder = zoneSettings?.hideLastPoint == true && order.status !== Order.OrderStatus.IN_PROGRESS
                            }
                            order.hideLastPointInOrder = hideLastPointInOrder
                            view?.showNavigatorDialog(order)
                        }) { throwable -> throwable.printStackTrace() })
    }

    override fun subscribeChat(orderSource: OrderSource) {
        // Orders from any other source get no chat at all.
        if (orderSource == OrderSource.ORDER_SOURCE_ANDROID || orderSource == OrderSource.ORDER_SOURCE_IPHONE) {
            subscriptions.add(
                    model.isOrderAssignedToDriver
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe ({ orderAccepted ->
                                if (orderAccepted) {
                                    // The chat timer starts whenever the order is assigned, even
                                    // if no message stream is added below.
                                    startChatTimer()
                                    if (chatSubscriptions != null && !chatSubscriptions!!.isUnsubscribed) {
                                        chatSubscriptions?.add(model.observeMessages()
                                                .defaultIfEmpty(null)
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe({ message ->
                                                    Log.d("chat", "chat info")
                                                    if (message != null && message.text != null) {
                                                        view?.showChat()
                                                        // isEmpty is negated, so the marker is shown when at
                                                        // least one unread client message exists and hidden
                                                        // when there are none.
                                                        model.getUnreadClientMessages().isEmpty().map { !it }
                                                                .observeOn(AndroidSchedulers.mainThread())
                                                                .subscribe({ isUnread: Boolean ->
                                                                    if (isUnread) {
                                                                        view?.showMessagesMarker()
                                                                    } else {
                                                                        view?.hideMessagesMarker()
                                                                    }

                                                                }) { throwable -> throwable.printStackTrace() }

                                                    }

                                                }) { throwable -> throwable.printStackTrace() })

                                    }
                                }
                            }) { throwable -> throwable.printStackTrace() }
            )
        }
    }

    override fun onPhoneClick(phone: String) {
        // Any phone string containing '*' is ignored; all others go to showCustomerPhone.
        if (!phone.contains("*")) {
            view?.showCustomerPhone(phone)
        }
    }

    /**
     * Filled asynchronously by loadZoneSettings, which attach starts; it stays null until that
     * Single succeeds, and errors are ignored.
     */
    var zoneSettings: ZoneSettingsDTO? = null
        private set

    override fun loadZoneSettings() {
        // The disposable is keyed by the presenter, so ReactiveUtils.disposeFor(this) in detach
        // cancels a load still in flight.
        ReactiveUtils.addDisposable(this,
                getSavedZoneUseCase.buildUseCaseSingle(GetZoneSettingsUseCase.Params())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ zoneSettingsDTO -> zoneSettings = zoneSettingsDTO }, { }))
    }

    override fun detach() {
        // The chat composite is unsubscribed, not cleared, because attach replaces it through
        // RxUtils.renew.
        RxUtils.unsubscribe(chatSubscriptions)
        subscriptions.clear()
        driverSubscriptions.clear()
        timerSubscriptions.clear()
        // Disposing chatIntervalKey separately stops the once-a-second chat check, which is not
        // keyed by the presenter.
        ReactiveUtils.disposeFor(chatIntervalKey)
        ReactiveUtils.disposeFor(this)
        // The view is dropped after the streams are stopped; anything still arriving finds a null
        // view.
        view = null

        // Guarded by the same check as start(), so detach may run without a preceding start.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun loadAtbCode(atbOrderId: String) {
        // An empty error handler leaves the code unshown if the request fails.
        ReactiveUtils.addDisposable(this, getATBCodeUseCase.buildUseCaseSingle(GetATBCodeUseCase.Params(atbOrderId))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    view?.showAtbCode(it.atbCode)
                }, { }))
    }

    private val getSavedZoneUseCase: GetZoneSettingsUseCase
    private val getATBCodeUseCase: GetATBCodeUseCase

    constructor(saveCurrentOrderUseCase: SaveCurrentOrderUseCase,
                savePriceUseCase: SavePriceUseCase,
                updateLocationUseCase: UpdateLocationUseCase,
                getSavedZoneUseCase: GetZoneSettingsUseCase,
                getATBCodeUseCase: GetATBCodeUseCase) {
        this.saveCurrentOrderUseCase = saveCurrentOrderUseCase
        this.savePriceUseCase = savePriceUseCase
        this.updateLocationUseCase = updateLocationUseCase
        this.getSavedZoneUseCase = getSavedZoneUseCase
        this.getATBCodeUseCase = getATBCodeUseCase
    }

    /**
     * Must run before start() and before any loader, since both read the lateinit model.
     */
    override fun attach(view: OrderInfoContract.View, model: OrderInfoContract.Model) {
        this.view = view
        this.model = model
        // Gives subscribeChat a live composite again after a previous detach unsubscribed it.
        chatSubscriptions = RxUtils.renew(chatSubscriptions)
        loadZoneSettings()
    }

    private val saveCurrentOrderUseCase: SaveCurrentOrderUseCase
    private val savePriceUseCase: SavePriceUseCase
    private val updateLocationUseCase: UpdateLocationUseCase

    /**
     * Persists the accepted order and then its price. andThen starts the price save only after the
     * order save completes, and errors from either are swallowed.
     */
    private fun saveCurrentOrder(currentOrder: Order) {

        // The Price carries only the order's price and calculateId.
        val item = Price()
        item.price = currentOrder.price
        item.calculateId = currentOrder.calculateId

        ReactiveUtils.addDisposable(this,
                saveCurrentOrderUseCase.buildUseCaseCompletable(SaveCurrentOrderUseCase.Params(currentOrder))
                        .andThen(savePriceUseCase.buildUseCaseCompletable(SavePriceUseCase.Params(item)))
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe({

                        }, {

                }))
    }

    /**
     * Being sticky, an event posted before start() registers the presenter is still delivered at
     * registration. It is removed afterwards so a later registration does not replay it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProgressEvent) {
        if (event.isVisible) {
            view?.showProgress()
            view?.hideActions()
        } else {
            // The hidden-progress case ends in the same isOnline/error/retry state that start()
            // restores for an online model.
            model.isOnline = true
            view?.showError()
            view?.showRetry()
        }

        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: CurrentOrderUpdated) {
        val order = event.getOrder()
        driverSubscriptions.add(model.getDriver()
                .observeOn(AndroidSchedulers.mainThread())
                        .subscribe ({ driver ->
                            view?.showOrderWithDriver(order, driver)
                        }) { throwable -> throwable.printStackTrace() })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OrdersUpdated) {
        onOrdersUpdated(event.updatedOrders, event.orders)
    }

    override fun loadCustomerRating(order: Order) {
        // A null body or a null result (return@subscribe leaves only the lambda) keeps the loading
        // indicator and skips the chat subscription.
        subscriptions.add(model.getCustomerRating(order.customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                        .subscribe ({ response1 ->
                            val ratingResponse = response1.body() as RatingBaseResponse?
                            if (ratingResponse != null) {
                                view?.hideLoading()
                                view?.showRating(ratingResponse.getResult() ?: return@subscribe)
                                subscribeChat(order.fullOrderSource)
                            }
                        }) { throwable -> throwable.printStackTrace() })

    }

    /**
     * Priority 10 puts this handler ahead of lower-priority subscribers of the same thread mode
     * for the event.
     */
    @Subscribe(priority = 10, sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: SettingsChangedEvent) {
        updateTaximeter()
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * No thread mode is given, so EventBus runs it on the posting thread; it only asks
     * OrdersService to follow that order's details.
     */
    @Subscribe(sticky = true)
    fun onEvent(event: OnOrderUpdatedEvent) {
        OrdersService.subscribeOrderDetails(event.orderId)
        EventBus.getDefault().removeStickyEvent(event)
    }

    override fun showDistance(order: Order) {
        view?.showDistanceToClient(order.distanceToCustomer.toInt())
    }

    override fun showPrice(currentOrder: Order) {
        view?.showDistance(currentOrder.increasedSum)
        view?.showRouteTime(currentOrder.tax)
        view?.showPayment(currentOrder.price, currentOrder.increaseAmountAddit, currentOrder.paymentSource)
    }

    override fun acceptOrder(orderId: String) {
        subscriptions.add(model.acceptOrder().observeOn(AndroidSchedulers.mainThread())
                .subscribe ({ response ->
                    val orderResponse = response.body() as OrderResponse?
                    when {
                        orderResponse != null && orderResponse.code == 0 -> {
                            val order = orderResponse.order!!
                            when {
                                // The accepted order is removed from OrdersService.newOrders if
                                // present; otherwise nothing changes.
                                OrdersService.newOrders.contains(order) -> OrdersService.newOrders.remove(order)
                                else -> Unit
                            }
                            // Only an order that came back in progress counts as accepted; any
                            // other status shows the fixed message and leaves the screen.
                            if (order.isInProgress) {

                                if (order.isOrderByTaximeter && order.isOrderByCity)
                                    // The cached taximeter data is cleared only when the order
                                    // is both by taximeter and by city.
                                    view?.clearCachedData()

                                // This timestamp is what callCustomer and startChatTimer measure
                                // from. Example: accepted at t, the phone unlocks after t+10 s and
                                // the chat appears at t+60 s.
                                UserService.getInstance().setPhoneDate(Date().time)
                                // The store's current order is replaced before it is persisted
                                // through saveCurrentOrder.
                                StoreModel.replaceCurrentOrder(order)
                                saveCurrentOrder(order)
                                if (SoundService.isAcceptEnabled()) {
                                    view?.playSoundById(R.raw.accepted)
                                }
                                view?.trackOrderAccepted(order.id)
                            } else {
                                view?.showMessage("Заказ отменен")
                                view?.returnPreviousScreen()
                            }

                            // Both success branches end with the title refresh and the online
                            // error/retry state.
                            updateActionsTitle()
                            model.isOnline = true
                            view?.showRetry()
                            view?.showError()
                        }else -> {
                        // The failure path sets the same state but has no title refresh.
                        model.isOnline = true
                        view?.showRetry()
                        view?.showError()
                        view?.showMessage(orderResponse?.message)
                    }
                    }
                }, { throwable ->
                    model.isOnline = true
                    view?.showRetry()
                    view?.showError()
                }))

    }

    override fun updateActionsTitle() {
        // The title depends only on whether the order is assigned to the driver.
        subscriptions.add(model.isOrderAssignedToDriver.observeOn(AndroidSchedulers.mainThread())
                .subscribe ({ orderAccepted -> view?.showTitle(DriverModuleImpl.getString(if (orderAccepted)   R.string.fragment_order_details_actions else
                    R.string.fragment_order_details_compile_order))
                }, { throwable ->
                    throwable.printStackTrace()
                }))

    }

    // Checks once a second whether a minute has passed since the order was accepted
    override fun startChatTimer() {
        // Keyed by chatIntervalKey, so the dispose below and detach stop this ticker without
        // touching other disposables.
        ReactiveUtils.addDisposable(chatIntervalKey,
                Flowable.interval(0L, 1000L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.io())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe({
                            val acceptedTime = UserService.getInstance().getPhoneDate()
                            // The elapsed milliseconds are divided down to whole seconds. Example:
                            // 59 900 ms gives 59 and waits; 60 000 ms gives 60, so the chat is
                            // shown and the ticker disposed.
                            if (60L <= (Date().time - acceptedTime) / 1000) {
                                view?.showChat()
                                ReactiveUtils.disposeFor(chatIntervalKey)
                            }
                        }, {

                        }))
    }

    override fun updateTaximeter() {
        // Zone settings are fetched again here instead of reading the cached zoneSettings, so the
        // decision uses the freshest value.
        ReactiveUtils.addDisposable(this, getSavedZoneUseCase.buildUseCaseSingle(GetZoneSettingsUseCase.Params())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ zoneSettingsDTO ->
                    subscriptions.add(Observable.zip(
                            model.getDriver(),
                            model.orderInfo) { driver, orderResponse -> Pair(driver, orderResponse) }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe ({ driverOrderResponse ->
                                val driver = driverOrderResponse.first
                                val orderResponse = driverOrderResponse.second.body() as OrderResponse?
                                val order = orderResponse?.order
                                // A null order or null zone settings leaves the taximeter as it
                                // is.
                                if (order != null && zoneSettingsDTO != null) {
                                    // This hides navigation whatever the taximeter decision below
                                    // turns out to be.
                                    if (zoneSettingsDTO.driverRemovalStatusChanged) {
                                        view?.hideNavigation()
                                    }
                                    // && binds tighter than ||, so the option test reads (ZONE and
                                    // zone taximeter enabled) or ENABLED. Example: ZONE with the
                                    // zone taximeter off hides it, while ENABLED shows it whatever
                                    // the zone says; either way the order must be in progress, by
                                    // taximeter and by city.
                                    if (order.status == Order.OrderStatus.IN_PROGRESS && order.isOrderByTaximeter && order.isOrderByCity
                                            && (driver.setting.personalTaximeterOption == PersonalTaximeterOption.ZONE && zoneSettingsDTO.isTaximeterEnabled
                                            || driver.setting.personalTaximeterOption == PersonalTaximeterOption.ENABLED)) {
                                        view?.showTaximeter()
                                        // A currency without a postfix is shown as an empty
                                        // string.
                                        view?.showComment(model.currency.postfix ?: "")
                                        view?.showPrice(model.getTaximeter().sumPrice)
                                    } else {
                                        view?.hideTaximeter()
                                    }
                                }
                            }, { throwable -> throwable.printStackTrace() }))
                }, {

                }))
    }

    override fun updateLocation() {
        // Success and failure are handled alike: either way the screen is left and navigation
        // shown.
        ReactiveUtils.addDisposable(this, updateLocationUseCase
                .buildUseCaseCompletable(UpdateLocationUseCase.Params())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    view?.returnPreviousScreen()
                    view?.showNavigation()
                }, {
                    view?.returnPreviousScreen()
                    view?.showNavigation()
                }))
    }

    /**
     * Sticky with priority 10 and no thread mode, so it runs on the posting thread. Only the
     * FINISH branch removes the event; other actions stay sticky and replay on the next
     * registration.
     */
    @Subscribe(priority = 10, sticky = true)
    fun onEvent(event: DriverActionEvent) {
        DebugLog.log("onDriverAction")
        when (event.action) {
            OrdersService.DriverAction.CANCEL -> view?.returnPreviousScreen()
            OrdersService.DriverAction.POKE -> view?.hideNavigation()
            OrdersService.DriverAction.HARD_UPDATE -> {
                startHardUpdate()
            }
            // FINISH decides between the bill and leaving the screen, which goes through
            // updateLocation.
            OrdersService.DriverAction.FINISH -> {
                view?.playSound(NotificationSound.SYSTEM_NOTIFICATIONS)

                ReactiveUtils.addDisposable(this, getSavedZoneUseCase.buildUseCaseSingle(GetZoneSettingsUseCase.Params())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ zoneSettingsDTO ->
                    subscriptions.add(
                        Observable.zip(
                                model.getDriver(),
                                // the finished order: OrdersService.finishOrder has stored it and cleared the current one
                                StoreModel.lastOrder.map<Order?> { it }.switchIfEmpty(Observable.just(null as Order?))) { driver, order -> Pair(driver, order) }
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ pair ->
                                    val driver = pair.first
                                    val order = pair.second
                                    if (order?.isOrderByTaximeter == true && order.isOrderByCity) {
                                        // Example: ZONE with the zone taximeter on shows the bill.
                                        // ZONE with it off falls through to the ENABLED check,
                                        // fails it and calls updateLocation. ENABLED shows the
                                        // bill, and any other option calls updateLocation.
                                        if (driver.setting.personalTaximeterOption == PersonalTaximeterOption.ZONE) {
                                            // Without zone settings the zone option can't be resolved
                                            if (zoneSettingsDTO == null) {
                                                return@subscribe
                                            }
                                            if (zoneSettingsDTO.isTaximeterEnabled) {
                                                view?.showBill()
                                                return@subscribe
                                            }
                                        }
                                        if (driver.setting.personalTaximeterOption == PersonalTaximeterOption.ENABLED) {
                                            view?.showBill()
                                        } else {
                                            updateLocation()
                                        }
                                    } else {
                                        updateLocation()
                                    }
                                }, { throwable -> throwable.printStackTrace() })
                    )
                    // The event is removed only after zone settings load; if that load fails, the
                    // FINISH event stays sticky.
                    EventBus.getDefault().removeStickyEvent(event)
                }, {

                }))
            }
            else -> {
                // Any other action is only logged, and a null message returns silently.
                val message = event.message ?: return
                Log.d("onEvent", message)
            }
        }
    }

    override fun startHardUpdate() {
        // Ticks at 0 s and then every 5 s on the io scheduler, each mapped to an empty string for
        // hardObserver. A second call before the timer is cleared adds another ticker that shares
        // chatCount.
        timerSubscriptions.add(Observable.interval(0L, 5L, TimeUnit.SECONDS, Schedulers.io())
                .flatMap { aLong -> Observable.just("") }
                .subscribeOn(Schedulers.io())
                .subscribe(hardObserver))
    }

    /**
     * Does nothing; all teardown is in detach, so subscriptions and the EventBus registration
     * outlive stop.
     */
    override fun stop() {

    }

    fun hardUpdateOrders() {
        subscriptions.add(model.getDriver().observeOn(AndroidSchedulers.mainThread())
                .subscribe ({ driver -> if (!UserService.getInstance().isDriverBlocked(driver) && SerializationService.getInstance().get("driver_online_status", true)) {
                    OrdersService.refreshOrders(OrderType.ALL, object : OrdersService.StatusReceiver {

                        override fun onFinished() {
                            // The finish work is posted to the main looper so the view calls run
                            // on the main thread.
                            Handler(Looper.getMainLooper()).post {
                                view?.hideLoading()
                                view?.showError()
                                view?.showRetry()
                                reloadOrder()
                                // Clearing the timer and resetting chatCount ends this cycle; the
                                // next startHardUpdate skips its first tick again.
                                timerSubscriptions.clear()
                                chatCount = 0
                            }

                        }

                        override fun onMessage(message: String) {

                        }

                        override fun onError(message: String) {

                        }
                    })
                }
                },{ throwable -> throwable.printStackTrace()}))
    }

    override fun loadOrderDetails() {
        // There is no observeOn, so showOrderUpdate runs on whatever thread getOrder emits on.
        subscriptions.add(model.getOrder()
                .subscribe ({ order ->
                    view?.showOrderUpdate(order)

                }) { throwable -> throwable.printStackTrace() })

    }

    override fun start() {

        // Registration delivers any pending sticky events at once, before the view state below is
        // set.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // isOnline true means the last request ended, by success or failure, so retry is offered;
        // otherwise a request is pending and progress is shown.
        if (model.isOnline) {
            view?.showError()
            view?.showRetry()
        } else {
            view?.hideActions()
            view?.showProgress()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: TaximeterEvent) {
        // The taximeter price is shown as received, and the sticky event is removed so it is not
        // shown again on the next registration.
        view?.showPrice(event.price)
        EventBus.getDefault().removeStickyEvent(event)
    }

}
