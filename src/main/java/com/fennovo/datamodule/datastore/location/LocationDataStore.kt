/*
 * Contract for a location source: updateLocation sends a domain Location and completes, and
 * getLocation yields one LocationModel.
 */
package com.fennovo.datamodule.datastore.location

import com.dorrolor.domainmodule.model.Location
import com.dorrolor.domainmodule.model.LocationModel

import io.reactivex.Completable
import io.reactivex.Single

interface LocationDataStore {
    fun updateLocation(locations: Location): Completable

    fun getLocation(): Single<LocationModel>
}
