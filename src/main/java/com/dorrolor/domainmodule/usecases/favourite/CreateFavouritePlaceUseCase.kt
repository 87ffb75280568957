/*
 * Adds one FavouritePlace through the favourite place repository and returns the repository's
 * Completable. Nothing here validates the place or checks for duplicates, so any such rule can
 * only live in addFavouritePlace.
 */
package com.dorrolor.domainmodule.usecases.favourite

import com.dorrolor.domainmodule.model.favourite.FavouritePlace
import com.dorrolor.domainmodule.repository.FavouritePlaceRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class CreateFavouritePlaceUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val favouritePlaceRepository: FavouritePlaceRepository
) : AbsUseCaseCompl<CreateFavouritePlaceUseCase.Params>(
    executionThread,
    postExecutionThread
) {

    /**
     * Hands the place on unchanged; completion or error comes straight from the repository.
     */
    override fun buildUseCaseCompletable(params: Params): Completable {
        return favouritePlaceRepository.addFavouritePlace(params.place)
    }

    /**
     * Carries the place to add.
     */
    class Params(val place: FavouritePlace)
}
