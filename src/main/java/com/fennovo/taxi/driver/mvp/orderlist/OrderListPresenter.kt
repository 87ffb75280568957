/*
 * Presenter for the order list that turns driver emissions and EventBus events into view updates.
 * attach stores the view and model and starts the zone-settings load, and register then joins the
 * bus and starts loading all orders, so attach must come first. Each driver emission goes through
 * a handler that masks the hide-last-point setting with zone settings, checks the balance and asks
 * OrdersService for orders; its callbacks post view work to the main looper. ordersSubscription is
 * shared by observeOrders and three event handlers, so each of them drops the observers the others
 * left there.
 */
package com.fennovo.taxi.driver.mvp.orderlist

import android.os.Handler
import android.os.Looper
import android.util.Log

import com.fennovo.datamodule.event.OnEmptyOrdersEvent
import com.fennovo.datamodule.event.ProfileChangedEvent
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.StoreModel
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.events.DriverActionEvent
import com.fennovo.taxi.driver.network.RxUtils
import com.fennovo.taxi.driver.services.orders.OrdersService
import com.fennovo.taxi.driver.services.sound.NotificationSound
import com.fennovo.taxi.driver.services.user.UserService
import com.dorrolor.domainmodule.driver.enums.PaymentSource
import com.dorrolor.domainmodule.driver.enums.PersonalTaximeterOption
import com.dorrolor.domainmodule.driver.event.CurrentOrderUpdated
import com.dorrolor.domainmodule.driver.event.OrdersUpdated
import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.model.OrderType
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class OrderListPresenter(private val getZoneSettingsUseCase: GetZoneSettingsUseCase) :
    OrderListContract.Presenter {
    /**
     * Holds only the observer added by refreshDriver.
     */
    private var driverSubscription: CompositeSubscription? = null
    /**
     * Last driver seen by any handler; while it is null the discard-reason checks count as empty,
     * so orders are shown.
     */
    var driver: Driver? = null
    /**
     * Status text shown for an empty list; OrdersService messages replace it and onFinished resets
     * it to this default.
     */
    private var emptyMessage: String = DriverModuleImpl.getString(R.string.fragment_work_no_items)
    private var view: OrderListContract.View? = null
    private var model: OrderListContract.Model? = null
    /**
     * Holds only the observer added by loadOrders.
     */
    private var currentOrderSubscription: CompositeSubscription? = null
    private var ordersSubscription: CompositeSubscription? = null
    /**
     * Null until loadZoneSettings succeeds, and stays null if that load fails.
     */
    private var zoneSettings: ZoneSettingsDTO? = null

    /**
     * Swiping is enabled exactly when the store reports no driver order.
     */
    private fun updateEmptyState(order: Order?) = view?.setSwipeEnabled(order == null)


    /**
     * Runs on every driver emission, not just the first. The setting is changed on the emitted
     * driver in place and stays on only if the zone also allows it: driver true with zone false
     * gives false, and with no zone settings loaded it always becomes false. A negative balance
     * widens the request to all orders, whatever scope was asked.
     */
    private fun onDriverOrdersLoaded(scope: OrderType, driver: Driver) {
        driver.setting.isHideLastPointInOrder =
                driver.setting.isHideLastPointInOrder && (zoneSettings?.hideLastPoint ?: false)
        this.driver = driver
        view?.showSettings(driver.setting)
        val isUserBalanceNegative = UserService.getInstance().hasNegativeBalance(driver)
        val type = if (isUserBalanceNegative) OrderType.ALL else scope
        OrdersService
            .refreshOrders(type, object : OrdersService.StatusReceiver {
                // A server message becomes the new empty text and is shown even if orders are
                // listed.
                override fun onMessage(message: String) {
                    val mainHandler = Handler(Looper.getMainLooper())
                    mainHandler.post {
                        view?.hideLoading()
                        emptyMessage = message
                        view?.showStatus(emptyMessage, true)
                    }
                }

                // The status shows the gold message when the balance is negative, otherwise the
                // default text, and is visible only if the balance is negative or no orders are
                // shown: good balance with three shown orders hides it, with none shows it.
                override fun onFinished() {
                    val mainHandler = Handler(Looper.getMainLooper())
                    mainHandler.post {
                        view?.hideLoading()
                        emptyMessage = DriverModuleImpl.getString(R.string.fragment_work_no_items)
                        view?.showStatus(
                            if (isUserBalanceNegative) model?.getNotEnoughGoldMessage() else emptyMessage,
                            isUserBalanceNegative || OrdersService.shownOrders.isEmpty()
                        )
                    }
                }

                // Only hides loading; the status and emptyMessage keep their earlier values.
                override fun onError(message: String) {
                    val mainHandler = Handler(Looper.getMainLooper())
                    mainHandler.post {
                        view?.hideLoading()
                    }
                }
            })
    }

    /**
     * The throwable is not used; an error ends this subscription, so loadOrders must be called
     * again to resume.
     */
    private fun onLoadOrdersError(e: Throwable?) {
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post {
            hideLoadingView()
        }
    }

    private fun hideLoadingView() {
        view?.hideLoading()
    }

    /**
     * Loads nothing; it only re-shows the stored emptyMessage, or the gold message on a negative
     * balance, visible if the balance is negative or the caller asked.
     */
    private fun onDriverRefreshed(
        isNeedToShow: Boolean,
        driver: Driver,
    ) {
        this.driver = driver
        val isUserBalanceNegative = UserService.getInstance().hasNegativeBalance(driver)
        view?.showStatus(
            if (isUserBalanceNegative) model?.getNotEnoughGoldMessage() else emptyMessage,
            isUserBalanceNegative || isNeedToShow
        )
    }

    private fun onObserveOrdersError(e: Throwable?) {
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post {
            hideLoadingAfterError()
        }
    }

    private fun hideLoadingAfterError() {
        view?.hideLoading()
    }


    /**
     * Same setting mask as onDriverOrdersLoaded, but a negative balance only hides loading with no
     * load and no status, and otherwise the scope is used unchanged through loadOrdersByType.
     */
    private fun onObserveDriverLoaded(
        scope: OrderType,
        driver: Driver,
    ) {
        driver.setting.isHideLastPointInOrder =
                driver.setting.isHideLastPointInOrder && (zoneSettings?.hideLastPoint ?: false)
        this.driver = driver
        view?.showSettings(driver.setting)
        val isUserBalanceNegative = UserService.getInstance().hasNegativeBalance(driver)
        if (isUserBalanceNegative) {
            view?.hideLoading()
        } else {
            OrdersService
                .loadOrdersByType(scope, object : OrdersService.StatusReceiver {
                    override fun onMessage(message: String) {

                        val mainHandler = Handler(Looper.getMainLooper())
                        mainHandler.post {
                            view?.hideLoading()
                            emptyMessage = message
                            view?.showStatus(emptyMessage, true)
                        }
                    }

                    override fun onFinished() {
                        val mainHandler = Handler(Looper.getMainLooper())
                        mainHandler.post {
                            view?.hideLoading()
                            emptyMessage = DriverModuleImpl.getString(R.string.fragment_work_no_items)
                            // Unlike the refresh path, visibility here depends only on whether any
                            // orders are shown.
                            view?.showStatus(
                                emptyMessage,
                                OrdersService.shownOrders.isEmpty()
                            )
                        }
                    }

                    override fun onError(message: String) {
                        val mainHandler = Handler(Looper.getMainLooper())
                        mainHandler.post {
                            view?.hideLoading()

                        }
                    }
                })
        }

    }

    /**
     * Checking first avoids asking EventBus to unregister an object it does not hold.
     */
    fun unregister() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /**
     * Clearing drops the earlier observer, so repeated calls keep one driver observer and do not
     * start parallel reloads.
     */
    fun loadOrders(scope: OrderType) {
        currentOrderSubscription =
            RxUtils.renew(currentOrderSubscription)
        currentOrderSubscription?.clear()

        currentOrderSubscription?.add(
            model?.observeDriver()
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    { driver: Driver -> onDriverOrdersLoaded(scope, driver) },
                    { e: Throwable -> onLoadOrdersError(e) })
        )

    }

    /**
     * Each driver emission re-shows the status; errors are only printed, which ends the
     * subscription.
     */
    fun refreshDriver(isNeedToShow: Boolean) {
        driverSubscription = RxUtils.renew(driverSubscription)
        driverSubscription?.clear()
        driverSubscription?.add(
            model?.observeDriver()
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    { driver -> onDriverRefreshed(isNeedToShow, driver) },
                    { it.printStackTrace() })
        )

    }

    /**
     * Shares ordersSubscription with the event handlers, so a later profile, FINISH or
     * orders-updated event removes this observer.
     */
    fun observeOrders(scope: OrderType) {
        ordersSubscription = RxUtils.renew(ordersSubscription)
        ordersSubscription?.clear()

        ordersSubscription?.add(
            model?.observeDriver()
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    { driver: Driver -> onObserveDriverLoaded(scope, driver) },
                    { e: Throwable -> onObserveOrdersError(e) })
        )

    }

    /**
     * A non-null order is shown alone, but a driver with a discard reason gets an empty list when
     * that order is NEW: reason set and status NEW shows nothing, any other status still shows it.
     * A null order reloads all orders instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventCurrentOrderUpdated(event: CurrentOrderUpdated) {
        val orders: MutableList<Order> = ArrayList()
        if (event.order != null) {
            orders.add(event.order)
            // A driver with a discard reason gets no new orders shown
            val hasDiscardReason = !driver?.discardReason.isNullOrEmpty()
            view?.showOrders(
                if (hasDiscardReason && (orders.isEmpty() || orders[0].status == Order.OrderStatus.NEW)) emptyList() else orders
            )
            return
        }
        loadOrders(OrderType.ALL)
    }

    /**
     * Shows an empty list, which clears whatever the view listed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventEmptyOrders(onEmptyOrdersEvent: OnEmptyOrdersEvent) {
        val ordersSemiFull: MutableList<Order> = arrayListOf()
        view?.showOrders(ordersSemiFull)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventProfileChanged(profileChangedEvent: ProfileChangedEvent) {
        // This reloads only when the store emits a null driver order. Clearing first drops
        // earlier observers, so repeated profile changes do not stack reloads.
        ordersSubscription?.clear()
        ordersSubscription?.add(
            StoreModel.driverOrderUpdates.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { order: Order? -> if (order == null) loadOrders(OrderType.ALL) },
                    { it.printStackTrace() })
        )
    }

    @JvmName("currentDriver") // a property of the same JVM name stands beside it
    fun getDriver(): Driver? {
        return driver
    }

    /**
     * Sticky with priority 5 and no thread mode, so it runs on the posting thread and also
     * receives the last FINISH or other action posted before register.
     */
    @Subscribe(priority = 5, sticky = true)
    fun onEvent(event: DriverActionEvent) {
        when (event.action) {
            OrdersService.DriverAction.FINISH -> {
                Log.d("onEvent", "FINISH")
                view?.playSound(NotificationSound.SYSTEM_NOTIFICATIONS)
                // Renewing and clearing replaces every observer in ordersSubscription, including
                // those from observeOrders and orderUpdated.
                ordersSubscription = RxUtils.renew(ordersSubscription)
                ordersSubscription?.clear()
                ordersSubscription?.add(
                    Observable.combineLatest(
                        model?.observeDriver(),
                        StoreModel.lastOrder.startWith(Observable.just(null))
                    ) { driver: Driver, order: Order? -> Pair(driver, order) }?.subscribeOn(Schedulers.io())
                        ?.observeOn(AndroidSchedulers.mainThread())?.subscribe(
                            { (driver, order): Pair<Driver, Order?> ->
                                if (order != null) {
                                    Log.d("onEvent", "SUBSCRIBE")
                                    if (order.isOrderByTaximeter && order.isOrderByCity) {
                                        // Only taximeter city orders qualify, when the driver
                                        // option is ENABLED or is ZONE and the zone has the
                                        // taximeter on; with no zone settings loaded this emission
                                        // is skipped by the return.
                                        if ((driver.setting.personalTaximeterOption == PersonalTaximeterOption.ZONE
                                                    && (zoneSettings ?: return@subscribe).isTaximeterEnabled)
                                            || driver.setting.personalTaximeterOption == PersonalTaximeterOption.ENABLED
                                        ) {
                                            Log.d("onEvent", "NAVIGATE")
                                        }
                                    }
                                }
                            }, Throwable::printStackTrace
                        )
                )
                // Removing the sticky event keeps the same FINISH from being delivered again on
                // the next register.
                EventBus.getDefault().removeStickyEvent(event)
            }
            // A cancel reloads all orders, whatever scope was shown.
            OrdersService.DriverAction.CANCEL -> loadOrders(OrderType.ALL)
            else -> if (event.message != null) Log.d("onEvent", event.message.toString())
        }
    }

    /**
     * Runs on the main thread for each new order list posted on the bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun orderUpdated(event: OrdersUpdated) {
        val newOrders = event.orders
        val isUserBalanceNegative = UserService.getInstance().hasNegativeBalance(driver)
        if (isUserBalanceNegative) {
            val bonus: MutableList<Order> = ArrayList()
            for (order in newOrders) {
                if (order.paymentSource === PaymentSource.BONUS) {
                    bonus.add(order)
                }
            }
        }
        // A driver with a non-empty discard reason sees an empty list; a null driver or empty
        // reason shows the orders as they came.
        view?.showOrders(if (driver?.discardReason.isNullOrEmpty()) newOrders else arrayListOf())

        ordersSubscription =
            RxUtils.renew(ordersSubscription)
        ordersSubscription?.clear()
        // Afterwards every emission of the driver's order toggles swiping, on only while that
        // order is null; this replaces all earlier ordersSubscription observers.
        ordersSubscription?.add(
            StoreModel.driverOrderUpdates.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { order: Order? -> updateEmptyState(order) },
                    { it.printStackTrace() })
        )
    }


    fun getModel(): OrderListContract.Model? {
        return model
    }

    /**
     * Uses the RxJava 2 schedulers, unlike the rest of this class: the fetch runs on io and the
     * result lands on the main thread. The disposable is filed under this presenter so detach can
     * dispose it through ReactiveUtils.disposeFor.
     */
    fun loadZoneSettings() {
        getZoneSettingsUseCase.buildUseCaseSingle(
            GetZoneSettingsUseCase.Params()
        )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { settings -> onZoneSettingsLoaded(settings) },
                { error -> ignoreError(error) }
            ).let { disposable -> ReactiveUtils.addDisposable(this, disposable) }

    }

    /**
     * Only later driver emissions use the new settings; a driver already shown keeps its masked
     * setting.
     */
    private fun onZoneSettingsLoaded(settings: ZoneSettingsDTO) {
        zoneSettings = settings
    }

    private fun ignoreError(error: Throwable) {
    }

    fun getEmptyMessage(): String {
        return emptyMessage
    }

    fun setEmptyMessage(emptyMessage: String) {
        this.emptyMessage = emptyMessage
    }


    fun getView(): OrderListContract.View? {
        return view
    }

    /**
     * Every attach starts a new zone-settings load; loading orders waits for register or an
     * explicit call.
     */
    fun attach(view: OrderListContract.View, model: OrderListContract.Model) {
        this.view = view
        this.model = model
        ordersSubscription = RxUtils.renew(ordersSubscription)
        loadZoneSettings()

    }

    /**
     * Clearing the view makes callbacks still posted to the main looper do nothing, since each
     * uses view?. The model stays set, and bus registration is left for unregister.
     */
    fun detach() {
        RxUtils.unsubscribe(ordersSubscription)
        RxUtils.unsubscribe(driverSubscription)
        RxUtils.unsubscribe(currentOrderSubscription)
        ReactiveUtils.disposeFor(this)
        view = null
    }

    /**
     * The check prevents a second registration of the same object, which EventBus rejects; every
     * call still starts a load of all orders.
     */
    fun register() {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        loadOrders(OrderType.ALL)
    }

}
