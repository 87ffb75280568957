/*
 * Lists paged withdrawals and card transactions, and creates withdrawals or refills by card id
 * with an Int amount, completing without a result.
 */
package com.dorrolor.domainmodule.repository

import com.dorrolor.domainmodule.driver.model.Transaction
import com.dorrolor.domainmodule.model.acquiring.withdrawals.Withdrawal
import io.reactivex.Completable
import io.reactivex.Single

interface TransactionsRepository {
    fun getWithdrawals(page: Int): Single<List<Withdrawal>>
    fun getTransactions(cardId: String, limit: Int): Single<List<Transaction>>
    fun createWithdrawal(cardId: String, amount: Int): Completable
    fun refillAccount(cardId: String, amount: Int): Completable
}
