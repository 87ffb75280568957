/*
 * Shows one taxi order on the map and keeps that view in step with the order's assignment, route
 * and progress. attach must run first, because view and model are lateinit and the
 * CompositeSubscription used by acceptOrder is only created there. The model's order and
 * assignment-flag streams are RxJava 1 observables that are zipped into one (order, isAccepted)
 * pair. Route building, geotoken calls and order saving are RxJava 2 use cases whose disposables
 * go to ReactiveUtils under this presenter. Once registerBus has been called, EventBus events for
 * order updates, location changes, driver actions and progress drive the same methods.
 */
package com.fennovo.taxi.driver.mvp.order.map.detail

import android.util.Log
import com.fennovo.datamodule.network.response.OrderResponse
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.StoreModel
import com.fennovo.taxi.driver.analytics.Analytics
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.events.DriverActionEvent
import com.fennovo.taxi.driver.events.LocationChangedEvent
import com.fennovo.taxi.driver.events.ProgressEvent
import com.fennovo.taxi.driver.helper.DriverHelper
import com.fennovo.taxi.driver.network.RxUtils
import com.fennovo.taxi.driver.services.orders.OrdersService
import com.fennovo.taxi.driver.services.sound.SoundService
import com.fennovo.taxi.driver.services.user.UserService
import com.dorrolor.domainmodule.driver.event.OrdersUpdated
import com.dorrolor.domainmodule.model.LocationModel
import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.model.Price
import com.dorrolor.domainmodule.usecases.geo.GetGeoTokenUseCase
import com.dorrolor.domainmodule.usecases.geo.GetLocaleGeotokenDataUseCase
import com.dorrolor.domainmodule.usecases.geo.UpdateGeotokenStatusUseCase
import com.dorrolor.domainmodule.usecases.order.SaveCurrentOrderUseCase
import com.dorrolor.domainmodule.usecases.order.SavePriceUseCase
import com.dorrolor.domainmodule.usecases.routes.BuildRouteUseCase
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date
import java.util.concurrent.TimeUnit

