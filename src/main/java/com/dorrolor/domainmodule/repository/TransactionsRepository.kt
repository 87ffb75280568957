package com.dorrolor.domainmodule.repository

import com.dorrolor.domainmodule.driver.model.Transaction
import com.dorrolor.domainmodule.model.acquiring.withdrawals.Withdrawal
import io.reactivex.Completable
import io.reactivex.Single

interface TransactionsRepository {
    fun getTransactionById(id: Int): Single<List<Withdrawal>>
    /**
     * Transactions are listed per card, with an Int limit alongside the card id.
     */
    fun getTransactions(cardId: String, limit: Int): Single<List<Transaction>>
    fun saveTransaction(cardId: String, transactionId: Int): Completable
    fun deleteTransaction(cardId: String, id: Int): Completable
}
