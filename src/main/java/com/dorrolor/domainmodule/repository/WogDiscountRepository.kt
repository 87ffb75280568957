/*
 * Lists discounts and reads a profile by driver id; unlike the Okko counterpart, createWogProfile
 * completes without emitting a response.
 */
package com.dorrolor.domainmodule.repository

import com.dorrolor.domainmodule.model.discounts.wog.WogDiscount
import com.dorrolor.domainmodule.model.discounts.wog.DriverWogProfile
import io.reactivex.Completable
import io.reactivex.Single

interface WogDiscountRepository {
    fun getWogDiscounts(): Single<List<WogDiscount>>
    fun getWogProfile(driverId: String): Single<DriverWogProfile>
    fun createWogProfile(): Completable
}
