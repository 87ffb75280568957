/*
 * Drives the favourite places list. It loads the places for editing, and on a tap it stores the
 * chosen place in a cache before sending the view to the right screen. Use case work runs on an io
 * thread with results on the main thread, and each result is registered with ReactiveUtils under
 * this presenter. The current driver comes from an RxJava 1 stream. Results reach the view only
 * through the nullable view field, so nothing is shown before attach.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.list

import com.fennovo.datamodule.DataException
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.network.RxUtils
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.favourite.FavouritePlace
import com.dorrolor.domainmodule.usecases.favourite.GetFavouritePlacesForEditUseCase
import com.dorrolor.domainmodule.usecases.favourite.SaveFavouritePlaceToCacheUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import rx.subscriptions.CompositeSubscription

class HomeWayFavouriteListPresenter(val getPlacesForEditUseCase: GetFavouritePlacesForEditUseCase,
                                    val saveToCacheUseCase: SaveFavouritePlaceToCacheUseCase) : HomeWayFavouriteListContract.Presenter {

    var view: HomeWayFavouriteListContract.View? = null
    var subscriptions: CompositeSubscription? = null

    /**
     * Releases the RxJava 1 group and every disposable that ReactiveUtils holds under this
     * presenter.
     */
    override fun detach() {
        RxUtils.unsubscribe(subscriptions)
        ReactiveUtils.disposeFor(this)
    }

    /**
     * Uses default Params; a success goes to showPlaces, and a failure goes to onPlacesLoadError.
     */
    fun loadPlaces() {
        ReactiveUtils.addDisposable(this, getPlacesForEditUseCase
                .buildUseCaseSingle(GetFavouritePlacesForEditUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onPlacesLoaded(it) },
                        { onPlacesLoadError(it) }
                ))

    }

    /**
     * Fetches the current driver on the main thread before saving; a failure here is only printed,
     * so the user sees nothing.
     */
    fun editPlace(place: FavouritePlace) {
        DriverModuleImpl.driver
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        { onDriverForPlaceEdit(place, it) },
                        { logError(it) }
                )

    }

    private fun logError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    /**
     * Routing waits until the save completes; if the save fails, its message is shown and no
     * screen opens.
     */
    private fun onDriverForPlaceEdit(place: FavouritePlace, driver: Driver) {
        ReactiveUtils.addDisposable(this, saveToCacheUseCase
                .buildUseCaseCompletable(SaveFavouritePlaceToCacheUseCase.Params(place))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ routeToPlaceEdit(driver, place) },
                        {
                            onSaveError(it)
                        }))

    }

    private fun onSaveError(throwable: Throwable) {
        // The message may be null and is passed on unchanged.
        view?.render(throwable.message)
    }

    private fun routeToPlaceEdit(driver: Driver, place: FavouritePlace) {
        // Cases are checked in order. Example: when homeFilterPlaceId equals place.id and the
        // filter is on, only the message shows, even if the address is empty. With the filter off,
        // an empty address opens the new-place screen, and any other address opens the detail
        // screen.
        when {
            driver.setting.homeFilterPlaceId == place.id
                    && driver.setting.isOrdersHomeFilterEnabled -> view?.showMessage(DriverModuleImpl.getString(R.string.home_way_cant_edit_address))

            place.address.isEmpty() -> view?.showNewPlaceDetail()

            else -> view?.showPlaceDetail()
        }
    }

    override fun attach(view: HomeWayFavouriteListContract.View) {
        this.view = view
        // Recreated on each attach, so a group released by detach is not reused.
        subscriptions = RxUtils.renew(subscriptions)

    }


    private fun onPlacesLoaded(places: List<FavouritePlace>) {
        view?.showPlaces(places)
    }


    private fun onPlacesLoadError(e: Throwable) {
        // DataException messages go through localize. A null message becomes the string
        // "null" first. Other errors render their raw message, which may be null.
        if (e is DataException)
            view?.render(DriverModuleImpl.localize(e.message.toString()))
        else
            view?.render(e.message)
    }

}
