/*
 * Turns a card id into the Completable from PaymentCardsRepository.deletePaymentCard, with the
 * work and UI execution threads held by the base class; it only completes or errors, with no
 * value.
 */
package com.dorrolor.domainmodule.usecases.acquiring

import com.dorrolor.domainmodule.repository.PaymentCardsRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class DeletePaymentCardUseCase constructor(executionThread: WorkExecutionThread,
                                           postExecutionThread: UIExecutionThread,
                                           private val paymentCardsRepository: PaymentCardsRepository)
    : AbsUseCaseCompl<DeletePaymentCardUseCase.Params>(executionThread, postExecutionThread) {

    override fun buildUseCaseCompletable(params: Params): Completable {
        return paymentCardsRepository.deletePaymentCard(params.cardId)
    }

    /**
     * cardId goes to the repository as given, with no check for empty text.
     */
    class Params(val cardId: String)
}
