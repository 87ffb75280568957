/*
 * Reads and changes a driver's favourite places and settings. The cache getter and cache saver use
 * the local store, and every other method uses the remote store. Remote lists come back as DTOs
 * and are turned into domain FavouritePlace objects by the companion helpers. The plain list is
 * converted as it is. The edit list also gets blank placeholder entries so an editing screen has
 * slots for a missing home, a missing job and one extra place.
 */
package com.fennovo.datamodule.repositoryImpl

import com.fennovo.datamodule.datastore.favouriteplaces.LocalFavouritePlaceDataStore
import com.fennovo.datamodule.datastore.favouriteplaces.RemoteFavouritePlaceDataStore
import com.fennovo.datamodule.mappers.mapList
import com.fennovo.datamodule.mappers.toDomain
import com.fennovo.datamodule.network.favourite.FavouritePlaceDTO
import com.dorrolor.domainmodule.driver.model.Setting
import com.dorrolor.domainmodule.model.favourite.FavouritePlace
import com.dorrolor.domainmodule.repository.FavouritePlaceRepository
import io.reactivex.Completable
import io.reactivex.Single

class FavouritePlaceRepositoryImpl(
    val remoteFavouritePlaceDataStore: RemoteFavouritePlaceDataStore,
    val localFavouritePlaceDataStore: LocalFavouritePlaceDataStore
) : FavouritePlaceRepository {

    override fun getFavoriteForEditPlaces(): Single<List<FavouritePlace>> {
        return remoteFavouritePlaceDataStore.getFavouritePlaces().flatMap { list ->
            toEditPlaces(list)
        }
    }

    /**
     * Reads the local store only; no remote call is made.
     */
    override fun getFavouritePlaceFromCache() = localFavouritePlaceDataStore.getFavouritePlace()

    override fun getFavoritePlaces(): Single<List<FavouritePlace>> {
        return remoteFavouritePlaceDataStore.getFavouritePlaces()
            .flatMap { list -> toPlaces(list) }
    }

    override fun deleteFavouritePlaceById(placeId: String): Completable {
        return remoteFavouritePlaceDataStore.deleteFavouritePlace(placeId)
    }

    override fun addFavouritePlace(favouritePlace: FavouritePlace): Completable {
        return remoteFavouritePlaceDataStore.addFavouritePlace(favouritePlace)
    }

    override fun saveFavouritePlaceToCache(favouritePlace: FavouritePlace): Completable {
        return localFavouritePlaceDataStore.saveFavouritePlace(favouritePlace)
    }

    override fun updateFavouritePlace(favouritePlace: FavouritePlace): Completable {
        return remoteFavouritePlaceDataStore.updateFavouritePlace(favouritePlace)
    }

    override fun updateFavouriteSetting(driverId: String, setting: Setting): Completable {
        return remoteFavouritePlaceDataStore.updateDriverSettings(driverId, setting)
    }

    override fun saveFavouriteSetting(driverId: String, setting: Setting): Completable {
        return remoteFavouritePlaceDataStore.saveDriverSettings(driverId, setting)
    }

    companion object {
        private fun toPlaces(it: List<FavouritePlaceDTO>): Single<List<FavouritePlace>> {
            return it.toMutableList()
                .mapList { place -> place.toDomain() }
                .let { Single.just(it) }
        }

        private fun toEditPlaces(it: List<FavouritePlaceDTO>):
                Single<List<FavouritePlace>> {
            // The flags record whether any converted item has favouriteForced equal to "home" or
            // "job". Other values are ignored.
            var isHomeAdded = false
            var isJobAdded = false

            val items = it.toMutableList()
                .mapList { place -> place.toDomain() }.toMutableList()

            items.forEach { favItem ->
                when (favItem.favouriteForced) {
                    "home" -> isHomeAdded = true
                    "job" -> isJobAdded = true
                }
            }

            // A missing home adds a blank entry built with "1", and a missing job adds one built
            // with "2", after the real items.
            if (!isHomeAdded) items.add(emptyPlace("1"))
            if (!isJobAdded) items.add(emptyPlace("2"))

            // At most one "0" placeholder is ever added, so the list can still end below five. An
            // empty remote list gives "1", "2" and "0", three items. Two plain places give four
            // items after "1" and "2", plus "0", five in all. Five places without home or job give
            // seven, and no "0".
            return if (items.size >= 5) {
                    Single.just(items)
                } else {
                    emptyPlace("0").let {
                        items.add(it)
                        Single.just(items)
                    }
                }
        }

        /**
         * Builds a FavouritePlace whose string fields are all empty except the eighth argument,
         * with an empty list as the last argument.
         */
        private fun emptyPlace(id: String) =
            FavouritePlace("", "", "", "", "", "", "", id, emptyList())

    }
}
