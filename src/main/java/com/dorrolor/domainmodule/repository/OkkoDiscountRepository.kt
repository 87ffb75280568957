package com.dorrolor.domainmodule.repository

import com.dorrolor.domainmodule.model.discounts.okko.OkkoDiscount
import com.dorrolor.domainmodule.model.discounts.okko.OkkoVerificationResponse
import com.dorrolor.domainmodule.model.discounts.okko.DriverOkkoProfile
import io.reactivex.Single

interface OkkoDiscountRepository {
    fun getDiscountsList(): Single<List<OkkoDiscount>>
    /**
     * Lookup by card number still returns a list, which may hold several entries.
     */
    fun getOkkoDiscountByCode(cardNumber: String): Single<OkkoVerificationResponse>
    fun getOkkoCards(): Single<OkkoVerificationResponse>
    fun checkOkkoDiscount(number: String): Single<DriverOkkoProfile>
}
