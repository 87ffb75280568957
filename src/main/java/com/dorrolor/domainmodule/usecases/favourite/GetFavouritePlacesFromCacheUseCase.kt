/*
 * Reads a single FavouritePlace from the repository's cache call and returns it as a Single.
 * Despite the plural name, it emits one place, not a list.
 */
package com.dorrolor.domainmodule.usecases.favourite

import com.dorrolor.domainmodule.model.favourite.FavouritePlace
import com.dorrolor.domainmodule.repository.FavouritePlaceRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetFavouritePlacesFromCacheUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val favouritePlaceRepository: FavouritePlaceRepository
) : AbsUseCaseSingle<FavouritePlace, GetFavouritePlacesFromCacheUseCase.Params>(
    executionThread,
    postExecutionThread
) {

    /**
     * How an empty cache is signalled, by an error or otherwise, is up to
     * getFavouritePlaceFromCache; nothing here supplies a default.
     */
    override fun buildUseCaseSingle(params: Params): Single<FavouritePlace> {
        return favouritePlaceRepository.getFavouritePlaceFromCache()
    }

    /**
     * Holds no data; the build method does not read it.
     */
    class Params
}
