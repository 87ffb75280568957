/*
 * Fetches one page of withdrawals from the transactions repository as a Single list; the caller's
 * page number alone drives the paging.
 */
package com.dorrolor.domainmodule.usecases.withdrawals

import com.dorrolor.domainmodule.model.acquiring.withdrawals.Withdrawal
import com.dorrolor.domainmodule.repository.TransactionsRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Single

class GetWithdrawalsListUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val transactionsRepository: TransactionsRepository
) : AbsUseCaseSingle<List<Withdrawal>, GetWithdrawalsListUseCase.Params>(
    executionThread,
    postExecutionThread
) {

    /**
     * pageNumber goes to the repository unchecked, so the repository decides whether pages start
     * at 0 or 1.
     */
    class Params(val pageNumber: Int)

    override fun buildUseCaseSingle(params: Params): Single<List<Withdrawal>> =
        transactionsRepository.getWithdrawals(params.pageNumber)

}
