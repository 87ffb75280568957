/*
 * Passes the repository's stream of cached destination lists through as an Observable, with no
 * changes.
 */
package com.dorrolor.domainmodule.usecases.destinations

import com.dorrolor.domainmodule.Place
import com.dorrolor.domainmodule.repository.DestinationsRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseObs
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Observable

/**
 * Возвращает список всех остановок из кеша
 */
class GetCachedDestinationsUseCase(executionThread: WorkExecutionThread,
                                   postExecutionThread: UIExecutionThread,
                                   private val  destinationsRepository: DestinationsRepository) :
AbsUseCaseObs<List<Place>, GetCachedDestinationsUseCase.Params>(executionThread, postExecutionThread)
{
    /**
     * No mapping or filtering is done here, so empty lists and errors from observeDestinations
     * reach subscribers unchanged.
     */
    override fun buildUseCaseObservable(params: Params): Observable<List<Place>>
        = destinationsRepository.observeDestinations()

    /**
     * Params holds nothing, but the base class's build method still needs an instance.
     */
    class Params()
}
