/*
 * Drives a screen for choosing a replacement place for one stop of a cached route. Attaching
 * starts a debounced search stream, checks the geocoding token and watches the live order. Typed
 * queries go through the debounce, then a locale call, then an autocomplete request that uses the
 * stored current location, and the results are shown through the view. Loading cached destinations
 * picks the place being edited, and editCachedDestination sends it back with the chosen index, car
 * type and comment. Each subscription is registered with ReactiveUtils under this presenter, and
 * detach disposes them all at once.
 */
package com.fennovo.taxi.driver.mvp.order.editRoute.select

import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.services.SerializationService
import com.dorrolor.domainmodule.Place
import com.dorrolor.domainmodule.model.Location
import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.model.util.Optional
import com.dorrolor.domainmodule.usecases.autocomplete.GetAutocompleteAddressesUseCase
import com.dorrolor.domainmodule.usecases.destinations.EditCachedDestinationUseCase
import com.dorrolor.domainmodule.usecases.destinations.GetCachedDestinationsUseCase
import com.dorrolor.domainmodule.usecases.geo.GetGeoTokenUseCase
import com.dorrolor.domainmodule.usecases.geo.GetLocaleGeotokenDataUseCase
import com.dorrolor.domainmodule.usecases.geo.UpdateGeotokenStatusUseCase
import com.dorrolor.domainmodule.usecases.locale.SetLocaleUseCase
import com.dorrolor.domainmodule.usecases.order.GetLiveOrderUseCase
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import retrofit2.HttpException

