/*
 * Passes the repository's waiting-time stream straight through. This class does not filter empty
 * Optionals, drop repeats or map values, so every emission observeTimeWaiting produces reaches the
 * subscriber. SaveTimeWaitingUseCase writes through the same repository.
 */
package com.dorrolor.domainmodule.usecases.order

import com.dorrolor.domainmodule.model.OrderTimeWaiting
import com.dorrolor.domainmodule.model.util.Optional
import com.dorrolor.domainmodule.repository.OrderRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseObs
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Observable

class GetTimeWaitingUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val orderRepository: OrderRepository
) : AbsUseCaseObs<Optional<OrderTimeWaiting>, GetTimeWaitingUseCase.Params>(executionThread, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params): Observable<Optional<OrderTimeWaiting>> {
        return orderRepository.observeTimeWaiting()
    }

    /**
     * No fields; it is required only because buildUseCaseObservable takes a Params.
     */
    class Params
}
