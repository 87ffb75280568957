/*
 * Fetches a driver's transaction history from the V4 service, ten items per page, starting from a
 * fixed date. Each response is unwrapped into its transaction list.
 */
package com.fennovo.datamodule.datastore.acquiring.finance

import com.fennovo.datamodule.network.response.acquiring.finance.FinanceHistoryResponse
import com.fennovo.datamodule.services.V4RetrofitService
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Date

class RemoteFinanceHistoryDataStore(
	private val v4RetrofitService: V4RetrofitService
) : FinanceDataStore {

	fun getTransactionHistory(driverId: String, page: Int) =
		v4RetrofitService.getFullTransactions(
			driverId,
			SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").format(Date(110, 5, 1)),
			page,
			10
		).flatMap {
			transactionsToSingle(it)
		}


	/**
	 * A null transactions field becomes an empty list, so the Single always emits a list.
	 */
	private fun transactionsToSingle(
		it: FinanceHistoryResponse
	) = Single.just(it.transactions.orEmpty())
}
