/*
 * Writes an order through the repository's saveCurrentOrder and signals only completion or error.
 * SaveOrderUseCase takes the same Order but calls saveOrder, so the two use cases are not
 * interchangeable.
 */
package com.dorrolor.domainmodule.usecases.order

import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.repository.OrderRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class SaveCurrentOrderUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val orderRepository: OrderRepository
) : AbsUseCaseCompl<SaveCurrentOrderUseCase.Params>(executionThread, postExecutionThread) {

    override fun buildUseCaseCompletable(params: Params): Completable {
        return orderRepository.saveCurrentOrder(params.order)
    }

    /**
     * The order is passed to the repository as given.
     */
    class Params(val order: Order)
}
