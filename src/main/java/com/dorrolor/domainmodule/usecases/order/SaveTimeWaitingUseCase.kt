/*
 * Writes a waiting-time value with saveOrderTimeWaiting and reports only success or failure.
 * GetTimeWaitingUseCase observes the same repository's waiting-time stream.
 */
package com.dorrolor.domainmodule.usecases.order

import com.dorrolor.domainmodule.model.OrderTimeWaiting
import com.dorrolor.domainmodule.repository.OrderRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class SaveTimeWaitingUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val orderRepository: OrderRepository
) : AbsUseCaseCompl<SaveTimeWaitingUseCase.Params>(executionThread, postExecutionThread) {

    override fun buildUseCaseCompletable(params: Params): Completable {
        return orderRepository.saveOrderTimeWaiting(params.timeWaiting)
    }

    /**
     * Non-null by type; the value is forwarded to the repository without checks.
     */
    class Params(val timeWaiting: OrderTimeWaiting)
}
