/*
 * Asks the repository to recalculate an order and reports only success or failure. It returns a
 * Completable, so the caller gets no value back. Both Params fields are forwarded exactly as
 * given.
 */
package com.dorrolor.domainmodule.usecases.order

import com.dorrolor.domainmodule.repository.OrderRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class RecalculateOrderUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val orderRepository: OrderRepository
) : AbsUseCaseCompl<RecalculateOrderUseCase.Params>(executionThread, postExecutionThread) {

    override fun buildUseCaseCompletable(params: Params): Completable {
        return orderRepository.recalculateOrder(params.priority, params.orderKey)
    }

    /**
     * orderKey may be null and is not checked here, so the repository decides what a null key
     * means.
     */
    class Params(val priority: Int, val orderKey: String?)
}
