/*
 * Drives a screen for editing a taxi order's route, wait time and car type, and decides when
 * saving is allowed. Attaching a view checks the locally stored geotoken, then refreshes or
 * fetches it; either way, success or failure, it starts three streams: cached destinations, the
 * live order and the live price. The first live order fixes the baseline: order, stop list,
 * initial wait time and original car type. Cached or edited stops are then compared against that
 * baseline by coordinates to pick the price shown and whether save is enabled. Edits,
 * recalculations and the final renewal all pass the current wait time and selected car type to
 * their use cases. Detach releases every subscription, so the next attach starts again.
 */
package com.fennovo.taxi.driver.mvp.order.editRoute.main

import android.util.Log
import com.fennovo.datamodule.network.response.OrderResponse
import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.StoreModel
import com.fennovo.taxi.driver.network.NewWebService
import com.dorrolor.domainmodule.Place
import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.model.OrderTimeWaiting
import com.dorrolor.domainmodule.model.Price
import com.dorrolor.domainmodule.usecases.destinations.EditCachedDestinationsUseCase
import com.dorrolor.domainmodule.usecases.destinations.GetCachedDestinationsUseCase
import com.dorrolor.domainmodule.usecases.destinations.RemoveDestinationsFromCacheUseCase
import com.dorrolor.domainmodule.usecases.geo.GetGeoTokenUseCase
import com.dorrolor.domainmodule.usecases.geo.GetLocaleGeotokenDataUseCase
import com.dorrolor.domainmodule.usecases.geo.UpdateGeotokenStatusUseCase
import com.dorrolor.domainmodule.usecases.order.GetLiveOrderUseCase
import com.dorrolor.domainmodule.usecases.order.GetLivePriceUseCase
import com.dorrolor.domainmodule.usecases.order.GetTimeWaitingUseCase
import com.dorrolor.domainmodule.usecases.order.RecalculateOrderUseCase
import com.dorrolor.domainmodule.usecases.order.RenewOrderRouteUseCase
import com.dorrolor.domainmodule.usecases.order.SaveOrderUseCase
import com.dorrolor.domainmodule.usecases.order.SaveTimeWaitingUseCase
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

