/*
 * Drives a screen for choosing a place and storing it as a favourite, running each use case on the
 * io scheduler and handing results to the attached view on the main thread. Lookups by a given
 * location or by the current location fill the shared place field, which
 * saveCurrentPlaceAsFavourite later reads to build the cached favourite. The geotoken methods
 * check the locally stored token and either update its status or fetch a new one. Each
 * subscription is registered under this presenter with ReactiveUtils and disposed in detach, and
 * view calls go through a nullable reference that detach clears.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.geocoding

import com.fennovo.datamodule.DataException
import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.dorrolor.domainmodule.Place
import com.dorrolor.domainmodule.model.LocationModel
import com.dorrolor.domainmodule.usecases.favourite.GetFavouritePlacesFromCacheUseCase
import com.dorrolor.domainmodule.usecases.favourite.SaveFavouritePlaceToCacheUseCase
import com.dorrolor.domainmodule.usecases.geo.GetGeoTokenUseCase
import com.dorrolor.domainmodule.usecases.geo.GetLocaleGeotokenDataUseCase
import com.dorrolor.domainmodule.usecases.geo.UpdateGeotokenStatusUseCase
import com.dorrolor.domainmodule.usecases.place.GetPlaceByCurrentLocationUseCase
import com.dorrolor.domainmodule.usecases.place.GetPlaceByLocationUseCase
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

class SelectGeocodingFVPlaceEditPresenter constructor(
        private val getPlaceByCurrentLocationUseCase: GetPlaceByCurrentLocationUseCase,
        private val getPlaceByLocationUseCase: GetPlaceByLocationUseCase,
        private val getFavouritePlacesFromCacheUseCase: GetFavouritePlacesFromCacheUseCase,
        private val saveFavouritePlaceToCacheUseCase: SaveFavouritePlaceToCacheUseCase,
        private val updateGeotokenStatusUseCase: UpdateGeotokenStatusUseCase,
        private val getGeoTokenUseCase: GetGeoTokenUseCase,
        private val getLocaleGeotokenDataUseCase: GetLocaleGeotokenDataUseCase
) : SelectGeocodingFVPlaceEditContract.Presenter {

    private var view: SelectGeocodingFVPlaceEditContract.View? = null
    /**
     * Must be set by the caller before loadPlaceByLocation; until then that method returns without
     * doing anything.
     */
    lateinit var locationModel: LocationModel
    /**
     * Written by either lookup on success and read by saveCurrentPlaceAsFavourite, which returns
     * early while it is unset.
     */
    lateinit var place: Place

    fun loadPlaceByLocation() {
        if (!::locationModel.isInitialized) return
        // On failure, a DataException message is localized through DriverModuleImpl before it is
        // shown. A DataException with no message shows nothing. Any other error passes its raw
        // message, which may be null.
        ReactiveUtils.addDisposable(
                this,
                getPlaceByLocationUseCase.buildUseCaseSingle(GetPlaceByLocationUseCase.Params(locationModel))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

                        .subscribe(
                                {
                                    place = it
                                    view?.showPlace(place)
                                },
                                { error -> view?.showAddressNotFound(if (error is DataException) error.message?.let { DriverModuleImpl.localize(it) } ?: return@subscribe else error.message) }
                        )
        )
    }

    /**
     * Works like loadPlaceByLocation but needs no preset location, and on success it also moves
     * the camera to the result.
     */
    fun loadCurrentPlace() {
        ReactiveUtils.addDisposable(
                this,
                getPlaceByCurrentLocationUseCase.buildUseCaseSingle(GetPlaceByCurrentLocationUseCase.Params())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    place = it
                                    view?.showPlace(place)
                                    view?.moveCameraToPlace(it)

                                },
                                { error -> view?.showAddressNotFound(if (error is DataException) error.message?.let { DriverModuleImpl.localize(it) } ?: return@subscribe else error.message) }
                        )
        )
    }

    /**
     * The fetched value is not read here. On success, the stored token is checked again, and
     * refreshGeotoken is called only when isStoredGeotokenUsable passes.
     */
    fun fetchGeotoken() {
        ReactiveUtils.addDisposable(
                this,
                getGeoTokenUseCase.buildUseCaseSingle(GetGeoTokenUseCase.Params())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess { geoTokenValue -> if (isStoredGeotokenUsable()) refreshGeotoken() }
                        // Up to five retries, each delayed by 30 seconds
                        .retryWhen {
                            // Each upstream error emits into this handler. take(5) ends the
                            // handler after five errors, and delay postpones each resubscription.
                            it.take(5)
                                    .delay(30, TimeUnit.SECONDS)
                        }
                        .subscribe({
                            // The keyboard is hidden after both success and failure.
                            view?.hideKeyboard()
                        }, {
                            // Only the final failure reaches here, so its message is the one
                            // rendered.
                            view?.hideKeyboard()
                            view?.render(it.message)
                        })
        )
    }

    /**
     * Uses the same three checks as isStoredGeotokenUsable: a non-empty value, an allows count of
     * at least 50, and an expiry no earlier than the current time plus 5 * 60 * 60. Failing any
     * one of them falls through to fetchGeotoken. For example, a stored token with count 49 goes
     * straight to a fetch.
     */
    fun refreshGeotoken() {
        val geoTokenValue = getLocaleGeotokenDataUseCase.getGeotokenValue()
        if (geoTokenValue.isNullOrEmpty()) {
            fetchGeotoken()
        } else if (getLocaleGeotokenDataUseCase.getGeotokenAllowsCount() >= 50) {
            if (getLocaleGeotokenDataUseCase.getGeotokenExpiry() >= System.currentTimeMillis() + 5 * 60 * 60) {
                // All checks passed, so the status update use case runs instead of a new fetch.
                ReactiveUtils.addDisposable(
                        this,
                        updateGeotokenStatusUseCase.buildUseCaseCompletable(UpdateGeotokenStatusUseCase.Params())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                // A 401 stops retrying; other errors are retried up to five times with a delay
                                .retryWhen {
                                    // Each error is mapped here. A 401 HttpException becomes an
                                    // error that stops retrying and reaches the error callback
                                    // below. Any other error emits true, which counts toward the
                                    // five retries.
                                    it.flatMap {
                                        if (it is HttpException && it.code() == 401) {
                                            Flowable.error<Boolean>(it)
                                        } else {
                                            Flowable.just(true)
                                        }
                                    }.take(5)
                                            .delay(30, TimeUnit.SECONDS)
                                }
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        {
                                            // The second observeOn after the delayed retry handler
                                            // keeps these callbacks on the main thread.
                                            view?.hideKeyboard()
                                        },
                                        {
                                            view?.hideKeyboard()
                                            view?.render(it.message)
                                        }
                                )
                )
            } else {
                fetchGeotoken()
            }
        } else {
            fetchGeotoken()
        }

    }

    /**
     * Used by fetchGeotoken to decide whether to call refreshGeotoken. It repeats the checks that
     * refreshGeotoken makes.
     */
    private fun isStoredGeotokenUsable(): Boolean =
            !getLocaleGeotokenDataUseCase.getGeotokenValue().isNullOrEmpty() &&
                    getLocaleGeotokenDataUseCase.getGeotokenAllowsCount() >= 50 &&
                    getLocaleGeotokenDataUseCase.getGeotokenExpiry() >= System.currentTimeMillis() + 5 * 60 * 60

    override fun attach(view: SelectGeocodingFVPlaceEditContract.View) {
        this.view = view
    }

    override fun detach() {
        // The view is cleared first, so any callback still queued sees null and does nothing.
        view = null
        // Disposes every subscription registered under this presenter, including the nested save
        // started in saveCurrentPlaceAsFavourite.
        ReactiveUtils.disposeFor(this)
    }

    /**
     * Loads the cached favourite place object and overwrites its address and location from place.
     * It then saves the object and closes the screen on success.
     */
    fun saveCurrentPlaceAsFavourite() {
        if (!::place.isInitialized) return
        // The keyboard is hidden before loading, even if the save later fails.
        view?.hideKeyboard()
        ReactiveUtils.addDisposable(
                this,
                getFavouritePlacesFromCacheUseCase.buildUseCaseSingle(
                        GetFavouritePlacesFromCacheUseCase.Params()
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { favouritePlace ->
                                    favouritePlace.address = place.address ?: place.name ?: ""
                                    // Nothing is saved when the place has no location
                                    favouritePlace.location = mutableListOf<Double>().apply {
                                        // The location is stored as [longitude, latitude]. If
                                        // either coordinate is null, the callback returns before
                                        // the save, although the address has already been written
                                        // onto the favouritePlace object.
                                        add(place.location?.longitude ?: return@subscribe)
                                        add(place.location?.latitude ?: return@subscribe)
                                    }
                                    // This nested save is registered under the same presenter key,
                                    // so detach cancels it as well.
                                    ReactiveUtils.addDisposable(
                                            this,
                                            saveFavouritePlaceToCacheUseCase
                                                    .buildUseCaseCompletable(
                                                            SaveFavouritePlaceToCacheUseCase.Params(favouritePlace)
                                                    )
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(
                                                            {
                                                                // The screen closes only after the save completes.
                                                                view?.closeScreen()
                                                            },
                                                            {
                                                                view?.render(it.message)
                                                            }
                                                    )
                                    )
                                },
                                {
                                    // If reading the cache fails, its message is shown and the
                                    // screen stays open.
                                    view?.render(it.message)
                                }
                        )
        )

    }

}
