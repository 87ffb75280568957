/*
 * Declares location access: getLastLocation emits one LocationModel, while the fixed-location
 * members set, read and reset a fixed coordinate through RxJava Singles and Completables.
 */
package com.dorrolor.domainmodule.repository

import com.dorrolor.domainmodule.model.LocationModel
import com.dorrolor.domainmodule.model.FixedCoordinatesModel
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Completable
import io.reactivex.Single

interface LocationRepository {
    fun getLastLocation(): Single<LocationModel>
    /**
     * Takes both the force flag and a LatLng, and completion carries no value.
     */
    fun setFixedLocationOn(force: Boolean, location: LatLng): Completable
    /**
     * Single, so each subscription yields one FixedCoordinatesModel, not a stream.
     */
    fun getFixedLocationOn(): Single<FixedCoordinatesModel>
    fun resetFixedCoords(): Completable
    fun updateLocation(): Completable
}
