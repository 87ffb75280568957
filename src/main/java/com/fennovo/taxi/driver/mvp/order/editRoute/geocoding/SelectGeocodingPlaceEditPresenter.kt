/*
 * Lets a driver pick a place and apply it to a cached destination of an order, while keeping a
 * geotoken usable before the map is set up. attach stores the view, checks the cached geotoken
 * and, when a view is given, starts watching the live order. Every geotoken path ends in
 * view.initMap, whether it succeeds or fails. The two place loaders store their result in place,
 * which editDestination then sends. Each subscription is registered with ReactiveUtils under this
 * presenter and released through detach.
 */
package com.fennovo.taxi.driver.mvp.order.editRoute.geocoding

import com.fennovo.datamodule.DataException
import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.dorrolor.domainmodule.Place
import com.dorrolor.domainmodule.model.LocationModel
import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.model.util.Optional
import com.dorrolor.domainmodule.usecases.destinations.EditCachedDestinationUseCase
import com.dorrolor.domainmodule.usecases.destinations.GetCachedDestinationsUseCase
import com.dorrolor.domainmodule.usecases.geo.GetGeoTokenUseCase
import com.dorrolor.domainmodule.usecases.geo.GetLocaleGeotokenDataUseCase
import com.dorrolor.domainmodule.usecases.geo.UpdateGeotokenStatusUseCase
import com.dorrolor.domainmodule.usecases.order.GetLiveOrderUseCase
import com.dorrolor.domainmodule.usecases.place.GetPlaceByCurrentLocationUseCase
import com.dorrolor.domainmodule.usecases.place.GetPlaceByLocationUseCase
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

