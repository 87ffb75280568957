/*
 * Sends a Price to the repository's saveOrderPrice and completes when that call's Completable
 * completes. GetLivePriceUseCase reads the price stream from the same repository.
 */
package com.dorrolor.domainmodule.usecases.order

import com.dorrolor.domainmodule.model.Price
import com.dorrolor.domainmodule.repository.OrderRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class SavePriceUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val orderRepository: OrderRepository
) : AbsUseCaseCompl<SavePriceUseCase.Params>(executionThread, postExecutionThread) {

    override fun buildUseCaseCompletable(params: Params): Completable {
        return orderRepository.saveOrderPrice(params.price)
    }

    /**
     * price is non-null by type, so callers cannot ask to store an empty price through this class.
     */
    class Params(val price: Price)
}
