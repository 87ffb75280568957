package com.dorrolor.domainmodule.repository

import com.dorrolor.domainmodule.model.discounts.wog.WogDiscount
import com.dorrolor.domainmodule.model.discounts.wog.DriverWogProfile
import io.reactivex.Completable
import io.reactivex.Single

interface WogDiscountRepository {
    fun getWogDiscounts(): Single<List<WogDiscount>>
    /**
     * Lookup by code returns a list, which may hold several discounts.
     */
    fun getWogDiscountByCode(number: String): Single<DriverWogProfile>
    fun clearWogDiscounts(): Completable
}
