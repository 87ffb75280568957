package com.dorrolor.domainmodule.repository

import io.reactivex.Completable
import io.reactivex.Single

interface WogDiscountRepository {
    fun getWogDiscounts(): Single<MutableList<WogDiscountEntity>>
    /**
     * Lookup by code returns a list, which may hold several discounts.
     */
    fun getWogDiscountByCode(number: String): Single<MutableList<WogDiscountEntity>>
    fun clearWogDiscounts(): Completable
}
