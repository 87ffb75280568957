/*
 * Wraps PaymentCardsRepository.addPaymentCard in a use case that hands the work and UI execution
 * threads to its base class, and whose Single emits the PaymentCardMetaInfo that addPaymentCard
 * returns.
 */
package com.dorrolor.domainmodule.usecases.acquiring

import com.dorrolor.domainmodule.model.acquiring.PaymentCardMetaInfo
import com.dorrolor.domainmodule.repository.PaymentCardsRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class AddPaymentCardUseCase constructor(executionThread: WorkExecutionThread,
                                        postExecutionThread: UIExecutionThread,
                                        private val paymentCardsRepository: PaymentCardsRepository)
    : AbsUseCaseSingle<PaymentCardMetaInfo, AddPaymentCardUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Params is ignored, because addPaymentCard takes no arguments, so every call builds the same
     * request.
     */
    override fun buildUseCaseSingle(params: Params): Single<PaymentCardMetaInfo> {
        return paymentCardsRepository.addPaymentCard()
    }

    class Params
}
