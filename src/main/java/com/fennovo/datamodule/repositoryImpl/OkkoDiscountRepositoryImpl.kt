/*
 * Fetches discount and profile data from the remote data store and converts each response to a
 * domain type with the mapper extensions. Each method makes one remote call and then uses flatMap
 * into Single.just of the mapped value. A remote error passes through unchanged. An exception
 * thrown inside a mapper is caught by the flatMap and becomes the error of the returned Single.
 */
package com.fennovo.datamodule.repositoryImpl

import com.fennovo.datamodule.datastore.discounts.okko.RemoteOkkoDiscountDataStore
import com.fennovo.datamodule.mappers.mapList
import com.fennovo.datamodule.mappers.toDomain
import com.fennovo.datamodule.mappers.toDriverOkkoProfile
import com.fennovo.datamodule.mappers.toOkkoVerificationResponse
import com.dorrolor.domainmodule.repository.OkkoDiscountRepository
import io.reactivex.Single

class OkkoDiscountRepositoryImpl(private val remoteOkkoDiscountDataStore: RemoteOkkoDiscountDataStore) :
    OkkoDiscountRepository {
    override fun getDiscountsList() =
        remoteOkkoDiscountDataStore.getOkkoDiscounts()
            .flatMap {
                Single.just(it.toMutableList().mapList { dto ->
                    dto.toDomain()
                })
            }

    override fun verifyOkkoProfile(smsCode: String) =
        remoteOkkoDiscountDataStore.sendOkkoSmsCode(smsCode)
            .flatMap { Single.just(it.toOkkoVerificationResponse()) }

    /**
     * The created profile response is mapped with the same converter as the SMS code response.
     */
    override fun createOkkoProfile() =
        remoteOkkoDiscountDataStore.createOkkoProfile()
            .flatMap { Single.just(it.toOkkoVerificationResponse()) }

    /**
     * driverId goes to the data store unchanged, and the response is converted with
     * toDriverOkkoProfile.
     */
    override fun getOkkoProfile(driverId: String) =
        remoteOkkoDiscountDataStore.getDriverOkkoProfile(driverId)
            .flatMap { Single.just(it.toDriverOkkoProfile()) }

}
