/*
 * Turns the repository's active-order stream into a one-shot Single. firstOrError keeps only the
 * first value emitted and then disposes of the stream, so later changes are missed. If the stream
 * completes without a value, the Single fails with NoSuchElementException.
 */
package com.dorrolor.domainmodule.usecases.order

import io.reactivex.Single
import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.model.util.Optional
import com.dorrolor.domainmodule.repository.OrderRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

class GetInitialOrderUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val orderRepository: OrderRepository
) : AbsUseCaseSingle<Optional<Order>, GetInitialOrderUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * The order stored now, or an empty Optional when there is none.
     */
    override fun buildUseCaseSingle(params: Params): Single<Optional<Order>> =
        orderRepository.observeActiveOrder().firstOrError()

    /**
     * Carries no data, but callers must still pass an instance because buildUseCaseSingle takes
     * one.
     */
    class Params
}