class OrderOnMapPresenter constructor(
    private val buildRouteUseCase: BuildRouteUseCase,
    private val saveCurrentOrderUseCase: SaveCurrentOrderUseCase,
    private val savePriceUseCase: SavePriceUseCase,
    private val updateGeotokenStatusUseCase: UpdateGeotokenStatusUseCase,
    private val getGeoTokenUseCase: GetGeoTokenUseCase,
    private val getLocaleGeotokenDataUseCase: GetLocaleGeotokenDataUseCase
) : OrderOnMapContract.Presenter {
    /**
     * Set only in attach, so every call that touches view before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: OrderOnMapContract.View
    /**
     * Holds only the acceptOrder request. While it is null, `subscription?.add(...)` skips the
     * whole call, including model.fetchOrder.
     */
    private var subscription: CompositeSubscription? = null
    lateinit var model: OrderOnMapContract.Model

    /**
     * Clearing first means only the latest acceptance request delivers results. An older fetch
     * that is still running is unsubscribed.
     */
    override fun acceptOrder(orderId: String) {
        subscription?.clear()
        subscription?.add(
            model.fetchOrder(orderId)
                .subscribe(
                    { response ->
                        val orderResponse = response.body() as OrderResponse?
                        if (orderResponse != null && orderResponse.code == 0) {
                            // Even with code 0 the body may carry no order. In that case the store
                            // and sound steps are skipped, but the closing view calls below still
                            // run.
                            val order = orderResponse.order

                            if (order != null) {
                                // Cached view data is cleared only when the order is both a
                                // taximeter order and a city order.
                                if (order.isOrderByTaximeter && order.isOrderByCity) {
                                    view.clearCachedData()
                                }

                                // The acceptance time is stamped as the current epoch
                                // milliseconds.
                                UserService.getInstance().setPhoneDate(Date().time)
                                // The in-memory store is updated before the asynchronous save, so
                                // readers of StoreModel see the new order straight away.
                                StoreModel.replaceCurrentOrder(order)
                                saveCurrentOrder(order)

                                if (SoundService.isAcceptEnabled()) {
                                    view.playSound(R.raw.accepted)
                                }
                            }

                            // The success and failure paths both end with setOnline(true),
                            // showRetry and showError. Only the failure paths add a toast.
                            observeAccepted()
                            model.setOnline(true)
                            view.showRetry()
                            view.showError()
                        } else {
                            model.setOnline(true)
                            view.showRetry()
                            view.showError()
                            // The body is read again here and may be null, so the toast text can
                            // be null.
                            view.showToast((response.body() as OrderResponse?)?.message)
                        }
                    },
                    { e ->
                        model.setOnline(true)
                        view.showRetry()
                        view.showError()
                        view.showToast(e.message)
                    }
                ))
    }

    /**
     * zip pairs the first order emission with the first assignment flag. An assigned order only
     * gets its actions shown, and an unassigned one is accepted automatically.
     */
    override fun loadOrderAcceptance() {
        view.hideActions()
        Observable.zip(model.order, model.isOrderAssignedToDriver(),
            { order, isAccepted -> Pair(order, isAccepted) })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    val order = result.first
                    val isAccepted = result.second

                    if (isAccepted) {
                        view.showActions(order)
                    } else {
                        view.showProgress()
                        // acceptOrder clears and reuses the shared subscription, so it drops any
                        // acceptance already in flight.
                        acceptOrder(order.id)
                    }
                },
                { _ ->
                    model.setOnline(true)
                    // Any failure of either stream leaves the screen in its retry state.
                    view.showRetry()
                }
            )
    }

    /**
     * Calculates ratio of distance driver traveled to total distance to the target
     */
    private fun calculateProgress(order: Order): Double {
        // This check also protects the confirm-seat branch, which indexes the last destination.
        if (order.destinations.isEmpty()) return 0.0

        var result = 0.0
        // distanceBetween writes its metres into element 0 of this array. The same array is reused
        // by each call below.
        val distance = FloatArray(1)

        val source = order.sourceDestination.location
        val current = model.location

        // Without a known driver location, progress stays at 0.0.
        if (current == null) return result

        if (order.isConfirmSeat) {
            val destination = order.destinations[order.destinations.size - 1].location
            var sourceDistance: Double = 0.0

            if (source != null) {
                android.location.Location.distanceBetween(
                    source.latitude, source.longitude, current.latitude,
                    current.longitude, distance
                )
            }

            // When source is null, no call has written to the array yet, so this reads its initial
            // 0.
            sourceDistance = distance[0].toDouble()

            var remainingDistance: Double = 0.0

            if (destination != null) {
                android.location.Location.distanceBetween(
                    current.latitude, current.longitude, destination.latitude,
                    destination.longitude, distance
                )
            }

            remainingDistance = distance[0].toDouble()

            // For example, 300 m from the pickup and 700 m left to the last destination give 300 /
            // (300 + 700) = 0.3.
            return sourceDistance / (sourceDistance + remainingDistance)
        }

        // The full approach distance comes from DriverHelper. It is the denominator of the ratio
        // below.
        val finalDistance = DriverHelper.getDistanceToSource(order)
        var currentDistance = 0.0f

        if (source != null) {
            android.location.Location.distanceBetween(
                current.latitude, current.longitude, source.latitude, source.longitude, distance
            )

            currentDistance = distance[0]
        }

        // For example, finalDistance 1000 with 250 m still to go gives 1 - 250 / 1000 = 0.75. When
        // source is null, currentDistance stays 0 and the result is 1.
        result = 1 - currentDistance / finalDistance

        return result
    }

    /**
     * Does nothing when the model has no location.
     */
    override fun updateDriverLocation() {
        val latitude1 = model.location?.latitude ?: return
        val longitude1 = model.location?.longitude ?: return

        view.showTaxiMarker(LocationModel(latitude1, longitude1))
    }

    /**
     * The online flag chooses between the error/retry state and the progress state. Actions stay
     * hidden while the route loads offline.
     */
    override fun showRoute(order: Order) {
        if (model.isOnline()) {
            view.showError()
            view.showRetry()
        } else {
            view.showProgress()
            view.hideActions()
        }

        // Waypoints are built in drawing order: pickup first, then, for confirm-seat orders
        // without destinations, the driver's current spot, then every destination in sequence.
        val locations = arrayListOf<LocationModel>()
        val isNotConfirmSeat = !order.isConfirmSeat

        if (isNotConfirmSeat) {
            // Both branches start the list with the pickup. A missing pickup location throws here
            // through `!!`.
            val orderLocation = order.sourceDestination.location!!

            locations.add(
                LocationModel(orderLocation.latitude, orderLocation.longitude)
            )
        } else if (!isNotConfirmSeat) {
            val orderLocation = order.sourceDestination.location!!

            locations.add(
                LocationModel(orderLocation.latitude, orderLocation.longitude)
            )

            if (order.destinations.isEmpty()) {
                // A return here ends showRoute entirely, so neither observeOrder nor the route
                // request runs when the location is unknown.
                val latitude1 = model.location?.latitude ?: return
                val longitude1 = model.location?.longitude ?: return

                locations.add(LocationModel(latitude1, longitude1))
            }
        }

        order.destinations.forEach {
            // Every destination must carry a location, or `!!` throws.
            val destination = it.location!!
            val location = LocationModel(destination.latitude, destination.longitude)

            locations.add(location)
        }

        // This starts a new progress subscription on every call.
        observeOrder()

        // The route is fetched on the io scheduler and drawn on the main thread.
        val disposable = buildRouteUseCase.buildUseCaseSingle(BuildRouteUseCase.Params(locations))
            .subscribeOn(Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { data ->
                    view.drawRoute(data)

                    // Without a current location the route is still drawn, but showLocations is
                    // skipped.
                    val latitude1 = model.location?.latitude ?: return@subscribe
                    val longitude1 = model.location?.longitude ?: return@subscribe
                    val location = LocationModel(
                        latitude1, longitude1
                    )

                    // The view receives the driver's location, every waypoint and the confirm-seat
                    // flag.
                    view.showLocations(
                        location, locations,
                        order.isConfirmSeat
                    )
                },
                { e -> view.showToast(e.message) }
            )

        ReactiveUtils.addDisposable(this, disposable)
    }

    /**
     * The doOnSuccess test uses the same condition as refreshGeotoken's status-update branch. When
     * the stored token is usable it triggers a status update, never another reload.
     */
    fun loadGeotoken() {
        val disposable = getGeoTokenUseCase.buildUseCaseSingle(GetGeoTokenUseCase.Params())
            .subscribeOn(Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSuccess {
                // Example: an allows count of 60 with expiry at now + 20000 ms passes and calls
                // refreshGeotoken. An allows count of 40 skips it.
                if (!getLocaleGeotokenDataUseCase.getGeotokenValue().isNullOrEmpty()
                    && getLocaleGeotokenDataUseCase.getGeotokenAllowsCount() >= 50
                    && getLocaleGeotokenDataUseCase.getGeotokenExpiry() >= System.currentTimeMillis() + 18000
                ) refreshGeotoken()
            }
            .retryWhen { errors -> errors.take(5).delay(30, TimeUnit.SECONDS) }
            .subscribe(
                {
                    // Success and error both go on to loadOrderStatus, so the map loads even when
                    // the token fetch fails. The error path also shows a toast.
                    loadOrderStatus()
                }, { e ->
                    loadOrderStatus()
                    view.showToast2(e.message)
                })

        ReactiveUtils.addDisposable(this, disposable)
    }

    override fun loadOrderStatus() {
        // The analytics event is logged on every status load, before the streams are combined.
        Analytics.logEvent("maps_sdk_google")

        // The pair is computed on the io scheduler and applied on the main thread.
        Observable.zip(
            model.order,
            model.isOrderAssignedToDriver(),
            { order, isAccepted -> Pair(order, isAccepted) }
        )
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (order, isAccepted) ->
                view.setBottomBarVisible(isAccepted)
                // The bottom bar follows the assignment flag, and the title shows the order
                // number.
                view.showTitle(order.orderNumber)

                if (order.isConfirmSeat) {
                    view.showOnRouteText()
                }

                showRoute(order)
            }, {
                // If either stream fails, the order is hidden and showRoute never runs.
                view.hideOrder()
            })
    }

    override fun attach(view: OrderOnMapContract.View, model: OrderOnMapContract.Model) {
        this.view = view
        this.model = model
        subscription = RxUtils.renew(subscription)
    }

    /**
     * Inside the zip, the name updatedOrders refers to the list built from orders, so both the
     * index lookup and the replacement come from orders. indexOf matches by Order.equals.
     */
    override fun onOrdersUpdated(updatedOrders: List<Order>, orders: List<Order>) {
        Observable.zip(model.order, Observable.from(orders).toList(),
            { order, updatedOrders -> Pair(order, updatedOrders) })
            .flatMap(
                { pair ->
                    val order = pair.first
                    val updatedOrders = pair.second
                    val index = updatedOrders.indexOf(order)

                    if (index != -1) {
                        // The entry at the found index replaces the current order for redrawing.
                        val updated = orders[index]

                        return@flatMap Observable.just(updated)
                    }

                    // If the current order is not in the list, the order is hidden. The empty
                    // result means no redraw follows.
                    view.hideOrder()
                    Observable.empty<Order>()
                })
            .subscribe(
                { order ->
                    if (order.isConfirmSeat) {
                        view.showOnRouteText()
                    }

                    // The map is cleared before showRoute so the old route and markers do not stay
                    // next to the new ones.
                    view.clearMap()
                    showRoute(order)
                },
                { _ ->
                    view.hideOrder()
                }
            )

        // The bottom bar is refreshed on its own, whether or not the order was found.
        model.isOrderAssignedToDriver()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isAccepted -> view.setBottomBarVisible(isAccepted) }, Throwable::printStackTrace)
    }

    override fun registerBus() {
        // The isRegistered checks keep repeated calls from registering this presenter twice or
        // unregistering it when it is not registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun unregisterBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Sets the processing label from the assignment flag: the actions text for an assigned order,
     * the compile-order text otherwise.
     */
    override fun observeAccepted() {
        model.isOrderAssignedToDriver()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isAccepted ->
                    if (isAccepted) {
                        view.setProcessingText(DriverModuleImpl.getString(R.string.fragment_order_details_actions))
                    } else {
                        view.setProcessingText(
                            DriverModuleImpl.getString(
                                R.string.fragment_order_details_compile_order
                            )
                        )
                    }
                }, Throwable::printStackTrace
            )
    }

    /**
     * Each call adds a new subscription. It is called from showRoute and from every location
     * event.
     */
    override fun observeOrder() {
        model.order
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { order ->
                    if (order.isConfirmSeat) {
                        // Only confirm-seat orders get a progress value.
                        view.setProgress(calculateProgress(order))
                    }
                }, Throwable::printStackTrace
            )
    }

    /**
     * There are three outcomes: reload when no token is stored, update the status when the stored
     * token qualifies, and reload otherwise.
     */
    override fun refreshGeotoken() {
        val geotokenValue = getLocaleGeotokenDataUseCase.getGeotokenValue()

        when {
            geotokenValue.isNullOrEmpty() -> {
                loadGeotoken()
            }

            // The status update is used only when the stored allows count is at least 50 and the expiry
            // lies at least 18000 ms past now; an expiry of now + 20000 qualifies, one of now +
            // 10000 falls through to reloading the token.
            getLocaleGeotokenDataUseCase.getGeotokenAllowsCount() >= 50
                    && getLocaleGeotokenDataUseCase.getGeotokenExpiry() >= System.currentTimeMillis()
                    + 18000 -> {
                val disposable = updateGeotokenStatusUseCase.buildUseCaseCompletable(
                    UpdateGeotokenStatusUseCase.Params()
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .retryWhen { observable ->
                        observable.flatMap { error ->
                            // An unauthorized response stops the retries
                            if (error is HttpException && error.code() == 401) {
                                // An HTTP 401 is passed on as an error, which ends the retries.
                                Flowable.error(error)
                            } else {
                                // Any other error requests a resubscription 30 s later, up to five
                                // in total.
                                Flowable.just(true)
                            }
                        }
                            .take(5)
                            .delay(30, TimeUnit.SECONDS)
                    }
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // As in loadGeotoken, both outcomes continue with loadOrderStatus.
                            loadOrderStatus()
                        }, { error ->
                            loadOrderStatus()
                            view.showToast2(error.message)
                        }
                    )

                ReactiveUtils.addDisposable(this, disposable)
            }

            else -> {
                loadGeotoken()
            }
        }
    }

    /**
     * The event is delivered on the main thread and forwards both lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OrdersUpdated) {
        onOrdersUpdated(event.updatedOrders, event.orders)
    }

    /**
     * The order and its price are saved in sequence, because andThen subscribes to the price save
     * only after the order save completes. Errors are ignored.
     */
    private fun saveCurrentOrder(order: Order) {
        // The Price carries only the order's price and calculateId.
        val price = Price().apply {
            this.price = order.price
            calculateId = order.calculateId
        }

        val disposable = saveCurrentOrderUseCase.buildUseCaseCompletable(
            SaveCurrentOrderUseCase.Params(
                order
            )
        )
            .andThen(savePriceUseCase.buildUseCaseCompletable(SavePriceUseCase.Params(price)))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    /* no-op implementation */
                },
                { /* no-op implementation */
                }
            )

        ReactiveUtils.addDisposable(this, disposable)
    }

    /**
     * A location change moves the taxi marker and adds another progress subscription.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LocationChangedEvent) {
        updateDriverLocation()
        observeOrder()
    }

    /**
     * This event is sticky, with no thread mode and priority 10. It runs on the posting thread,
     * and an already posted action is delivered on registration. It is not removed here.
     */
    @Subscribe(priority = 10, sticky = true)
    fun onEvent(event: DriverActionEvent) {
        val action = event.action

        // Only CANCEL and FINISH hide the order. Other actions are just logged.
        if (action == OrdersService.DriverAction.CANCEL || action == OrdersService.DriverAction.FINISH) {
            view.hideOrder()
        } else {
            Log.d("onEvent", event.message ?: "")
        }
    }

    /**
     * Sticky and delivered on the main thread. When hidden, the screen switches to its online
     * error/retry state.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProgressEvent) {
        if (event.isVisible) {
            view.showProgress()
        } else {
            model.setOnline(true)
            view.showError()
            view.showRetry()
        }

        // Removing the sticky event keeps it from being replayed at the next registerBus.
        EventBus.getDefault().removeStickyEvent(event)
    }
}
