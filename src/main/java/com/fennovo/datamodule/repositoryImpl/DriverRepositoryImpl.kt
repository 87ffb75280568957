/*
 * Cancels a driver's work by asking the remote store to delete the work profile, and returns its
 * Completable unchanged.
 */
package com.fennovo.datamodule.repositoryImpl

import com.fennovo.datamodule.datastore.driver.RemoteDriverDataStore
import com.dorrolor.domainmodule.repository.DriverRepository
import io.reactivex.Completable

class DriverRepositoryImpl(
    val remoteDriverDataStore: RemoteDriverDataStore
) : DriverRepository {
    override fun cancelDriverWork(driverId: String): Completable =
        remoteDriverDataStore.deleteWorkProfile(driverId)
}
