/*
 * Clears cached destinations through the repository's save call, not a separate delete. Completion
 * and errors come straight from saveDestinations.
 */
package com.dorrolor.domainmodule.usecases.destinations

import io.reactivex.Completable
import com.dorrolor.domainmodule.repository.DestinationsRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

class ClearCachedDestinationsUseCase(executionThread: WorkExecutionThread,
                                     postExecutionThread: UIExecutionThread,
                                     private val destinationsRepository: DestinationsRepository) :
    AbsUseCaseCompl<ClearCachedDestinationsUseCase.Params>(executionThread, postExecutionThread)
{
    /**
     * The cached destinations are replaced by an empty list.
     */
    override fun buildUseCaseCompletable(params: Params): Completable =
        destinationsRepository.saveDestinations(emptyList())

    /**
     * Params carries no data, but the base class is generic in a parameter type, so callers still
     * pass an empty Params().
     */
    class Params()
}
