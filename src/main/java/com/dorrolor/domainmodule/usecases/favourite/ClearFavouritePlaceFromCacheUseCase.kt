package com.dorrolor.domainmodule.usecases.favourite

import com.dorrolor.domainmodule.repository.FavouritePlaceRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

/**
 * Completable use case holding a FavouritePlaceRepository. Its Params carries no place or id.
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
     * Holds no data. It exists only to fill the base class's type parameter.
     */
    class Params
}
