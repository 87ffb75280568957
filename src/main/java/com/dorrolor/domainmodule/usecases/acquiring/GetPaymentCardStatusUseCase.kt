/*
 * Asks PaymentCardsRepository for the PaymentCardStatus of one request id and returns it as a
 * Single, with the work and UI execution threads handed to the base class.
 */
package com.dorrolor.domainmodule.usecases.acquiring

import com.dorrolor.domainmodule.model.acquiring.PaymentCardStatus
import com.dorrolor.domainmodule.repository.PaymentCardsRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetPaymentCardStatusUseCase constructor(executionThread: WorkExecutionThread,
                                              postExecutionThread: UIExecutionThread,
                                              private val paymentCardsRepository: PaymentCardsRepository)
    : AbsUseCaseSingle<PaymentCardStatus, GetPaymentCardStatusUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * requestId passes through unchanged, and this method neither checks nor transforms it, so an
     * empty or unknown id reaches the repository as is.
     */
    override fun buildUseCaseSingle(params: Params): Single<PaymentCardStatus> {
        return paymentCardsRepository.getPaymentCardStatus(params.requestId)
    }

    class Params(val requestId: String)
}
