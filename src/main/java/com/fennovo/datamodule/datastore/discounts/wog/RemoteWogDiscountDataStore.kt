/*
 * Reads the driver's Wog discounts and profile and creates a profile over V4RetrofitService. Both
 * reads unwrap the response envelope to its mResult inside map, so callers only see the payload,
 * while createWogProfile passes the service's Completable through unchanged. Requests start only
 * on subscription.
 */
package com.fennovo.datamodule.datastore.discounts.wog

import com.fennovo.datamodule.network.response.discounts.wog.DriverWogProfileDTO
import com.fennovo.datamodule.network.response.discounts.wog.DriverWogProfileResponse
import com.fennovo.datamodule.network.response.discounts.wog.WogDiscountsResponse
import com.fennovo.datamodule.services.V4RetrofitService
import io.reactivex.Completable
import io.reactivex.Single

class RemoteWogDiscountDataStore(private val v4RetrofitService: V4RetrofitService) : DiscountsDataStore {

    fun getWogDiscounts() = v4RetrofitService.getWogDiscounts().map {
        extractWogDiscounts(it)
    }

    fun getDriverWogProfile(driverId: String): Single<DriverWogProfileDTO> {
        return v4RetrofitService.getWogProfile(driverId).map {
            extractWogProfile(it)
        }
    }

    fun createWogProfile(): Completable {
        return v4RetrofitService.createWogProfile()
    }

    private fun extractWogProfile(wogProfileResponse: DriverWogProfileResponse): DriverWogProfileDTO {
        // If mResult is null, !! throws inside map and the Single fails with that error.
        return wogProfileResponse.mResult!!
    }

    private fun extractWogDiscounts(discountsResponse: WogDiscountsResponse) = discountsResponse.mResult
}
