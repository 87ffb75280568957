/*
 * Declares discount-program calls: createOkkoProfile and verifyOkkoProfile both emit an
 * OkkoVerificationResponse, the second taking an SMS code, while getOkkoProfile is keyed by driver
 * id.
 */
package com.dorrolor.domainmodule.repository

import com.dorrolor.domainmodule.model.discounts.okko.OkkoDiscount
import com.dorrolor.domainmodule.model.discounts.okko.OkkoVerificationResponse
import com.dorrolor.domainmodule.model.discounts.okko.DriverOkkoProfile
import io.reactivex.Single

interface OkkoDiscountRepository {
    fun getDiscountsList(): Single<List<OkkoDiscount>>
    fun verifyOkkoProfile(smsCode: String): Single<OkkoVerificationResponse>
    fun createOkkoProfile(): Single<OkkoVerificationResponse>
    fun getOkkoProfile(driverId: String): Single<DriverOkkoProfile>
}
