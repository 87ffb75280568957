/*
 * Fetches discounts and a driver's profile from one remote data store and converts the network
 * DTOs into domain models, while profile creation passes through as a Completable.
 */
package com.fennovo.datamodule.repositoryImpl

import com.fennovo.datamodule.datastore.discounts.wog.RemoteWogDiscountDataStore
import com.fennovo.datamodule.mappers.mapList
import com.fennovo.datamodule.mappers.toDomain
import com.fennovo.datamodule.network.response.discounts.wog.WogDiscountDTO
import com.dorrolor.domainmodule.repository.WogDiscountRepository
import io.reactivex.Completable
import io.reactivex.Single

class WogDiscountRepositoryImpl(
    private val remoteWogDiscountDataStore: RemoteWogDiscountDataStore
) : WogDiscountRepository {
    override fun getWogDiscounts() = remoteWogDiscountDataStore.getWogDiscounts()
        .flatMap { Single.just(it.toList().mapList(WogDiscountDTO::toDomain)) }

    override fun createWogProfile(): Completable = remoteWogDiscountDataStore.createWogProfile()

    override fun getWogProfile(driverId: String) = remoteWogDiscountDataStore.getDriverWogProfile(driverId)
        .flatMap { Single.just(it.toDomain()) }

}
