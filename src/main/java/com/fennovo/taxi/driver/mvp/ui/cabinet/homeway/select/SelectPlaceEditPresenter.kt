/*
 * Drives a place-edit screen: typed text goes through a debounced subject, and queries of three or
 * more characters first set a locale, then fetch autocomplete addresses near the last stored
 * current location. loadFavouritePlaces copies the address or name and the coordinates of the
 * chosen place into the cached favourite, saves it, then sends the view back. Geo token handling
 * either requests a new token or refreshes the status of the stored one, with delayed retries, and
 * both paths end by initialising the view. attach must run before text input is handled, and
 * detach disposes every registered subscription.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.select

import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.services.SerializationService
import com.dorrolor.domainmodule.Place
import com.dorrolor.domainmodule.model.Location
import com.dorrolor.domainmodule.usecases.autocomplete.GetAutocompleteAddressesUseCase
import com.dorrolor.domainmodule.usecases.favourite.GetFavouritePlacesFromCacheUseCase
import com.dorrolor.domainmodule.usecases.favourite.SaveFavouritePlaceToCacheUseCase
import com.dorrolor.domainmodule.usecases.geo.GetGeoTokenUseCase
import com.dorrolor.domainmodule.usecases.geo.GetLocaleGeotokenDataUseCase
import com.dorrolor.domainmodule.usecases.geo.UpdateGeotokenStatusUseCase
import com.dorrolor.domainmodule.usecases.locale.SetLocaleUseCase

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import retrofit2.HttpException

class SelectPlaceEditPresenter(
    private val autocompleteAddressesUseCase: GetAutocompleteAddressesUseCase,
    private val setLocaleUseCase: SetLocaleUseCase,
    private val favouritePlacesFromCacheUseCase: GetFavouritePlacesFromCacheUseCase,
    private val saveFavouritePlaceToCacheUseCase: SaveFavouritePlaceToCacheUseCase,
    private val updateGeotokenStatusUseCase: UpdateGeotokenStatusUseCase,
    private val geoTokenUseCase: GetGeoTokenUseCase,
    private val localeGeotokenDataUseCase: GetLocaleGeotokenDataUseCase
) : SelectPlaceEditContract.Presenter {

    /**
     * Set in attach and cleared in detach, so every callback uses a safe call and results that
     * arrive after detach are dropped.
     */
    private var view: SelectPlaceEditContract.View? = null
    /**
     * Created in attach, so it is null before attach and no search text is forwarded until then.
     */
    private var searchSubject: PublishSubject<String>? = null
    private var searchDisposable: Disposable? = null
    /**
     * Must be assigned by the caller before loadFavouritePlaces; it is read in the success
     * callback, not when the call is made.
     */
    lateinit var place: Place


    fun loadFavouritePlaces(offset: Int, limit: Int) {
        // Without this check, reading the lateinit place would throw. Until place is set, the call
        // does nothing.
        if (this::place.isInitialized) {
            view?.hideKeyboard()
            ReactiveUtils.addDisposable(
                this,
                favouritePlacesFromCacheUseCase.buildUseCaseSingle(GetFavouritePlacesFromCacheUseCase.Params())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ favouritePlace ->
                        favouritePlace.address =
                                if (place?.address.isNullOrBlank()) {
                                    // A null or blank address falls back to the name. For example,
                                    // address "  " with name "Home" stores "Home", and if the name
                                    // is null as well the empty string is stored.
                                    place?.name ?: ""
                                } else {
                                    place?.address ?: ""
                                }

                        // Nothing is saved while the place has no coordinates
                        favouritePlace.location = ArrayList<Double>().apply {
                            // The list holds longitude first and latitude second.
                            add(place.location?.longitude ?: return@subscribe)
                            add(place.location?.latitude ?: return@subscribe)
                        }

                        // The save is nested in the fetch's success so it runs only after address
                        // and location are filled, and it is registered under this presenter so
                        // detach also cancels it.
                        ReactiveUtils.addDisposable(
                            this,
                            saveFavouritePlaceToCacheUseCase.buildUseCaseCompletable(
                                SaveFavouritePlaceToCacheUseCase.Params(
                                    favouritePlace
                                )
                            )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    // The screen is left only after a successful save, while a
                                    // failed save keeps the screen and shows the message.
                                    view?.goBack()
                                },
                                    {
                                        view?.render(it.message)
                                    })
                        )
                    },
                        {
                            view?.render(it.message)
                        })
            )
        }
    }

    fun searchAddresses(searchStr: String) {
        // Queries shorter than three characters are ignored without any feedback.
        if (searchStr.length >= 3) {
            // If no current location is stored, the method returns before a request is built, so
            // nothing is searched.
            ReactiveUtils.addDisposable(
                this,
                autocompleteAddressesUseCase.buildUseCaseSingle(
                    GetAutocompleteAddressesUseCase.Params(
                        searchStr,
                        currentLocation ?: return
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        view?.showVisitedPlaces(it)
                    }, {
                        view?.render(it.message)
                    })
            )
        }
    }

    /**
     * When the stored token has a value, at least 50 allows and passes the expiry check,
     * doOnSuccess calls ensureGeoToken, which in that state takes its status-update branch.
     */
    fun requestGeoToken() {
        ReactiveUtils.addDisposable(
            this,
            geoTokenUseCase.buildUseCaseSingle(GetGeoTokenUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    if (!localeGeotokenDataUseCase.getGeotokenValue().isNullOrEmpty()
                        && localeGeotokenDataUseCase.getGeotokenAllowsCount() >= 50
                        && localeGeotokenDataUseCase.getGeotokenExpiry() >= System.currentTimeMillis() + 5 * 60 * 60
                    ) {
                        ensureGeoToken()
                    }
                }
                .retryWhen { retryHandler ->
                    retryHandler
                        .take(5)
                        .delay(30, TimeUnit.SECONDS)
                }
                .subscribe({
                    // The view is initialised on success and on failure alike, and a failure also
                    // renders its message.
                    view?.initViews()
                }, {
                    view?.initViews()
                    view?.render(it.message)
                })

        )
    }


    /**
     * Re-read from the serialization service on every access, and a missing object comes back as
     * null through the nullable cast.
     */
    val currentLocation: Location?
        get() = SerializationService.getInstance()
            .readObject("file_reference_current_location") as Location?


    fun onViewAttachedStart() {

    }


    fun onSearchTextChanged(s: String?) {
        // Returns at once when attach has not run, because searchDisposable is still null.
        ReactiveUtils.addDisposable(this, searchDisposable ?: return)
        // Empty text hides the list and sends nothing, while null text fails this check and then
        // stops at the null return below.
        if (s?.length == 0) {
            view?.hideRecyclerView()
            return
        }
        // Because of the 300 ms debounce set up in attach, only the last text before a pause
        // reaches setLocale.
        searchSubject?.onNext(s ?: return)
    }


    fun setLocale(searchStr: String) {
        // The threshold is three or more characters, matching what the search stream passes.
        if (searchStr.length >= 3) {
            ReactiveUtils.addDisposable(
                this,
                setLocaleUseCase.buildUseCaseCompletable(SetLocaleUseCase.Params(searchStr))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The search runs only after the locale is set, so a failed locale call
                        // shows its error and skips the search.
                        searchAddresses(searchStr)
                    }, {
                        view?.render(it.message)
                    })
            )
        }
    }

    override fun attach(view: SelectPlaceEditContract.View) {
        this.view = view
        // Each attach creates a new subject and subscription and replaces the references to the
        // earlier ones.
        searchSubject = PublishSubject.create()
        // Example: "a", "ab" and "abc" typed within 300 ms emit only "abc", which passes the
        // length check and calls setLocale.
        searchDisposable = searchSubject
            ?.debounce(300, TimeUnit.MILLISECONDS)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { s ->
                if (s.length >= 3) {
                    setLocale(s)
                }
            }
        // The parameter here is non-null, so both hooks always run, and both have empty bodies.
        view?.let {
            onViewAttachedStart()

            onViewAttachedEnd()
        }
    }

    fun onItemSelected(position: Int) {
    }

    fun onViewAttachedEnd() {
    }

    fun ensureGeoToken() {
        // With no stored token value, a new token is requested instead of refreshing a status.
        if (localeGeotokenDataUseCase.getGeotokenValue().isNullOrEmpty()) {
            requestGeoToken()
        } else if (localeGeotokenDataUseCase.getGeotokenAllowsCount() >= 50
            && localeGeotokenDataUseCase.getGeotokenExpiry() >= System.currentTimeMillis() + 5 * 60 * 60
        ) {
            // A present token with at least 50 allows and a passing expiry check gets its status
            // refreshed.
            ReactiveUtils.addDisposable(
                this, updateGeotokenStatusUseCase
                    .buildUseCaseCompletable(UpdateGeotokenStatusUseCase.Params())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    // An HTTP 401 stops the retries, any other error is retried
                    .retryWhen { e ->
                        e.flatMap {
                            // Each error is mapped to a retry signal, take(5) limits the retries
                            // to five, and every retry is delayed by 30 seconds.
                            when (it) {
                                is HttpException -> when {
                                    it.code() == 401 -> Flowable.error(it)
                                    else -> Flowable.just(true)
                                }
                                else -> Flowable.just(true)
                            }
                        }
                            .take(5)
                            .delay(30, TimeUnit.SECONDS)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        view?.initViews()
                    },
                        {
                            view?.initViews()
                            view?.render(it.message)
                        }
                    )
            )
        } else {
            // A present token that fails the count or expiry check is replaced by requesting a new
            // one, and that request may call back into this method on success.
            requestGeoToken()
        }
    }

    override fun detach() {
        view = null
        // Disposes everything registered under the presenter key, including the nested save and
        // the retry chains.
        ReactiveUtils.disposeFor(this)
        // When attach never ran, the subject is null and the method returns here after the
        // presenter's own subscriptions are disposed.
        ReactiveUtils.disposeFor(searchSubject ?: return)
    }
}
