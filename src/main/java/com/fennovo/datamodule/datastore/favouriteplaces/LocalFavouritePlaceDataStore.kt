/*
 * Holds one favourite place in memory: saveFavouritePlace stores it and getFavouritePlace returns
 * it.
 */
package com.fennovo.datamodule.datastore.favouriteplaces

import com.fennovo.datamodule.services.V4RetrofitService
import com.dorrolor.domainmodule.model.favourite.FavouritePlace
import io.reactivex.Completable
import io.reactivex.Single

class LocalFavouritePlaceDataStore(private val v4RetrofitService: V4RetrofitService) : FavouritePlacesDataStore {

    private lateinit var favouritePlace: FavouritePlace

    /**
     * Throws at call time if no save has been subscribed yet, since the lateinit field is still
     * unset.
     */
    fun getFavouritePlace(): Single<FavouritePlace> {
        return Single.just(favouritePlace)
    }

    fun saveFavouritePlace(favouritePlace: FavouritePlace): Completable {
        // The assignment happens only when the Completable is subscribed.
        return Completable.fromAction {
            this.favouritePlace = favouritePlace
        }
    }
}
