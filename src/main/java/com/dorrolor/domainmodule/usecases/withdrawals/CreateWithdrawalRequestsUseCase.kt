/*
 * Requests a withdrawal of an integer amount to a payment card by delegating to the transactions
 * repository, whose Completable signals success or failure.
 */
package com.dorrolor.domainmodule.usecases.withdrawals

import com.dorrolor.domainmodule.repository.TransactionsRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Completable

class CreateWithdrawalRequestsUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val transactionsRepository: TransactionsRepository
) : AbsUseCaseCompl<CreateWithdrawalRequestsUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * amount is passed unchecked, so zero or negative values reach the repository as they are.
     */
    class Params(val paymentCardId: String, val amount: Int)

    override fun buildUseCaseCompletable(params: Params): Completable =
        transactionsRepository.createWithdrawal(params.paymentCardId, params.amount)

}
