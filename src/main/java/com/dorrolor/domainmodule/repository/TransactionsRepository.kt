package com.dorrolor.domainmodule.repository

import io.reactivex.Completable
import io.reactivex.Single

interface TransactionsRepository {
    fun getTransactionById(id: Int): Single<TransactionDto>
    /**
     * Transactions are listed per card, with an Int limit alongside the card id.
     */
    fun getTransactions(cardId: String, limit: Int): Single<MutableList<TransactionDto>>
    fun saveTransaction(cardId: String, transactionId: Int): Completable
    fun deleteTransaction(cardId: String, id: Int): Completable
}
