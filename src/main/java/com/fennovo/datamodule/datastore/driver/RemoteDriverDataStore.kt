/*
 * Deletes a driver's work profile by passing the id to V4RetrofitService and returning its
 * Completable unchanged.
 */
package com.fennovo.datamodule.datastore.driver

import com.fennovo.datamodule.services.V4RetrofitService
import io.reactivex.Completable

class RemoteDriverDataStore(private val v4RetrofitService: V4RetrofitService) : DriverDataStore {


    fun deleteWorkProfile(driverId: String):Completable {
        return v4RetrofitService.deleteWorkProfile(driverId)
    }


}
