/*
 * Connects the driver's map screen to order, location and driver-setting sources and pushes the
 * results to the attached view. attachView must run before onStart, because onStart adds its two
 * long-lived streams to the composite that attachView renews. onStop ends those streams and
 * unregisters from EventBus, and detachView ends whatever the composite still holds. Use-case
 * calls are tracked separately through ReactiveUtils.addDisposable, keyed by this presenter.
 * Accepting an order saves it, then its price, and then opens the order details.
 */
package com.fennovo.taxi.driver.mvp.ordermap

import android.os.Handler
import android.os.Looper
import android.util.Log

import com.google.android.gms.maps.model.LatLng
import com.fennovo.datamodule.event.ProfileChangedEvent
import com.fennovo.datamodule.network.response.OrderResponse
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.StoreModel
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.events.DriverActionEvent
import com.fennovo.taxi.driver.events.LocationChangedEvent
import com.fennovo.taxi.driver.network.RxUtils
import com.fennovo.taxi.driver.services.SerializationService
import com.fennovo.taxi.driver.services.orders.OrdersService
import com.fennovo.taxi.driver.services.sound.NotificationSound
import com.fennovo.taxi.driver.services.sound.SoundService
import com.fennovo.taxi.driver.services.user.UserService
import com.dorrolor.domainmodule.driver.enums.PersonalTaximeterOption
import com.dorrolor.domainmodule.driver.event.CurrentOrderUpdated
import com.dorrolor.domainmodule.driver.event.OrdersUpdated
import com.dorrolor.domainmodule.model.FixedCoordinatesModel
import com.dorrolor.domainmodule.model.Location
import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.model.OrderType
import com.dorrolor.domainmodule.model.Price
import com.dorrolor.domainmodule.usecases.location.GetCurrentPlaceUseCase
import com.dorrolor.domainmodule.usecases.location.GetFixedLocationOnUseCase
import com.dorrolor.domainmodule.usecases.location.SetFixedLocationOnUseCase
import com.dorrolor.domainmodule.usecases.location.UpdateLocationUseCase
import com.dorrolor.domainmodule.usecases.order.SaveCurrentOrderUseCase
import com.dorrolor.domainmodule.usecases.order.SavePriceUseCase
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.Pair

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.Observable
import rx.Subscription
import rx.functions.Action1
import rx.subjects.PublishSubject
import rx.subscriptions.CompositeSubscription

