/*
 * Hands the repository's active-order stream to subscribers unchanged. Every Optional it emits
 * passes through, empty ones included, until the stream ends or is disposed.
 * GetInitialOrderUseCase reads the same stream but keeps only its first value.
 */
package com.dorrolor.domainmodule.usecases.order

import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.model.util.Optional
import com.dorrolor.domainmodule.repository.OrderRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseObs
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Observable

class GetLiveOrderUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val orderRepository: OrderRepository
) : AbsUseCaseObs<Optional<Order>, GetLiveOrderUseCase.Params>(executionThread, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params): Observable<Optional<Order>> {
        return orderRepository.observeActiveOrder()
    }

    /**
     * Empty; it exists only to fill the base class's Params type argument.
     */
    class Params
}
