package com.dorrolor.domainmodule.usecases.destinations

import io.reactivex.Completable
import com.dorrolor.domainmodule.repository.DestinationsRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

/**
 * Сохраняет остановки в кэш
 */
class SaveDestinationsToCacheUseCase(executionThread: WorkExecutionThread,
                                     postExecutionThread: UIExecutionThread,
                                     private val  destinationsRepository: DestinationsRepository) :
    AbsUseCaseCompl<SaveDestinationsToCacheUseCase.Params>(executionThread, postExecutionThread)
{
    /**
     * The repository this use case holds offers no call for it, and nothing runs it.
     */
    override fun buildUseCaseCompletable(params: Params): Completable =
        Completable.error(UnsupportedOperationException("SaveDestinationsToCacheUseCase"))

    /**
     * Holds no fields; an empty instance only fills the base class's type parameter.
     */
    class Params()
}
