/*
 * Fetches a favourite places list from the repository's getFavoriteForEditPlaces as a Single. This
 * is a separate call from getFavoritePlaces, which GetFavouritePlacesUseCase uses for the plain
 * list.
 */
package com.dorrolor.domainmodule.usecases.favourite

import com.dorrolor.domainmodule.model.favourite.FavouritePlace
import com.dorrolor.domainmodule.repository.FavouritePlaceRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetFavouritePlacesForEditUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val favouritePlaceRepository: FavouritePlaceRepository
) : AbsUseCaseSingle<List<FavouritePlace>, GetFavouritePlacesForEditUseCase.Params>(
    executionThread,
    postExecutionThread
) {
    /**
     * Ignores params; an empty list or an error arrives exactly as the repository emits it.
     */
    override fun buildUseCaseSingle(params: Params): Single<List<FavouritePlace>> {
        return favouritePlaceRepository.getFavoriteForEditPlaces()
    }

    /**
     * Holds no data; the build method does not read it.
     */
    class Params
}
