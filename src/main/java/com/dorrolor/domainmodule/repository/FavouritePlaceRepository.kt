package com.dorrolor.domainmodule.repository

import com.dorrolor.domainmodule.driver.model.Setting
import com.dorrolor.domainmodule.model.favourite.FavouritePlace
import io.reactivex.Completable
import io.reactivex.Single

interface FavouritePlaceRepository {
    fun getFavouritePlaces(): Single<MutableList<FavouritePlace>>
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
    fun getLocalFavouritePlaces(): Single<MutableList<FavouritePlace>>
    fun getRemoteFavouritePlaces(): Single<MutableList<FavouritePlace>>
}
