package com.dorrolor.domainmodule.repository

import com.dorrolor.domainmodule.driver.model.Setting
import com.dorrolor.domainmodule.model.favourite.FavouritePlace
import io.reactivex.Completable
import io.reactivex.Single

interface FavouritePlaceRepository {
    fun getFavoriteForEditPlaces(): Single<List<FavouritePlace>>
    fun saveFavouritePlaceToCache(place: FavouritePlace): Completable
    fun saveFavouriteSetting(placeId: String, setting: Setting): Completable
    fun addFavouritePlace(place: FavouritePlace): Completable
    fun updateFavouriteSetting(type: String, setting: Setting): Completable
    /**
     * Deletion here is keyed by the place id string, not by the whole place.
     */
    fun deleteFavouritePlaceById(type: String): Completable
    fun updateFavouritePlace(updated: FavouritePlace): Completable

    /**
     * The list comes from the remote store; getFavouritePlaceFromCache gives the one cached place.
     */
    fun getFavoritePlaces(): Single<List<FavouritePlace>>
    fun getFavouritePlaceFromCache(): Single<FavouritePlace>
}