class SelectPlaceEditPresenter(
    private val getAutocompleteAddressesUseCase: GetAutocompleteAddressesUseCase,
    private val editCachedDestinationsUseCase: EditCachedDestinationUseCase,
    private val setLocaleUseCase: SetLocaleUseCase,
    private val getOrderInfiniteUseCase: GetLiveOrderUseCase,
    private val getCachedDestinationsUseCase: GetCachedDestinationsUseCase,
    private val updateGeotokenStatusUseCase: UpdateGeotokenStatusUseCase,
    private val getGeoTokenUseCase: GetGeoTokenUseCase,
    private val getLocaleGeotokenDataUseCase: GetLocaleGeotokenDataUseCase
) : SelectPlaceEditContract.Presenter {

    /**
     * Null after detach; every callback reaches the view through a safe call, so results that
     * arrive after detach are dropped.
     */
    private var view: SelectPlaceEditContract.View? = null
    private var searchSubject: PublishSubject<String>? = null
    private var searchDisposable: Disposable? = null
    lateinit var place: Place
    lateinit var editablePlace: Place
    /**
     * Set only by a successful token request and cleared by the next checkGeoToken, so the check
     * that follows a request cannot start another request; this breaks a request-then-check loop.
     */
    private var geoTokenRequested = false

    /** The search starts once the geocoding token is checked (initViews wires the list and the field). */
    override fun onViewReady() = checkGeoToken()

    override fun onSearchQueryChanged(searchQuery: String?) {
        // Returns before attach has created the subscription; otherwise the debounced search
        // subscription is registered so that detach disposes it.
        ReactiveUtils.addDisposable(this, searchDisposable ?: return)
        // Blank queries hide the list at once and never enter the debounced stream.
        if (searchQuery.isNullOrBlank()) {
            view?.hideRecyclerView()
        } else {
            searchSubject?.onNext(searchQuery)
        }
    }

    override fun hideKeyboard() {
        view?.hideKeyboard()
    }

    override fun detach() {
        view = null
        ReactiveUtils.disposeFor(this)
    }

    override fun attach(view: SelectPlaceEditContract.View?) {
        this.view = view
        searchSubject = PublishSubject.create()
        // Only the last text after 300 ms without a new one gets through. For example, typing
        // "abc" quickly gives one setLocale("abc"), and texts shorter than three characters are
        // dropped here.
        searchDisposable = searchSubject
            ?.debounce(300, TimeUnit.MILLISECONDS)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { text ->
                if (text.length >= 3) setLocale(text)
            }

        // With a null view the subject is still created, but no token check or order watch starts.
        if (view != null) {
            onViewReady()
            loadLiveOrder()
        }
    }


    /**
     * Each emission of the live order stream goes to onLiveOrderLoaded until the presenter is
     * detached.
     */
    override fun loadLiveOrder() {
        val disposable = getOrderInfiniteUseCase
            .buildUseCaseObservable(GetLiveOrderUseCase.Params())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onLiveOrderLoaded, ::onLiveOrderError)

        ReactiveUtils.addDisposable(this, disposable)
    }

    /**
     * destinationIndex is captured by the lambda so the callback knows which stop is being edited.
     */
    override fun loadCachedDestinations(destinationIndex: Int) {
        val disposable = getCachedDestinationsUseCase
            .buildUseCaseObservable(GetCachedDestinationsUseCase.Params())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cachedDestinations ->
                onCachedDestinationsLoaded(destinationIndex, cachedDestinations)
            }, ::onCachedDestinationsError)

        ReactiveUtils.addDisposable(this, disposable)
    }

    override fun setLocale(searchStr: String) {
        // Queries of three or more characters reach the locale call and the autocomplete
        // search.
        if (searchStr.length >= 3) {
            // Only after the locale call completes does the same string go to autocomplete; on an
            // error the message is rendered and no search runs.
            val disposable = setLocaleUseCase
                .buildUseCaseCompletable(SetLocaleUseCase.Params(searchStr))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onLocaleSetSearch(searchStr) },
                    { error -> onSetLocaleError(error) })

            ReactiveUtils.addDisposable(this, disposable)
        }
    }

    override fun checkGeoToken() {
        val token = getLocaleGeotokenDataUseCase.getGeotokenValue()
        // Read and cleared before any branch, so only this one check treats the token as freshly
        // requested.
        val afterRequest = geoTokenRequested
        geoTokenRequested = false

        if (token.isNullOrEmpty()) {
            if (!afterRequest) requestGeoToken()
        } else {
            // The token is kept only if at least 50 uses remain and its expiry is at least 300 *
            // 60 = 18,000 ms after now. For example, a count of 49 falls to the request branch
            // below.
            if (getLocaleGeotokenDataUseCase.getGeotokenAllowsCount() >= 50 &&
                getLocaleGeotokenDataUseCase.getGeotokenExpiry() >= (System.currentTimeMillis() + 300 * 60)
            ) {
                // Each failure other than a 401 waits 30 s before resubscribing, and take(5)
                // allows five retries. After that the handler completes, which makes RxJava's
                // retryWhen complete the Completable, so onGeoTokenUpdated runs.
                val disposable = updateGeotokenStatusUseCase
                    .buildUseCaseCompletable(UpdateGeotokenStatusUseCase.Params())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .retryWhen {
                        // an unauthorized response stops the retries, any other error is retried
                        it.flatMap { throwable ->
                            if (throwable is HttpException && throwable.code() == 401) {
                                return@flatMap Flowable.error<Boolean>(throwable)
                            } else {
                                return@flatMap Flowable.just(true)
                            }
                        }.take(5)
                            .delay(30, TimeUnit.SECONDS)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ onGeoTokenUpdated() },
                        { error -> onGeoTokenUpdateError(error) })

                ReactiveUtils.addDisposable(this, disposable)
            } else {
                if (!afterRequest) requestGeoToken()
            }
        }
    }

    private fun onGeoTokenUpdated() {
        view?.initViews()
    }

    /**
     * Both outcomes call initViews, so the screen is wired whether or not the status update
     * worked.
     */
    private fun onGeoTokenUpdateError(error: Throwable?) {
        view?.initViews()
        view?.render(error?.message)
    }

    fun requestGeoToken() {
        val disposable = getGeoTokenUseCase
            .buildUseCaseSingle(GetGeoTokenUseCase.Params())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                // The flag is set before the re-check, so that check cannot request again even if
                // the new token is still empty or too weak.
                geoTokenRequested = true
                checkGeoToken()
            }
            .retryWhen {
                // Any error is retried, up to five times and 30 s apart.
                return@retryWhen it
                    .take(5)
                    .delay(30, TimeUnit.SECONDS)
            }
            .subscribe({ onGeoTokenLoaded() },
                { error -> onGeoTokenError(error) })

        ReactiveUtils.addDisposable(this, disposable)
    }

    private fun onGeoTokenLoaded() {
        view?.initViews()
    }

    private fun onGeoTokenError(error: Throwable) {
        view?.initViews()
        view?.render(error.message)
    }

    private fun onLocaleSetSearch(locale: String) {
        searchAutocompleteAddresses(locale)
    }

    private fun onSetLocaleError(error: Throwable?) {
        view?.render(error?.message)
    }

    override fun searchAutocompleteAddresses(searchStr: String) {
        if (searchStr.length >= 3) {
            // Without a stored location the search ends quietly, with no request and no message.
            val location = getCurrentLocation() ?: return

            val autoDisposable = getAutocompleteAddressesUseCase
                .buildUseCaseSingle(GetAutocompleteAddressesUseCase.Params(searchStr, location))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onAutocompleteSuccess, ::onAutocompleteError)

            ReactiveUtils.addDisposable(this, autoDisposable)
        }
    }

    private fun onAutocompleteSuccess(addresses: List<Place>) {
        view?.showPlaces(addresses)
    }

    private fun onAutocompleteError(error: Throwable?) {
        view?.render(error?.message)
    }

    fun getCurrentLocation(): Location? {
        // Returns null when nothing is stored under the key; a stored object of another type
        // throws ClassCastException from the cast.
        return SerializationService.getInstance()
            .readObject("file_reference_current_location") as Location?
    }

    override fun editCachedDestination(destinationIndex: Int, newCarTypeId: Int, comment: String?) {
        // Does nothing, not even hiding the keyboard, until onCachedDestinationsLoaded has set
        // place.
        if (::place.isInitialized) {
            view?.hideKeyboard()
            val disposable = editCachedDestinationsUseCase
                .buildUseCaseObservable(
                    EditCachedDestinationUseCase.Params(
                        destinationIndex,
                        place,
                        newCarTypeId,
                        comment
                    )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ newPlace ->
                    onPlaceEdited(newPlace)
                }, { error ->
                    onEditError(error)
                })
            ReactiveUtils.addDisposable(this, disposable)
        }
    }

    /**
     * The returned place is not used; success only leads to navigation.
     */
    private fun onPlaceEdited(place: Place) {
        view?.navigateToEditRoute()
    }

    private fun onEditError(error: Throwable?) {
        view?.render(error?.message)
    }

    private fun onCachedDestinationsLoaded(destinationIndex: Int, cachedPlaces: List<Place>) {
        // Only the first load with a non-empty list picks the place; later loads are ignored once
        // editablePlace is set.
        if (!::editablePlace.isInitialized) {
            // The placeholder is set only for a non-empty list, so an empty list leaves
            // editablePlace unset and a later load can still fill place.
            if (cachedPlaces.isNotEmpty()) {
                editablePlace = Place()
                // An index equal to the list size, one past the last stop, falls back to the first
                // entry without showing it. For example, with three cached places, index 3 takes
                // cachedPlaces[0], while index 1 takes cachedPlaces[1] and shows it. A negative
                // index or one above the size throws IndexOutOfBoundsException from the lookup.
                if (destinationIndex == cachedPlaces.size) {
                    editablePlace = cachedPlaces[0]
                    searchAutocompleteAddresses("")
                } else {
                    editablePlace = cachedPlaces[destinationIndex]
                    view?.showSelectedPlace(editablePlace)
                }

                // place and editablePlace now refer to the same object, and place is what
                // editCachedDestination sends.
                place = editablePlace
            } else {
                onNoCachedDestinations()
            }
        }
    }

    override fun onNoCachedDestinations() {

    }

    private fun onCachedDestinationsError(error: Throwable) {
        // The stack trace is printed and the message is also shown through the view.
        error.printStackTrace()
        view?.render(error.message)
    }

    private fun onLiveOrderError(error: Throwable?) {
        view?.render(error?.message)
    }

    private fun onLiveOrderLoaded(liveOrderOptional: Optional<Order?>) {
        // When there is no live order, the keyboard is hidden.
        if (liveOrderOptional.element() == null) {
            hideKeyboard()
        }

        liveOrderOptional.element()?.apply {
            // New, cancelled and closed orders finish the screen. Every other status leaves it
            // unchanged.
            when (status) {
                Order.OrderStatus.NEW,
                Order.OrderStatus.CANCELED_BY_CUSTOMER,
                Order.OrderStatus.CANCELED_BY_DRIVER,
                Order.OrderStatus.CLOSED -> {
                    onOrderClosed()
                }
                else -> {}
            }
        }
    }

    /**
     * Closes the screen through the view, and does nothing once the presenter is detached.
     */
    fun onOrderClosed() {
        view?.finishActivity()
    }
}
