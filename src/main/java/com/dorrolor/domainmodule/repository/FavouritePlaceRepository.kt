package com.dorrolor.domainmodule.repository

import com.dorrolor.domainmodule.driver.model.Setting
import com.dorrolor.domainmodule.model.favourite.FavouritePlace
import io.reactivex.Completable
import io.reactivex.Single

interface FavouritePlaceRepository {
    fun getFavoriteForEditPlaces(): Single<List<FavouritePlace>>
    fun addFavouritePlace(place: FavouritePlace): Completable
    fun saveFavouriteSetting(placeId: String, setting: Setting): Completable
    fun updateFavouritePlace(updated: FavouritePlace): Completable
    fun updateFavouriteSetting(type: String, setting: Setting): Completable
    /**
     * Deletion here is keyed by a type string, while removeFavouritePlace takes the whole place.
     */
    fun deleteFavouritePlaceById(type: String): Completable
    fun removeFavouritePlace(place: FavouritePlace): Completable

    /**
     * Local and remote lists can be fetched separately from getFavouritePlaces.
     */
    fun getFavoritePlaces(): Single<List<FavouritePlace>>
    fun getRemoteFavouritePlaces(): Single<FavouritePlace>
}