class SelectGeocodingPlaceEditPresenter(private val getPlaceByCurrentLocationUseCase: GetPlaceByCurrentLocationUseCase,
                                        private val getPlaceByLocationUseCase: GetPlaceByLocationUseCase,
                                        private val editCachedDestinationsUseCase: EditCachedDestinationUseCase,
                                        private val getOrderInfiniteUseCase: GetLiveOrderUseCase,
                                        private val getCachedDestinationsUseCase: GetCachedDestinationsUseCase,
                                        private val updateGeotokenStatusUseCase: UpdateGeotokenStatusUseCase,
                                        private val getGeoTokenUseCase: GetGeoTokenUseCase,
                                        private val getLocaleGeotokenDataUseCase: GetLocaleGeotokenDataUseCase) : SelectGeocodingPlaceEditContract.Presenter {

    /**
     * Set from outside the presenter; loadPlaceByLocation does nothing until it has been assigned.
     */
    lateinit var locationModel: LocationModel

    /**
     * Written by both place loaders and read by editDestination, so the most recent successful
     * lookup is the one that gets sent.
     */
    lateinit var place: Place

    var view: SelectGeocodingPlaceEditContract.View? = null

    /**
     * Chooses where a successful edit leads: true calls goBack, false calls openEditRoute.
     */
    var editing = false

    fun loadGeotoken() {
        ReactiveUtils.addDisposable(
                this,
                getGeoTokenUseCase
                        .buildUseCaseSingle(GetGeoTokenUseCase.Params())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .retryWhen(::applyRetryPolicy)
                        .subscribe(::onGeotokenReceived, ::onGeotokenError)
        )
    }

    /**
     * Each error from the token request is re-emitted 30 seconds later, which resubscribes.
     * take(5) passes only the first five errors, so there are at most five retries.
     */
    private fun applyRetryPolicy(flowable: Flowable<Throwable>): Publisher<*> {
        return flowable.take(5).delay(30, TimeUnit.SECONDS)
    }

    /**
     * The token string is not used here; receiving it is only the signal to set up the map.
     */
    private fun onGeotokenReceived(s: String) {
        view?.initMap()
    }

    /**
     * The map is still set up after a failure, so the screen works without a fresh token and the
     * error text is shown over it.
     */
    private fun onGeotokenError(t: Throwable) {
        view?.initMap()
        view?.render(t.message)
    }

    /**
     * Fetches a new token when the cached value is null or empty, has too few calls allowed, or is about to
     * expire. Otherwise it only updates the status of the cached token.
     */
    override fun refreshGeotoken() {
        val geotokenString = getLocaleGeotokenDataUseCase.getGeotokenValue()
        if (geotokenString.isNullOrEmpty()) {
            loadGeotoken()
        } else {
            // The cached token is only kept when both checks pass; otherwise a new one is requested
            val version = getLocaleGeotokenDataUseCase.getGeotokenAllowsCount()
            // Cached tokens whose stored allows count is below 50 are refetched rather than reused.
            if (version < 50) {
                loadGeotoken()
            } else {
                val expiry = getLocaleGeotokenDataUseCase.getGeotokenExpiry()
                // The expiry is in milliseconds and is compared with now plus 18000. For example,
                // an expiry 10000 ms from now is below that bound, so a new token is fetched.
                if (expiry < (System.currentTimeMillis() + 18000)) {
                    loadGeotoken()
                } else {
                    ReactiveUtils.addDisposable(this,
                            updateGeotokenStatusUseCase
                                    .buildUseCaseCompletable(UpdateGeotokenStatusUseCase.Params())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .retryWhen { applyUnauthorizedRetry(it) }
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(::onGeotokenStatusUpdated, ::onGeotokenStatusError)
                    )
                }
            }
        }
    }

    /**
     * Unlike applyRetryPolicy, the errors pass through shouldRetryOnError first, so a 401 stops
     * the retries, while any other error is retried after 30 seconds, up to five times.
     */
    private fun applyUnauthorizedRetry(errors: Flowable<Throwable>): Publisher<*> {
        return errors.flatMap { shouldRetryOnError(it) }.take(5).delay(30, TimeUnit.SECONDS)
    }

    private fun shouldRetryOnError(throwable: Throwable): Publisher<Boolean> =
        if (throwable is HttpException && throwable.code() == 401)
            /**
             * The error terminates the retry handler, and delay passes errors on without waiting,
             * so the 401 reaches onGeotokenStatusError at once.
             */
            Flowable.error<Boolean>(throwable)
        else
            Flowable.just(true)

    private fun onGeotokenStatusUpdated() {
        view?.initMap()
    }

    private fun onGeotokenStatusError(t: Throwable) {
        view?.initMap()
        view?.render(t.message)
    }

    /**
     * The geotoken check runs even when the view is null. The live order is only watched when
     * there is a view to navigate.
     */
    override fun attach(view: SelectGeocodingPlaceEditContract.View?) {
        this.view = view
        refreshGeotoken()
        if (view != null) {
            loadLiveOrder()
        }
    }

    override fun detach() {
        // The view is cleared first, so callbacks that still arrive find null and touch nothing.
        // Then disposeFor is called with the same key that every addDisposable call used.
        view = null
        ReactiveUtils.disposeFor(this)
    }

    override fun loadPlaceByLocation() {
        if (::locationModel.isInitialized) {
            ReactiveUtils.addDisposable(
                    this,
                    getPlaceByLocationUseCase.buildUseCaseSingle(GetPlaceByLocationUseCase.Params(locationModel))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(::onPlaceLoadedByLocation, ::showLocationError)
            )
        }
    }

    private fun onPlaceLoadedByLocation(it: Place) {
        place = it
        view?.showPlaceAddress(it)
    }

    private fun showLocationError(it: Throwable) {
        // A DataException message is passed through DriverModuleImpl.localize. If that message is
        // null, return leaves the method and nothing is shown. Other errors pass their raw
        // message, which may be null.
        view?.showAddressNotFound(if (it is DataException) DriverModuleImpl.localize(it.message ?: return) else it.message)
    }

    override fun loadCurrentPlace() {
        ReactiveUtils.addDisposable(
                this,
                getPlaceByCurrentLocationUseCase.buildUseCaseSingle(GetPlaceByCurrentLocationUseCase.Params())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(::onCurrentPlaceLoaded, ::showCurrentPlaceError)
        )
    }

    /**
     * Unlike a lookup by locationModel, the current-place result also moves the camera, because
     * the map does not yet point at it.
     */
    private fun onCurrentPlaceLoaded(it: Place) {
        place = it
        view?.showPlaceAddress(it)
        view?.moveCameraToPlace(it)
    }

    private fun showCurrentPlaceError(it: Throwable) {
        view?.showAddressNotFound(if (it is DataException) DriverModuleImpl.localize(it.message ?: return) else it.message)
    }

    /**
     * An observable stream, so onLiveOrderUpdate runs on every emission until detach disposes it.
     */
    override fun loadLiveOrder() {
        ReactiveUtils.addDisposable(
                this,
                getOrderInfiniteUseCase.buildUseCaseObservable(GetLiveOrderUseCase.Params())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(::onLiveOrderUpdate, ::showLiveOrderError)
        )
    }

    private fun onLiveOrderUpdate(optional: Optional<Order>) {
        // An empty Optional means there is no live order, so the screen hides the keyboard and
        // closes through onOrderMissing.
        if (optional.element() == null) {
            onOrderMissing()
        }
        val order = optional.element()
        if (order != null) {
            when (order.status) {
                Order.OrderStatus.CANCELED_BY_DRIVER, Order.OrderStatus.CLOSED,
                Order.OrderStatus.NEW, Order.OrderStatus.CANCELED_BY_CUSTOMER -> {

                }
                else -> {

                }
            }
        }
    }

    private fun showLiveOrderError(t: Throwable) {
        // Errors from the order stream are rendered as a general message, not shown as an address
        // error. A DataException with a null message shows nothing.
        view?.render(if (t is DataException) DriverModuleImpl.localize(t.message ?: return) else t.message)
    }

    override fun onOrderMissing() {
        view?.hideKeyboard()
        view?.goBack()
    }

    /**
     * The destination index, car type and order id are sent together with the current place in one
     * EditCachedDestinationUseCase.Params.
     */
    override fun editDestination(destination: Int, newCarTypeId: Int, orderId: String?) {
        // Without a chosen place no edit is sent. The keyboard is hidden before the request starts.
        if (::place.isInitialized) {
            view?.hideKeyboard()
            ReactiveUtils.addDisposable(
                    this,
                    editCachedDestinationsUseCase.buildUseCaseObservable(EditCachedDestinationUseCase.Params(destination, place, newCarTypeId, orderId))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(::handleEditResult, ::showEditError)
            )
        }
    }

    /**
     * The Place emitted by the edit is ignored; only success matters here, and editing decides the
     * navigation.
     */
    private fun handleEditResult(place: Place) {
        if (editing) view?.goBack()
        else view?.openEditRoute()
    }

    private fun showEditError(t: Throwable) {
        // Uses the same localisation rule as the place loaders, so a failed edit is shown in the
        // address-not-found area.
        view?.showAddressNotFound(if (t is DataException) DriverModuleImpl.localize(t.message ?: return) else t.message)
    }
}
