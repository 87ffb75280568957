/*
 * Exposes the repository's price stream as is. Each Optional<Price> it emits reaches subscribers
 * without filtering or mapping, so subscribers must handle an empty Optional themselves. The
 * stream keeps running until the repository ends it or the subscriber disposes.
 */
package com.dorrolor.domainmodule.usecases.order

import com.dorrolor.domainmodule.model.Price
import com.dorrolor.domainmodule.model.util.Optional
import com.dorrolor.domainmodule.repository.OrderRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseObs
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Observable

class GetLivePriceUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val orderRepository: OrderRepository
) : AbsUseCaseObs<Optional<Price>, GetLivePriceUseCase.Params>(executionThread, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params): Observable<Optional<Price>> {
        return orderRepository.observePrice()
    }

    /**
     * Holds nothing; a fresh instance is enough for each run.
     */
    class Params
}
