/*
 * Forwards a driver's car-type reads and removals straight to the remote data store. It adds no
 * caching, mapping or threading, so it returns the store's results and errors unchanged.
 */
package com.fennovo.datamodule.repositoryImpl

import com.fennovo.datamodule.datastore.carTypes.RemoteCarTypesDataStore
import com.dorrolor.domainmodule.repository.CarTypesRepository

class CarTypesRepositoryImpl(
    val remoteCarTypesDataStore: RemoteCarTypesDataStore
) : CarTypesRepository {

    override fun getCarTypes(driverId: String) = remoteCarTypesDataStore.getCarTypes(driverId)

    override fun removeCarTypes(driverId: String, carTypeIds: List<String>) =
        remoteCarTypesDataStore.removeCarTypes(driverId, carTypeIds)
}
