package com.dorrolor.domainmodule.usecases.destinations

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
     * Holds no fields; an empty instance only fills the base class's type parameter.
     */
    class Params()
}