class OrdersOnMapPresenter(private val getCurrentPlaceUseCase: GetCurrentPlaceUseCase,
                           private val saveCurrentOrderUseCase: SaveCurrentOrderUseCase,
                           private val savePriceUseCase: SavePriceUseCase,
                           private val getSavedZoneUseCase: GetZoneSettingsUseCase,
                           private val setFixedLocationOnUseCase: SetFixedLocationOnUseCase,
                           private val getFixedLocationOnUseCase: GetFixedLocationOnUseCase,
                           private val updateLocationUseCase: UpdateLocationUseCase) : OrdersOnMapContract.Presenter {

    /**
     * RxJava 1 subscriptions owned by the presenter; null until the first attachView, so every add
     * made before then is skipped by the safe call.
     */
    private var subscriptions: CompositeSubscription? = null
    /**
     * Kept as separate references so onStop can end just these two streams while other entries in
     * the composite stay.
     */
    private var shownOrdersSubscription: Subscription? = null
    private var nearbyLocationsSubscription: Subscription? = null
    var view: OrdersOnMapContract.View? = null
        private set
    /**
     * Filled from the driver's canUseFixedGPSCoords inside getDriverSingle; until that arrives it
     * is false, so LocationChangedEvent moves the marker.
     */
    private var useFixedGps: Boolean = false
    var model: OrdersOnMapContract.Model? = null
        private set
    /**
     * Mirrors the active flag returned by GetFixedLocationOnUseCase in getDriverSingle.
     */
    private var fixedLocationActive: Boolean = false
    /**
     * Each emission forces an extra nearby-locations request on top of the one-minute timer; the
     * emitted value itself is never read.
     */
    private val locationSubject = PublishSubject.create<Int>()

    override fun attachView(view: OrdersOnMapContract.View, model: OrdersOnMapModel) {
        this.view = view
        this.model = model

        // The old composite is passed to RxUtils.renew and its result replaces it, so a reattached
        // presenter gets a composite to add to.
        subscriptions = RxUtils.renew(subscriptions)
    }

    override fun detachView() {
        RxUtils.unsubscribe(subscriptions)
        this.view = null
    }

    fun requestRefresh() {
        // A PublishSubject does not replay, so a call made before onStart subscribes, or after
        // onStop, triggers nothing.
        locationSubject.onNext(1)
    }

    override fun onResume() {

    }

    override fun onStart() {
        // EventBus rejects registering the same subscriber twice, so the check lets onStart run
        // again without a second onStart/onStop in between.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // This subscription is added to subscriptions, so detachView ends it; onStop ends it too.
        val shownOrders = OrdersService.shownOrdersObservable
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(Action1 { showOrders(it) }) { it.printStackTrace() }
        shownOrdersSubscription = shownOrders
        subscriptions?.add(shownOrders)

        // interval(0, 1, MINUTES) emits at once and then every minute; merged with requestRefresh,
        // each emission starts a new observeNearbyLocations call, and flatMap delivers results
        // from overlapping calls in the order they arrive.
        val nearbyLocations = Observable.merge(
                locationSubject,
                Observable.interval(0L, 1L, TimeUnit.MINUTES)
        )
                .flatMap { model?.observeNearbyLocations() }
                .subscribe(Action1 { showOrderLocations(it as List<Location>) }) { it.printStackTrace() }
        nearbyLocationsSubscription = nearbyLocations
        subscriptions?.add(nearbyLocations)
    }

    override fun onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Removing ended subscriptions from the composite keeps it from growing across repeated
        // start/stop cycles; the next onStart makes fresh ones.
        shownOrdersSubscription?.let { it.unsubscribe(); subscriptions?.remove(it) }
        shownOrdersSubscription = null
        nearbyLocationsSubscription?.let { it.unsubscribe(); subscriptions?.remove(it) }
        nearbyLocationsSubscription = null
    }

    override fun acceptOrder(order: Order) {
        subscriptions?.add(model
                ?.acceptOrder(order.id)
                ?.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                ?.subscribe(Action1 {
                    // A body code of 0 means the server accepted the order; any other code only
                    // shows the server's message.
                    if (it.body()?.code == 0) {
                        view?.setRefreshing(true)
                        val response = it.body() as OrderResponse
                        val orderWeb = response.order!!
                        // Records the device time in milliseconds at the moment of acceptance.
                        UserService.getInstance().setPhoneDate(Date().time)

                        // The cached taximeter data is cleared only for orders that are both by
                        // taximeter and by city.
                        if (orderWeb.isOrderByTaximeter && orderWeb.isOrderByCity) {
                            view?.clearCachedData()
                        }

                        if (SoundService.isAcceptEnabled()) {
                            view?.playSoundById(R.raw.accepted)
                        }

                        // The order and its price are stored only if the order is assigned to the
                        // driver id returned by the model.
                        model?.getDriverId()?.subscribe(Action1<String?> { driverUuid ->
                            if (orderWeb.isAssignedToDriver(driverUuid!!)) {
                                view?.showNoOrders()
                                model?.saveOrder(orderWeb)
                                saveAcceptedOrder(orderWeb)
                            }
                        }, { it.printStackTrace() })

                        // Without a saved location the order details are not shown
                        model?.let { currentModel ->
                            val location = currentModel.getSavedLocation() ?: return@Action1
                            // The location read from the model is written back through
                            // saveLocation before the details open.
                            currentModel.saveLocation(location)
                        }
                        // Runs once the saved-location check passes, whether or not the driver id
                        // check above has finished.
                        view?.showOrderDetails(orderWeb)
                    } else {
                        view?.setRefreshing(true)
                        view?.showToast(it.body()?.message)
                    }
                }, { error ->
                    view?.setRefreshing(true)
                    // Transport or parsing failures show the throwable's message.
                    view?.showToast(error.message)
                }))
    }

    override fun setFixedLocation(active: Boolean, fixedCoords: LatLng) {
        ReactiveUtils.addDisposable(this, setFixedLocationOnUseCase.buildUseCaseCompletable(SetFixedLocationOnUseCase.Params(active, fixedCoords))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // After the fixed-location setting is stored, the location is pushed again so
                    // the new setting takes effect.
                    updateLocation()
                }, { it.printStackTrace() }))
    }

    override fun toggleAvailability(offline: Boolean) {
        // With offline true the flag is left as it is, but progress is still hidden and nearby
        // locations are still refreshed.
        val available = UserService.getInstance().isDriverOnMap

        if (!offline) {
            UserService.getInstance().isDriverOnMap = !available
        }

        view?.hideProgress()
        requestRefresh()
    }

    override fun fetchOrders(scope: OrderType) {
        OrdersService.refreshOrders(scope, object: OrdersService.StatusReceiver {
            // OrdersService.StatusReceiver callbacks may run off the main thread; only onMessage
            // reacts, posting to the main looper before touching the view.
            override fun onError(message: String) {

            }

            override fun onMessage(message: String) {
                 Handler(Looper.getMainLooper()).post {
                    view?.showMessage(message!!, 1)
                }
            }

            override fun onFinished() {

            }
        })
    }

    override fun loadCurrentPlace() {
        ReactiveUtils.addDisposable(this, getCurrentPlaceUseCase.buildUseCaseSingle(GetCurrentPlaceUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ currentPlace ->
                    run {
                        currentPlace?.apply {
                            // The position is stored under this key and shown as the driver marker
                            // with the second argument true.
                            SerializationService.getInstance().saveObject("file_reference_current_location", Location(this.latitude, this.longitude))
                            view?.showDriverMarker(Location(this.latitude, this.longitude), true)
                        }
                    }
                }, {
                    // On failure no marker is shown; only the order markers are refreshed.
                    view?.updateOrderMarkers()
                }))
    }

    /**
     * ThreadMode.MAIN delivers the list on the main thread even when it is posted from a
     * background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    fun onEvent(ordersUpdated: OrdersUpdated) {
        val orders = ordersUpdated.orders
        view?.showOrders(orders)
    }

    /**
     * @return true if the driver's settings allow the use of fixed GPS coordinates
     */
    override fun isUseFixedGps(): Boolean {
        return useFixedGps
    }

    override fun isFixedLocationActive(): Boolean {
        return this.fixedLocationActive
    }

    /**
     * Single.create is lazy, so nothing is read until a caller subscribes. The driver is read
     * first to set useFixedGps, then the fixed-location state is loaded and stored. When inactive,
     * the current place is loaded and loading is cleared; when active, the camera moves to the
     * fixed coordinates. Both branches succeed with the fixed-location model.
     */
    override fun getDriverSingle(): Single<FixedCoordinatesModel> {
        return Single.create { emitter ->
            DriverModuleImpl.driver
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe { draiver ->
                        useFixedGps = draiver.setting.canUseFixedGPSCoords
                        ReactiveUtils.addDisposable(this@OrdersOnMapPresenter, getFixedLocationOnUseCase.buildUseCaseSingle(GetFixedLocationOnUseCase.Params())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ model ->
                                    run {
                                        this.fixedLocationActive = model.active

                                        if (!this.fixedLocationActive) {
                                            loadCurrentPlace()
                                            view?.setLoading(false)
                                            emitter.onSuccess(model)
                                        } else {
                                            view?.moveCameraTo(Location(model.fixedCoordinates.latitude, model.fixedCoordinates.longitude))
                                        }
                                        emitter.onSuccess(model)
                                    }
                                }, { it.printStackTrace() }))
                    }
        }
    }

    @Subscribe
    @SuppressWarnings("unused")
    fun onEvent(event: CurrentOrderUpdated) {
        // A null current order is taken as no order in progress, so the free-order list is
        // requested again; this subscriber runs on the posting thread.
        if (event.order == null) {
            fetchOrders(OrderType.FREE)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    fun onEvent(event: LocationChangedEvent) {
        val location = event.location


        // When fixed GPS is allowed, live location updates leave the driver marker alone.
        if (!useFixedGps) {
            view?.showDriverMarker(location, false)
        }
    }

    /**
     * Priority 5 places this handler ahead of lower-priority subscribers on the same thread, and
     * sticky delivers an action posted before register as soon as onStart registers.
     */
    @Subscribe(priority = 5, sticky = true)
    @SuppressWarnings("unused")
    fun onEvent(event: DriverActionEvent) {
        val action = event.action
        if (action == OrdersService.DriverAction.FINISH) {
            view?.playSound(NotificationSound.SYSTEM_NOTIFICATIONS)
            ReactiveUtils.addDisposable(this, getSavedZoneUseCase.buildUseCaseSingle(GetZoneSettingsUseCase.Params())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ zoneSettings ->
                        subscriptions?.add(Observable.zip(model?.observeDriver(), StoreModel.lastOrder.switchIfEmpty(Observable.just(null)),
                                { draiver, order -> Pair(draiver, order) })
                                .subscribeOn(rx.schedulers.Schedulers.io())
                                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(Action1 {
                                    val order = it.second
                                    val draiver = it.first
                                    if (order != null && order.isOrderByTaximeter && order.isOrderByCity
                                            && (draiver.setting.personalTaximeterOption != PersonalTaximeterOption.ZONE || !zoneSettings.isTaximeterEnabled)) {
                                        draiver.setting.personalTaximeterOption
                                    }


                                }, Action1<Throwable> { it.printStackTrace() }))
                    }, {
                    }))

            // Only FINISH events are removed from the sticky store, so a FINISH is not handled
            // again on the next registration.
            EventBus.getDefault().removeStickyEvent(event)
        } else {
            val message = event.message
            // Actions other than FINISH are only logged, and only when they carry a message.
            if (message == null) {
                return
            } else {
                Log.d("onEvent", message)
            }
        }
    }

    @Subscribe
    @SuppressWarnings("unused")
    fun onEvent(event: ProfileChangedEvent) {
        // After a profile change, free orders are refreshed only when the driver's balance is not
        // negative.
        subscriptions?.add(model?.observeDriver()
                ?.subscribe(Action1 { draiver ->

                    if (!UserService.getInstance().hasNegativeBalance(draiver!!)) {
                        fetchOrders(OrderType.FREE)
                    }
                }, { it.printStackTrace() }))
    }

    private fun showOrders(orders: List<Order>) {
        view?.showOrders(orders)
    }

    /**
     * Shows the given nearby driver locations on the map
     */
    private fun showOrderLocations(locations: List<Location>) {
        val driversMarkers = model?.getDriversMarkers()
        // Emissions are dropped while no view is attached or there is no model.
        if (view != null && driversMarkers != null) {
            view?.showDrivers(locations, driversMarkers)
        }
    }

    /**
     * Completion carries no result; only errors are printed.
     */
    override fun updateLocation() {
        ReactiveUtils.addDisposable(this, updateLocationUseCase.buildUseCaseCompletable(UpdateLocationUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, { it.printStackTrace() }))
    }

    private fun saveAcceptedOrder(newOrder: Order) {
        // The price record copies the order's price and calculateId so it can be stored next to
        // the order.
        val price = Price()
        price.price = newOrder.price
        price.calculateId = newOrder.calculateId

        // andThen saves the price only after the order has been saved; if the order save fails,
        // the price is not saved and the error message is shown.
        ReactiveUtils.addDisposable(this, saveCurrentOrderUseCase.buildUseCaseCompletable(SaveCurrentOrderUseCase.Params(newOrder))
                .andThen(savePriceUseCase.buildUseCaseCompletable(SavePriceUseCase.Params(price)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({

                }, { error ->
                    error.printStackTrace()
                    view?.showToast(error.message)
                }))
    }
}
