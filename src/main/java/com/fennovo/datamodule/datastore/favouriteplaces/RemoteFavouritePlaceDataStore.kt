package com.fennovo.datamodule.datastore.favouriteplaces

import com.fennovo.datamodule.network.favourite.FavouritePlaceDTO
import com.fennovo.datamodule.network.favourite.FavouritePlacesResponse
import com.fennovo.datamodule.request.FavouritePlaceRequest
import com.fennovo.datamodule.services.V4RetrofitService
import com.dorrolor.domainmodule.driver.model.Setting
import com.dorrolor.domainmodule.model.favourite.FavouritePlace
import io.reactivex.Completable
import io.reactivex.Single

class RemoteFavouritePlaceDataStore(private val v4RetrofitService: V4RetrofitService) : FavouritePlacesDataStore {

    /**
     * Both this and saveDriverSettings send the same updateSettings request.
     */
    fun updateDriverSettings(driverId: String, setting: Setting): Completable {
        return v4RetrofitService.updateSettings(driverId, setting)
    }

    fun saveDriverSettings(driverId: String, setting: Setting): Completable {
        return v4RetrofitService.updateSettings(driverId, setting)
    }

    fun getFavouritePlaces(): Single<List<FavouritePlaceDTO>> {
        return v4RetrofitService.getFavouritePlaces().map {
            extractFavouritePlaces(it)
        }
    }

    private fun extractFavouritePlaces(favouritePlaceResponse: FavouritePlacesResponse): List<FavouritePlaceDTO> {
        return favouritePlaceResponse.result
    }

    fun addFavouritePlace(favouritePlace: FavouritePlace): Completable {
        // location must hold at least two entries or indexing throws. Converting to Float keeps
        // about 7 significant digits, so 50.4501234 is sent as roughly 50.45012.
        return v4RetrofitService.addFavouritePlace(FavouritePlaceRequest(favouritePlace.name,
                favouritePlace.location[0].toFloat(),
                favouritePlace.location[1].toFloat(),
                favouritePlace.address,
                // Numeric values are sent as they are, place type names are mapped to their codes
                favouritePlace.favouriteForced.toIntOrNull() ?: when (favouritePlace.favouriteForced) {
                    "home" -> 1
                    "job" -> 2
                    "other" -> 0
                    else -> 0
                }))
    }

    /**
     * Numeric values are sent as they are and the names "home" and "job" are mapped to their
     * codes; any other value is sent as 0, the same as in add.
     */
    fun updateFavouritePlace(favouritePlace: FavouritePlace): Completable {
        return v4RetrofitService.updateFavouritePlace(favouritePlace.id,
                FavouritePlaceRequest(favouritePlace.name,
                        favouritePlace.location[0].toFloat(),
                        favouritePlace.location[1].toFloat(),
                        favouritePlace.address,
                        // Maps the place type name to the code the API expects
                        favouritePlace.favouriteForced.toIntOrNull() ?: when (favouritePlace.favouriteForced) {
                            "home" -> 1
                            "job" -> 2
                            "other" -> 0
                            else -> 0
                        }))
    }

    /**
     * The id is passed through without checking that it is non-empty.
     */
    fun deleteFavouritePlace(placeId: String): Completable {
        return v4RetrofitService.deleteFavouritePlace(placeId)
    }
}
