/*
 * Sends withdrawal requests for a payment card to the V4 service. It also reads back withdrawal
 * requests ten per page, mapped to domain Withdrawal objects.
 */
package com.fennovo.datamodule.datastore.acquiring.withdrawals

import com.fennovo.datamodule.mappers.mapList
import com.fennovo.datamodule.mappers.toDomain
import com.fennovo.datamodule.network.response.acquiring.withdrawals.WithdrawalsListResponse
import com.fennovo.datamodule.services.V4RetrofitService
import com.dorrolor.domainmodule.model.acquiring.withdrawals.Withdrawal
import io.reactivex.Single
import java.util.ArrayList

class RemoteWithdrawalDataStore(private val v4RetrofitService: V4RetrofitService) : WithdrawalsDataStore {

	fun createWithdrawal(paymentCardId: String, amount: Int) =
		v4RetrofitService.createWithdrawalRequest(paymentCardId, amount).ignoreElement()

	fun getWithdrawalRequests(page: Int) =
		v4RetrofitService.getWithdrawals(page, 10).flatMap { withdrawalsToSingle(it) }

	private fun withdrawalsToSingle(it: WithdrawalsListResponse): Single<List<Withdrawal>> {
		val withdrawals = it.result?.mapList { withdrawalsResponse ->
			withdrawalsResponse.toDomain()
		} ?: ArrayList()

		return Single.just(withdrawals)
	}
}
