/*
 * Removes an order through the withdrawal-flow endpoint of the injected Retrofit service.
 */
package com.fennovo.datamodule.datastore.removalreason

import com.fennovo.datamodule.request.RemoveOrderRequest
import com.fennovo.datamodule.services.V4RetrofitService

import io.reactivex.Completable

class RemoteRemovalReasonDataStore(
    private val v4RetrofitService: V4RetrofitService
) : RemovalReasonDataStore {
	
	fun removeOrder(orderId: String, reason: RemoveOrderRequest): Completable {
		// ignoreElement drops the response body, so callers see only completion or the request's
		// error.
		return v4RetrofitService
			.removeOrderFromWithdrawalFlow(orderId, reason)
			.ignoreElement()
	}
}
