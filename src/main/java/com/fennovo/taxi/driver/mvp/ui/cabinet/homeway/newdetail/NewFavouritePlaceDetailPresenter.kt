/*
 * Loads the cached favourite place and builds a new one from it plus a user-supplied name. Both
 * requests run on the io scheduler and report back on the main thread, through showPlace,
 * closeScreen or render. Each subscription is registered with ReactiveUtils under this presenter,
 * and detach disposes them as a group.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.newdetail

import com.fennovo.taxi.driver.ReactiveUtils
import com.dorrolor.domainmodule.model.favourite.FavouritePlace
import com.dorrolor.domainmodule.usecases.favourite.CreateFavouritePlaceUseCase
import com.dorrolor.domainmodule.usecases.favourite.GetFavouritePlacesFromCacheUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class NewFavouritePlaceDetailPresenter @Inject constructor(
    private val createPlaceUseCase: CreateFavouritePlaceUseCase,
    private val getPlacesUseCase: GetFavouritePlacesFromCacheUseCase
) : NewFavouritePlaceDetailContract.Presenter {

    private var view: NewFavouritePlaceDetailContract.View? = null
    /**
     * The fragment reads this to check the address before creating a place; it is replaced on
     * every successful load.
     */
    var selectedPlace: FavouritePlace? = null
        private set

    override fun attach(view: NewFavouritePlaceDetailContract.View) {
        this.view = view
        loadPlaces()
    }

    override fun detach() {
        ReactiveUtils.disposeFor(this)
    }

    fun createPlace(placeName: String) {
        val address = selectedPlace?.address ?: ""
        val forced = selectedPlace?.favouriteForced ?: "0"
        val location = selectedPlace?.location ?: emptyList()
        // Only the name, address, forced flag and location vary; with a null selectedPlace they
        // fall back to "", "0" and an empty list.
        val newPlace = FavouritePlace("", " ", placeName, address, "", "", "", forced, location)
        val disposable = createPlaceUseCase.buildUseCaseCompletable(CreateFavouritePlaceUseCase.Params(
            newPlace
        )).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Success closes the screen; a failure only shows its message and leaves the form
                // open for another attempt.
                view?.closeScreen()
            }, {
                view?.render(it.message)
            })
        ReactiveUtils.addDisposable(this, disposable)
    }

    fun loadPlaces() {
        val disposable =
            getPlacesUseCase.buildUseCaseSingle(GetFavouritePlacesFromCacheUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    // Stored before being shown, so the add button's address check sees the same
                    // place that is displayed.
                    selectedPlace = it
                    view?.showPlace(it)
                }, {
                    view?.render(it.message)
                })
        ReactiveUtils.addDisposable(this, disposable)
    }
}