class EditRoutePresenter(
    private val removeDestinationFromCacheUseCase: RemoveDestinationsFromCacheUseCase,
    private val getOrderInfiniteUseCase: GetLiveOrderUseCase,
    private val getCachedDestinationsUseCase: GetCachedDestinationsUseCase,
    private val recalculateOrderUseCase: RecalculateOrderUseCase,
    private val getLivePriceUseCase: GetLivePriceUseCase,
    private val renewOrderRouteUseCase: RenewOrderRouteUseCase,
    private val editCachedDestinationsUseCase: EditCachedDestinationsUseCase,
    private val updateGeotokenStatusUseCase: UpdateGeotokenStatusUseCase,
    private val getGeoTokenUseCase: GetGeoTokenUseCase,
    private val getLocaleGeotokenDataUseCase: GetLocaleGeotokenDataUseCase,
    private val getOrderTimeWaiting: GetTimeWaitingUseCase,
    private val saveTimeWaitingUseCase: SaveTimeWaitingUseCase,
    private val saveOrderUseCase: SaveOrderUseCase
) : EditRouteContract.Presenter {
    /**
     * Wait time sent with every recalculation, edit, removal and renewal; updateWaitTime never
     * lets it fall below initialWaitTime.
     */
    private var currentWaitTime = 0
    /**
     * Null means the original car type is kept; changeCarType stores null when the original is
     * picked again.
     */
    private var selectedCarTypeId: String? = null
    /**
     * Taken from the first live order's car class in loadLiveOrder.
     */
    private var originalCarTypeId: String? = null
    /**
     * First non-null order from the live stream; reloadOrderFromServer saves a newer order
     * elsewhere but never replaces this one.
     */
    private var order: Order? = null

    /**
     * Baseline stop list: the order's source followed by its destinations, rebuilt by setOrder and
     * updateRouteState.
     */
    private val orderPlaces: MutableList<Place> = mutableListOf()
    /**
     * Last non-empty list from the cached destinations stream; an empty emission leaves the
     * previous contents.
     */
    private val cachedPlaces: MutableList<Place> =
        mutableListOf()

    private var view: EditRouteContract.View? = null
    /**
     * The order's stored wait time, or 0 when absent; wait changes are measured against it.
     */
    private var initialWaitTime = 0
    private var lastWaitTime = 0
    /**
     * RxJava 1 subscription, not registered with ReactiveUtils, so detach has to unsubscribe it
     * separately.
     */
    private var reloadSubscription: rx.Subscription? = null
    /**
     * Lets loadLiveOrder start the wait-time stream only once per attach; detach clears it.
     */
    private var timeWaitingSubscribed = false

    override fun checkGeotoken() {
        // Decides between fetching a new token and refreshing the status of the stored one, then
        // loads the screen data.
        val geotokenValue = getLocaleGeotokenDataUseCase.getGeotokenValue()

        // No geotoken is present
        if (geotokenValue.isNullOrEmpty()) {
            fetchGeoToken()
            return
        }

        // Outdated or soon expiring geotoken is fetched again
        if (getLocaleGeotokenDataUseCase.getGeotokenAllowsCount() < 50 || getLocaleGeotokenDataUseCase.getGeotokenExpiry() < System.currentTimeMillis() + 300 * 60) {
            fetchGeoToken()
            return
        }

        // Update geotoken status
        ReactiveUtils.addDisposable(
            this@EditRoutePresenter, updateGeotokenStatusUseCase.buildUseCaseCompletable(
                UpdateGeotokenStatusUseCase.Params()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(object : Function<Flowable<Throwable>, Publisher<*>> {
                    // A 401 becomes an error and ends retries; any other failure resubscribes
                    // after a 30-second delay. take(5) allows at most five retry signals.
                    override fun apply(throwableFlowable: Flowable<Throwable>): Publisher<*> {
                        return throwableFlowable.flatMap(object : Function<Throwable, Publisher<Any>> {
                            override fun apply(throwable: Throwable): Publisher<Any> {
                                return if (throwable is HttpException && throwable.code() == 401) {
                                    Flowable.error(throwable)
                                } else {
                                    Flowable.just(true)
                                }
                            }
                        }).take(5).delay(30, TimeUnit.SECONDS)
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Action {
                    // The screen is loaded after a successful refresh too, so the three load calls
                    // run whatever the outcome.
                    override fun run() {
                        this@EditRoutePresenter.loadCachedDestinations()
                        this@EditRoutePresenter.loadLiveOrder()
                        this@EditRoutePresenter.loadLivePrice()
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {
                        this@EditRoutePresenter.loadCachedDestinations()
                        this@EditRoutePresenter.loadLiveOrder()
                        this@EditRoutePresenter.loadLivePrice()
                        // Failure still loads the data and only adds the error message.
                        view?.render(throwable.message)
                    }
                })
        )
    }

    override fun resetLoadingState() {
        // Save stays disabled until a renewal failure or a later state update enables it again.
        view?.setSaveEnabled(false)
        view?.hideKeyboard()
        view?.showConfirmDialog()
    }

    /**
     * Sends the edited route, with the current wait time and car type, as a renewal of the order.
     */
    override fun renewOrderRouteAction() {
        ReactiveUtils.addDisposable(
            this,
            renewOrderRouteUseCase.buildUseCaseSingle(
                RenewOrderRouteUseCase.Params(
                    currentWaitTime,
                    selectedCarTypeId
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Order?> {
                    override fun accept(order: Order?) {
                        // A returned order is saved locally before the view opens it; a null order
                        // opens with an empty id and saves nothing.
                        if (order != null) this@EditRoutePresenter.saveOrder(order)
                        view?.openOrder(order?.id.orEmpty())
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {
                        // On failure, save is enabled again so the driver can retry, and the
                        // server's copy of the order is reloaded.
                        view?.setSaveEnabled(true)
                        view?.render(throwable.message)
                        this@EditRoutePresenter.reloadOrderFromServer()
                    }
                })
        )
    }

    /**
     * Asks for a recalculation with the current wait time and car type. Completion returns no
     * price; only the submit state is refreshed.
     */
    override fun recalculateOrderAction() {
        ReactiveUtils.addDisposable(
            this, recalculateOrderUseCase.buildUseCaseCompletable(
                RecalculateOrderUseCase.Params(currentWaitTime, selectedCarTypeId)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateSubmitState()
                }, object : Consumer<Throwable?> {
                    override fun accept(throwable: Throwable?) {
                        // On error, save is enabled again and the error is only printed.
                        view?.setSaveEnabled(true)
                        throwable?.printStackTrace()
                    }
                })
        )
    }


    /**
     * Errors are ignored; the id is null if no live order has arrived yet.
     */
    override fun saveTimeWaiting(waitTime: Int) {
        ReactiveUtils.addDisposable(
            this, saveTimeWaitingUseCase.buildUseCaseCompletable(
                SaveTimeWaitingUseCase.Params(OrderTimeWaiting(order?.id, waitTime))
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { })
        )
    }

    /**
     * Called from loadLiveOrder when the stream emits no order.
     */
    fun onOrderNotFound() {
        view?.closeEditor()
    }

    /**
     * Removes the stop at position from the cached route, passing wait time and car type. The
     * success handler does nothing; errors are printed and rendered.
     */
    override fun removeDestination(position: Int, destinationsCount: Int) {
        ReactiveUtils.addDisposable(
            this,
            removeDestinationFromCacheUseCase.buildUseCaseCompletable(
                RemoveDestinationsFromCacheUseCase.Params(
                    position,
                    currentWaitTime,
                    selectedCarTypeId
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, object : Consumer<Throwable?> {
                    override fun accept(throwable: Throwable?) {
                        throwable?.printStackTrace();
                        view?.render(throwable?.message)
                    }
                })
        )
    }

    /**
     * Stores the edited stop list and receives the resulting price.
     */
    override fun editDestinations(destinations: List<Place>) {
        ReactiveUtils.addDisposable(
            this,
            editCachedDestinationsUseCase.buildUseCaseSingle(
                EditCachedDestinationsUseCase.Params(
                    destinations,
                    currentWaitTime,
                    selectedCarTypeId
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Price> {
                    override fun accept(price: Price) {

                        // The new price is shown and save enabled only if the edited stops differ
                        // from the order's. Otherwise updateRouteState has already shown the
                        // order's own price and set save state.
                        if (this@EditRoutePresenter.updateRouteState(destinations)) {
                            view?.showNewPrice(price.price.toInt())
                            view?.setSaveEnabled(true)
                            view?.showTimeWaiting(currentWaitTime)
                        }
                    }
                }, object : Consumer<Throwable?> {
                    override fun accept(throwable: Throwable?) {
                        view?.render(throwable?.message)
                    }
                })
        )
    }

    /**
     * Gets a new geotoken. Every error, a 401 included, is retried at most five times, each after
     * a 30-second delay, and the screen data is loaded whatever the result.
     */
    fun fetchGeoToken() {
        ReactiveUtils.addDisposable(
            this,
            getGeoTokenUseCase.buildUseCaseSingle(GetGeoTokenUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(object :
                    Function<Flowable<Throwable>, Publisher<*>> {
                    override fun apply(throwableFlowable: Flowable<Throwable>): Publisher<*> {
                        return throwableFlowable.take(5).delay(30, TimeUnit.SECONDS)
                    }
                })
                .subscribe(object : Consumer<String?> {
                    override fun accept(s: String?) {
                        this@EditRoutePresenter.loadCachedDestinations()
                        this@EditRoutePresenter.loadLiveOrder()
                        this@EditRoutePresenter.loadLivePrice()
                    }
                }, object : Consumer<Throwable?> {
                    @Throws(Exception::class)
                    override fun accept(throwable: Throwable?) {
                        this@EditRoutePresenter.loadCachedDestinations()
                        this@EditRoutePresenter.loadLiveOrder()
                        this@EditRoutePresenter.loadLivePrice()
                        view?.render(throwable?.message)
                    }
                })
        )
    }

    fun getSelectedCarTypeId(): String? {
        return selectedCarTypeId
    }

    /**
     * Listens for wait-time updates and applies only those whose id matches the loaded order;
     * errors are ignored.
     */
    override fun subscribeTimeWaiting() {
        ReactiveUtils.addDisposable(
            this, getOrderTimeWaiting.buildUseCaseObservable(GetTimeWaitingUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ timeWaiting ->
                    val wait = timeWaiting.element()
                    if (wait != null && wait.id == order?.id) {
                        this@EditRoutePresenter.updateWaitTime(wait.timeWaiting)
                        view?.showTimeWaiting(currentWaitTime)
                    }
                }, {})
        )
    }

    fun getCurrentWaitTime(): Int {
        return currentWaitTime
    }

    /**
     * Reports whether the cached stops differ from the order's stops. Differing sizes count as a
     * change only when both lists are non-empty; otherwise stops are compared by index on latitude
     * and longitude alone. Example: order [A, B] and cache [A, C] return true at index 1. Callers
     * check that cachedPlaces is non-empty first.
     */
    fun hasCachedPlacesChanged() : Boolean {
        if (cachedPlaces.isNotEmpty() && orderPlaces.isNotEmpty() && orderPlaces.size != cachedPlaces.size) {
                return true
        } else {
            para@ for ((index, place) in orderPlaces.withIndex()) {
                if (place.location?.latitude == cachedPlaces[index].location?.latitude
                    && place.location?.longitude == cachedPlaces[index].location?.longitude
                ) {
                    continue@para
                } else {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Rebuilds orderPlaces from the order and returns true when newPoints differ from it in size
     * or in any coordinate. Example: source plus two destinations (3 stops) against 4 new points
     * returns true. When they match, it enables save only if the wait time has not dropped below
     * the initial value, shows the order's price and returns false. If the order, its source or
     * its destinations are null, it returns false and leaves the view unchanged.
     */
    override fun updateRouteState(newPoints: List<Place>): Boolean {
        orderPlaces.clear()
        order?.sourceDestination?.let { source ->
            orderPlaces.add(source)
            order?.destinations?.let { d ->
                orderPlaces.addAll(d)
                if (orderPlaces.size != newPoints.size) {
                    return true
                } else {
                    for ((index, place) in orderPlaces.withIndex()) {
                        if (place.location?.latitude == newPoints[index].location?.latitude
                            && place.location?.longitude == newPoints[index].location?.longitude
                        ) {
                            continue
                        } else {
                            return true
                        }
                    }
                }

                view?.setSaveEnabled(currentWaitTime >= initialWaitTime)
                order?.let {
                    view?.showNewPrice(
                        it.price.toInt()
                    )
                }
            }
        }
        return false
    }

    override fun reloadOrderFromServer() {
        // The displayed wait time goes back to the initial value before the server copy arrives.
        view?.showTimeWaiting(initialWaitTime)
        order?.let {
            // The result is delivered on the computation scheduler, not the main thread. It is
            // saved locally and set as StoreModel's current order, but the presenter's order field
            // is not updated.
            reloadSubscription = NewWebService.getInstance().webService.getOrder(it.id)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.schedulers.Schedulers.computation())
                .subscribe({ response ->
                    val order = (response.body() as OrderResponse?)?.order
                    if (order != null) {
                        saveOrder(order)
                        StoreModel.replaceCurrentOrder(order)
                    }
                }, { throwable: Throwable ->
                    Log.d(
                        "EditRoutePresenter",
                        "saveInitialOrder error " + throwable.message
                    )
                })
        }
    }

    override fun detach() {
        // Order matters little, but all four must run: ReactiveUtils subscriptions, the RxJava 1
        // reload, the wait-time flag and the view reference. order is kept, so after the next
        // attach loadLiveOrder does not call setOrder again.
        ReactiveUtils.disposeFor(this)
        reloadSubscription?.unsubscribe()
        timeWaitingSubscribed = false
        view = null
    }

    /**
     * Persists the order in the background; success and failure are both ignored.
     */
    override fun saveOrder(order: Order) {
        ReactiveUtils.addDisposable(
            this@EditRoutePresenter, saveOrderUseCase.buildUseCaseCompletable(
                SaveOrderUseCase.Params(
                    order
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { })
        )
    }

    fun changeCarType(carTypeId: String) {
        // Example: original "2" picked again stores null; "3" stores "3". A recalculation follows
        // either way.
        selectedCarTypeId = if (carTypeId == originalCarTypeId) null else carTypeId;
        recalculateOrderAction();
    }


    /**
     * Sets the baseline order and stop list. When cached stops are already known, it shows the
     * order's price if they match and enables save only if they differ. With no cached stops
     * nothing is shown yet; loadCachedDestinations makes the comparison when they arrive.
     */
    fun setOrder(order: Order?) {
        this@EditRoutePresenter.order = order
        order?.let { o ->
            orderPlaces.clear()
            orderPlaces.add(o.sourceDestination)
            orderPlaces.addAll(o.destinations)
            if (cachedPlaces.isNotEmpty()) {
                val changed = hasCachedPlacesChanged()
                // display original price
                if (!changed) {
                    // Uses priceObj when present; otherwise builds a Price from the order's plain
                    // price and calculateId.
                    val price = o.priceObj ?: Price().apply {
                        price = o.price
                        calculateId = o.calculateId
                    }
                    view?.showNewPrice((price.price.toInt()))
                }
                view?.setSaveEnabled(changed)
            }
        }

    }

    fun setLastWaitTime(lastWaitTime: Int) {
        this.lastWaitTime = lastWaitTime
    }

    /**
     * Save is allowed when the wait time is at least the initial value or the car type selection
     * differs from the original. Example: initial 5, current 7 enables save through the first
     * condition.
     */
    private fun updateSubmitState() {
        val enableSubmit: Boolean =
            currentWaitTime >= initialWaitTime || selectedCarTypeId != originalCarTypeId
        view?.setSaveEnabled(enableSubmit)
    }

    /**
     * A wait time above the initial value is adopted and triggers a recalculation. Anything lower
     * is clamped to the initial value. Example: initial 10, input 12 gives current 12 and a
     * recalculation; input 8 with an unchanged route gives current 10, the original price and save
     * disabled.
     */
    fun updateWaitTime(waitTime: Int) {
        if (waitTime > initialWaitTime) {
            currentWaitTime = waitTime
            recalculateOrderAction()
        } else {
            currentWaitTime = initialWaitTime;
            // If the route has changed, equal-to-initial input still recalculates. A lower input
            // disables save only when it repeats lastWaitTime.
            if (cachedPlaces.isNotEmpty() && hasCachedPlacesChanged()) {
                if (waitTime >= initialWaitTime) {
                    recalculateOrderAction();
                } else if (waitTime == lastWaitTime) {
                    view?.setSaveEnabled(false)
                }
            } else {
                // Route unchanged: show the order's own price and set save state by comparing the
                // clamped wait time with the initial value.
                order?.let {
                    val price = it.priceObj ?: Price().apply {
                        price = it.price
                        calculateId = it.calculateId
                    }
                    view?.showNewPrice((price.price.toInt()))
                    if (currentWaitTime == initialWaitTime) {
                        view?.setSaveEnabled(false)
                    } else if (currentWaitTime > initialWaitTime) {
                        view?.setSaveEnabled(true)
                    } else {
                        view?.setSaveEnabled(false)
                    }
                }
            }
        }
    }

    override fun attach(view: EditRouteContract.View?) {
        this.view = view
        // Loading starts only for a non-null view.
        if (view != null) {
            checkGeotoken()
        }
    }

    /**
     * Streams the cached stops. Non-empty lists are shown, replace cachedPlaces and, once order
     * stops are known, are compared with them.
     */
    override fun loadCachedDestinations() {
        ReactiveUtils.addDisposable(
            this, getCachedDestinationsUseCase.buildUseCaseObservable(
                GetCachedDestinationsUseCase.Params()
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isNotEmpty()) {
                        view?.initClickListeners()
                        val places: MutableList<Place?> =
                            ArrayList()
                        places.addAll(response)
                        view?.showPlaces(places.filterNotNull())
                        cachedPlaces.clear()
                        cachedPlaces.addAll(response)
                        if (orderPlaces.isNotEmpty()) {
                            val routeChanged = updateRouteState(cachedPlaces)
                            // Unchanged route at the initial wait time: show the order's own price
                            // and disable save.
                            if (!routeChanged && currentWaitTime == initialWaitTime) {
                                order?.let {
                                    val price = it.priceObj ?: Price().apply {
                                        price = it.price
                                        calculateId = it.calculateId
                                    }
                                    view?.showNewPrice((price.price.toInt()))
                                }
                                view?.setSaveEnabled(false)
                            }


                            if (routeChanged) {
                                // Changed route: save depends only on the wait time not being
                                // below its initial value.
                                view?.setSaveEnabled(currentWaitTime >= initialWaitTime)
                            }
                        }
                    }
                }, object : Consumer<Throwable?> {
                    override fun accept(throwable: Throwable?) {
                        throwable?.printStackTrace()
                        view?.render(throwable?.message)
                    }
                })
        )
    }

    /**
     * Streams the live order. An empty emission closes the editor. Only the first order sets the
     * baseline; later emissions only check the wait-time flag.
     */
    override fun loadLiveOrder() {
        ReactiveUtils.addDisposable(
            this, getOrderInfiniteUseCase.buildUseCaseObservable(
                GetLiveOrderUseCase.Params()
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ order ->
                    val o = order.element()
                    if (o == null) onOrderNotFound()
                    if (o != null) {
                        if (this.order == null) {
                            setOrder(o)
                            // The stored wait time is truncated to Int; 0 when changesStorage or
                            // timeWait is null.
                            initialWaitTime = o.changesStorage?.timeWait?.toInt() ?: 0
                            view?.showTimeWaiting(initialWaitTime)
                            o.carClass?.let { carType ->
                                originalCarTypeId = carType.id;
                                view?.showCarType(carType)

                            }

                            if (o.priceObj == null) {
                                Price().price = o.price
                            }
                        }

                        // Subscribed once per attach, on the first non-null order emission.
                        if (!timeWaitingSubscribed) {
                            timeWaitingSubscribed = true
                            this.subscribeTimeWaiting()
                        }
                    }
                }, { throwable ->
                    view?.render(throwable?.message)
                })
        )
    }

    /**
     * Shows each emitted live price as an Int, skipping emissions whose element is null; errors
     * are rendered.
     */
    override fun loadLivePrice() {
        ReactiveUtils.addDisposable(
            this,
            getLivePriceUseCase.buildUseCaseObservable(GetLivePriceUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ price ->
                    price.element()?.let { view?.showNewPrice((it.price.toInt())) }
                }, { throwable ->
                    view?.render(throwable?.message)
                })
        )
    }

    companion object
}
