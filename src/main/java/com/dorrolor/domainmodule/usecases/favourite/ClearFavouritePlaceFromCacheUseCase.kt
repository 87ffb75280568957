/*
 * Defines a cache-clearing use case over the favourite place repository that, as built, always
 * fails with UnsupportedOperationException instead of touching the cache.
 */
package com.dorrolor.domainmodule.usecases.favourite

import io.reactivex.Completable
import com.dorrolor.domainmodule.repository.FavouritePlaceRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

/**
 * Subscribers get the error through onError. Completable.error defers it, so creating or building
 * the use case does not throw, and nothing in the cache changes.
 */
class ClearFavouritePlaceFromCacheUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val favouritePlaceRepository: FavouritePlaceRepository
) :
    AbsUseCaseCompl<ClearFavouritePlaceFromCacheUseCase.Params>(
        executionThread,
        postExecutionThread
    ) {
    /**
     * The repository this use case holds offers no call for it, and nothing runs it.
     */
    override fun buildUseCaseCompletable(params: Params): Completable =
        Completable.error(UnsupportedOperationException("ClearFavouritePlaceFromCacheUseCase"))

    /**
     * Holds no data; the build method does not read it.
     */
    class Params
}
