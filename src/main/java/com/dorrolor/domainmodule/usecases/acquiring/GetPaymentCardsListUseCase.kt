/*
 * Emits the List<PaymentCard> from PaymentCardsRepository.getPaymentCards as a Single, with the
 * work and UI execution threads handed to the base class; an empty list is passed on as is.
 */
package com.dorrolor.domainmodule.usecases.acquiring

import com.dorrolor.domainmodule.model.acquiring.PaymentCard
import com.dorrolor.domainmodule.repository.PaymentCardsRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetPaymentCardsListUseCase constructor(executionThread: WorkExecutionThread,
                                             postExecutionThread: UIExecutionThread,
                                             private val paymentCardsRepository: PaymentCardsRepository)
    : AbsUseCaseSingle<List<PaymentCard>, GetPaymentCardsListUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Takes nothing from params, so each call returns whatever the repository yields when
     * subscribed.
     */
    override fun buildUseCaseSingle(params: Params): Single<List<PaymentCard>> {
        return paymentCardsRepository.getPaymentCards()
    }

    class Params
}
