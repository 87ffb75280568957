/*
 * Stores an order through the repository's saveOrder and reports only completion or error. It
 * differs from SaveCurrentOrderUseCase only in which repository method it calls.
 */
package com.dorrolor.domainmodule.usecases.order

import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.repository.OrderRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class SaveOrderUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val orderRepository: OrderRepository
) : AbsUseCaseCompl<SaveOrderUseCase.Params>(executionThread, postExecutionThread) {

    override fun buildUseCaseCompletable(params: Params): Completable {
        return orderRepository.saveOrder(params.order)
    }

    /**
     * Holds the single Order to persist; it is not copied or validated here.
     */
    class Params(val order: Order)
}
