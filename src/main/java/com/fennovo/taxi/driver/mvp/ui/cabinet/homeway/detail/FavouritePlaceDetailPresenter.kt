/*
 * Holds the favourite place that the list saved to cache, and runs the save and delete use cases
 * on the io scheduler. Results come back on the main thread. Each subscription is registered under
 * this presenter in ReactiveUtils, so detach disposes all of them. update and delete both need
 * loadPlace to have finished first, because they act on selectedPlace.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.detail

import com.fennovo.taxi.driver.ReactiveUtils
import com.dorrolor.domainmodule.model.favourite.FavouritePlace
import com.dorrolor.domainmodule.usecases.favourite.DeleteFavouritePlaceUseCase
import com.dorrolor.domainmodule.usecases.favourite.GetFavouritePlacesFromCacheUseCase
import com.dorrolor.domainmodule.usecases.favourite.UpdateFavouritePlaceUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Edits the favourite place the list saved to cache: loads it into selectedPlace and saves it
 * under the entered name, or deletes it.
 */
class FavouritePlaceDetailPresenter @Inject constructor(
    private val updatePlaceUseCase: UpdateFavouritePlaceUseCase,
    private val deletePlaceUseCase: DeleteFavouritePlaceUseCase,
    private val getPlacesUseCase: GetFavouritePlacesFromCacheUseCase
) : FavouritePlaceDetailContract.Presenter {

    private var view: FavouritePlaceDetailContract.View? = null
    /**
     * Null until the first cache read succeeds. Until then, updatePlace and deletePlace return
     * without doing anything.
     */
    var selectedPlace: FavouritePlace? = null
        private set

    override fun attach(view: FavouritePlaceDetailContract.View) {
        this.view = view
        // Reads the place as soon as a view is attached.
        loadPlace()
    }

    override fun detach() {
        // Drops every subscription registered under this presenter. The view reference is kept.
        ReactiveUtils.disposeFor(this)
    }

    fun loadPlace() {
        val disposable = getPlacesUseCase.buildUseCaseSingle(GetFavouritePlacesFromCacheUseCase.Params())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Replaces the working copy on each reload, so a later save sends the newly loaded
                // address.
                selectedPlace = it
                view?.showPlace(it)
            }, {
                view?.render(it.message)
            })
        ReactiveUtils.addDisposable(this, disposable)
    }

    fun updatePlace(placeName: String) {
        val place = selectedPlace ?: return
        // The name is written into the loaded object before the save is sent.
        place.name = placeName
        val disposable = updatePlaceUseCase.buildUseCaseCompletable(UpdateFavouritePlaceUseCase.Params(place))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.closeScreen() }, { view?.render(it.message) })
        ReactiveUtils.addDisposable(this, disposable)
    }

    fun deletePlace() {
        val place = selectedPlace ?: return
        // Only the id is sent for deletion.
        val disposable = deletePlaceUseCase.buildUseCaseCompletable(DeleteFavouritePlaceUseCase.Params(place.id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.closeScreen() }, { view?.render(it.message) })
        ReactiveUtils.addDisposable(this, disposable)
    }
}
