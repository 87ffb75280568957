/*
 * Sends location updates to the remote service. updateLocation wraps the domain Location in a
 * LocationRequest and completes when the call succeeds, discarding the response body.
 */
package com.fennovo.datamodule.datastore.location

import com.fennovo.datamodule.network.response.acquiring.location.LocationRequest
import com.fennovo.datamodule.services.V4RetrofitService
import com.dorrolor.domainmodule.model.Location
import com.dorrolor.domainmodule.model.LocationModel

import io.reactivex.Completable
import io.reactivex.Single

class RemoteLocationDataStore(val v4RetrofitService: V4RetrofitService) : LocationDataStore {
    override fun updateLocation(locations: Location): Completable {
        // Errors from the service call pass through to the Completable unchanged.
        return v4RetrofitService.updateLocation(LocationRequest(locations))
                .ignoreElement()
    }

    override fun getLocation(): Single<LocationModel> {
        TODO("not implemented")
    }
}
