/*
 * Removes an order by passing its id, the chosen reason id and an additional text to
 * RemovalReasonRepository. The outcome is reported as a Completable.
 */
package com.dorrolor.domainmodule.usecases.removalreason

import com.dorrolor.domainmodule.repository.RemovalReasonRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class RemoveOrderUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val removalReasonRepository: RemovalReasonRepository
) : AbsUseCaseCompl<RemoveOrderUseCase.Params>(executionThread, postExecutionThread) {

    override fun buildUseCaseCompletable(params: Params): Completable {
        // The arguments follow the repository's order: order id, then reason id, then the extra
        // text.
        return removalReasonRepository.removeOrder(params.orderId, params.reasonId, params.additionalText)
    }

    /**
     * All three fields are non-null strings. An empty additionalText is passed through as it is.
     */
    class Params constructor(val orderId: String,
                             val reasonId:String,
                             val additionalText: String)
}
