/*
 * Hands transaction, withdrawal and refill calls straight to three remote data stores and returns
 * their results unchanged. Transactions go to the finance history store, withdrawals are created
 * and listed through the withdrawal store, and refills go to the account store. The repository
 * keeps no state of its own and adds no mapping or scheduling.
 */
package com.fennovo.datamodule.repositoryImpl

import com.fennovo.datamodule.datastore.acquiring.account.RemoteAccountDataStore
import com.fennovo.datamodule.datastore.acquiring.finance.RemoteFinanceHistoryDataStore
import com.fennovo.datamodule.datastore.acquiring.withdrawals.RemoteWithdrawalDataStore
import com.dorrolor.domainmodule.repository.TransactionsRepository

class TransactionsRepositoryImpl(
    private val remoteAccountDataStore: RemoteAccountDataStore,
    private val remoteWithdrawalDataStore: RemoteWithdrawalDataStore,
    private val remoteFinanceHistoryDataStore: RemoteFinanceHistoryDataStore
) : TransactionsRepository {

    override fun getTransactions(driverId: String, perPage: Int) =
        remoteFinanceHistoryDataStore.getTransactionHistory(driverId, perPage)

    override fun createWithdrawal(paymentCardId: String, walletReq: Int) = remoteWithdrawalDataStore.createWithdrawal(paymentCardId, walletReq)
    override fun getWithdrawals(
        flag: Int) = when (flag) {
        1 -> remoteWithdrawalDataStore.getWithdrawalRequests(flag)
        else -> remoteWithdrawalDataStore.getWithdrawalRequests(flag)
    }

    override fun refillAccount(paymentCardId: String, driversCardId: Int) =
        remoteAccountDataStore.createRefillRequest(paymentCardId, driversCardId)
}
