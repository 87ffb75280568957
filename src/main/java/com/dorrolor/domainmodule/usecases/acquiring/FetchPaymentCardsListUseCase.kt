/*
 * Exposes PaymentCardsRepository.fetchPaymentCards as a Completable use case that signals only
 * completion or error; unlike GetPaymentCardsListUseCase, whose Single emits a List<PaymentCard>,
 * it carries no cards itself.
 */
package com.dorrolor.domainmodule.usecases.acquiring

import com.dorrolor.domainmodule.repository.PaymentCardsRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class FetchPaymentCardsListUseCase constructor(executionThread: WorkExecutionThread,
                                               postExecutionThread: UIExecutionThread,
                                               private val paymentCardsRepository: PaymentCardsRepository)
    : AbsUseCaseCompl<FetchPaymentCardsListUseCase.Params>(executionThread, postExecutionThread) {

    override fun buildUseCaseCompletable(params: Params): Completable {
        return paymentCardsRepository.fetchPaymentCards()
    }

    /**
     * Has no fields, because the fetch takes no input.
     */
    class Params
}
