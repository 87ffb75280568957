package com.dorrolor.domainmodule.repository

import io.reactivex.Single

interface OkkoDiscountRepository {
    fun getOkkoDiscounts(): Single<List<OkkoDiscountEntity>>
    /**
     * Lookup by card number still returns a list, which may hold several entries.
     */
    fun getOkkoDiscountByCode(cardNumber: String): Single<List<OkkoDiscountEntity>>
    fun getOkkoCards(): Single<List<ClientOkkoCardEntity>>
    fun checkOkkoDiscount(number: String): Single<String>
}
