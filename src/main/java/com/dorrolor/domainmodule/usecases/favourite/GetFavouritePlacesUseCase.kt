/*
 * Fetches the full list of favourite places from the repository's getFavoritePlaces as a Single,
 * passing the thread arguments only to the base class.
 */
package com.dorrolor.domainmodule.usecases.favourite

import com.dorrolor.domainmodule.model.favourite.FavouritePlace
import com.dorrolor.domainmodule.repository.FavouritePlaceRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetFavouritePlacesUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val favouritePlaceRepository: FavouritePlaceRepository
) : AbsUseCaseSingle<List<FavouritePlace>, GetFavouritePlacesUseCase.Params>(
    executionThread,
    postExecutionThread
) {

    /**
     * Returns the repository's Single unchanged; nothing here sorts or filters the list or falls
     * back on an empty list or error.
     */
    override fun buildUseCaseSingle(params: Params): Single<List<FavouritePlace>> {
        return favouritePlaceRepository.getFavoritePlaces()
    }

    /**
     * Holds no data; an instance is still needed for the non-null parameter.
     */
    class Params
}
