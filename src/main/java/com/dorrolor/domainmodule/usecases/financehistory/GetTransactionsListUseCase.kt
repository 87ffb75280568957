/*
 * Fetches one page of a driver's transactions, where the driver id is itself supplied
 * asynchronously as a Single and the page number travels alongside it in Params.
 */
package com.dorrolor.domainmodule.usecases.financehistory

import com.dorrolor.domainmodule.driver.model.Transaction
import com.dorrolor.domainmodule.repository.TransactionsRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetTransactionsListUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val transactionsRepository: TransactionsRepository
) : AbsUseCaseSingle<List<Transaction>, GetTransactionsListUseCase.Params>(
    executionThread,
    postExecutionThread
) {
    class Params(val driverId: Single<String>, val page: Int)

    override fun buildUseCaseSingle(params: Params): Single<List<Transaction>> {
        /**
         * flatMap waits for driverId to emit before querying the repository with it and
         * params.page; if driverId fails, getTransactions is never called and the error is passed
         * on.
         */
        return params.driverId.flatMap { driverId ->
            transactionsRepository.getTransactions(
                driverId,
                params.page
            )
        }
    }
}
