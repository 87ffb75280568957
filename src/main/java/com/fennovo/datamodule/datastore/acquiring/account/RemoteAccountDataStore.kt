/*
 * Sends account refill requests to V4RetrofitService. The card id and amount are passed through
 * unchanged, and the service's Completable is returned as is.
 */
package com.fennovo.datamodule.datastore.acquiring.account

import com.fennovo.datamodule.services.V4RetrofitService
import io.reactivex.Completable

class RemoteAccountDataStore(
    private val v4RetrofitService: V4RetrofitService
) : AccountDataStore {

    fun createRefillRequest(paymentCardId: String, refillAmount: Int): Completable {
        return v4RetrofitService.createRefillRequest(
            paymentCardId,
            refillAmount
        )
    }
}
