/*
 * Forwards priority and orderKey to renewOrderRoute and returns the Order that the repository's
 * Single emits. Errors from the repository pass to the subscriber unchanged. It takes the same
 * arguments as RecalculateOrderUseCase but yields a value.
 */
package com.dorrolor.domainmodule.usecases.order

import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.repository.OrderRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class RenewOrderRouteUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val orderRepository: OrderRepository
) : AbsUseCaseSingle<Order, RenewOrderRouteUseCase.Params>(executionThread, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params): Single<Order> {
        return orderRepository.renewOrderRoute(params.priority, params.orderKey)
    }

    /**
     * A null orderKey reaches the repository unchecked, and priority is passed with no range
     * check.
     */
    class Params(val priority: Int, val orderKey: String?)
}
