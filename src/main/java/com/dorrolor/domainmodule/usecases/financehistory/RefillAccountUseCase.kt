/*
 * Requests an account refill from a payment card by passing the card id and amount straight to the
 * repository; the returned Completable signals only success or failure, with no value.
 */
package com.dorrolor.domainmodule.usecases.financehistory

import com.dorrolor.domainmodule.repository.TransactionsRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class RefillAccountUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val transactionsRepository: TransactionsRepository
) : AbsUseCaseCompl<RefillAccountUseCase.Params>(executionThread, postExecutionThread) {
    /**
     * amount is forwarded without any check, so zero or negative values reach the repository as
     * given.
     */
    class Params(val paymentCardId: String, val amount: Int)

    override fun buildUseCaseCompletable(params: Params): Completable {
        return transactionsRepository.refillAccount(params.paymentCardId, params.amount)
    }
}
