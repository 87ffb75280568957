/*
 * Builds a Completable that ends in an UnsupportedOperationException error when subscribed,
 * without touching the repository it is given. It still takes both execution threads and the
 * repository, so it is constructed the same way as the other order use cases.
 */
package com.dorrolor.domainmodule.usecases.order

import io.reactivex.Completable
import com.dorrolor.domainmodule.repository.OrderRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

class SaveInitialOrderUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val orderRepository: OrderRepository
) : AbsUseCaseCompl<SaveInitialOrderUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * The repository this use case holds offers no call for it, and nothing runs it.
     */
    override fun buildUseCaseCompletable(params: Params): Completable =
        Completable.error(UnsupportedOperationException("SaveInitialOrderUseCase"))

    /**
     * Carries no data, and the build method does not read it.
     */
    class Params
}
