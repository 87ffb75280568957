/*
 * Reads and updates the driver's Okko discount data over V4RetrofitService. Discount and profile
 * reads map the response envelope to its mResult payload through private extractors, while SMS
 * verification and profile creation return the service call as is. Each method returns a deferred
 * Rx stream, so no request is made until it is subscribed.
 */
package com.fennovo.datamodule.datastore.discounts.okko

import com.fennovo.datamodule.network.response.discounts.okko.DriverOkkoProfileDTO
import com.fennovo.datamodule.network.response.discounts.okko.DriverOkkoProfileResponse
import com.fennovo.datamodule.network.response.discounts.okko.OkkoDiscountsResponse
import com.fennovo.datamodule.request.okko.OkkoProfileRequest
import com.fennovo.datamodule.services.V4RetrofitService
import io.reactivex.Single

class RemoteOkkoDiscountDataStore(private val v4RetrofitService: V4RetrofitService) : OkkoDiscountsDataStore {

    fun getOkkoDiscounts() = v4RetrofitService.getOkkoDiscounts().map {
        extractOkkoDiscounts(it)
    }

    fun getDriverOkkoProfile(driverId: String): Single<DriverOkkoProfileDTO> {
        return v4RetrofitService.getOkkoProfile(driverId).map {
            extractOkkoProfile(it)
        }
    }

    fun sendOkkoSmsCode(smsCode: String) = v4RetrofitService.verifyOkkoProfile(OkkoProfileRequest(smsCode))

    fun createOkkoProfile() = v4RetrofitService.createOkkoProfile()

    private fun extractOkkoProfile(okkoProfileResponse: DriverOkkoProfileResponse): DriverOkkoProfileDTO {
        // A null mResult makes !! throw inside map, so the Single emits an error instead of a
        // profile.
        return okkoProfileResponse.mResult!!
    }

    private fun extractOkkoDiscounts(discountsResponse: OkkoDiscountsResponse) = discountsResponse.mResult
}
