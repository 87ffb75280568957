/*
 * Deletes a favourite place by its id through the repository and returns the repository's
 * Completable unchanged.
 */
package com.dorrolor.domainmodule.usecases.favourite

import com.dorrolor.domainmodule.repository.FavouritePlaceRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class DeleteFavouritePlaceUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val favouritePlaceRepository: FavouritePlaceRepository
) : AbsUseCaseCompl<DeleteFavouritePlaceUseCase.Params>(
    executionThread,
    postExecutionThread
) {
    /**
     * No check is made here: an empty or unknown id reaches deleteFavouritePlaceById, which alone
     * decides whether the call completes or errors.
     */
    override fun buildUseCaseCompletable(params: Params): Completable {
        return favouritePlaceRepository.deleteFavouritePlaceById(params.placeId)
    }

    /**
     * Carries the id of the place to delete.
     */
    class Params (val placeId: String)
}
