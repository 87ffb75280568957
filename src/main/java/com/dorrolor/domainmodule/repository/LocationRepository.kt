package com.dorrolor.domainmodule.repository

import com.dorrolor.domainmodule.model.LocationModel
import com.dorrolor.domainmodule.model.FixedCoordinatesModel
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Completable
import io.reactivex.Single

interface LocationRepository {
    fun getLastLocation(): Single<LocationModel>
    fun updateLocation(force: Boolean, location: LatLng): Completable
    /**
     * Single, so each subscription yields one Location or an error, not a stream.
     */
    fun getLocationUpdates(): Single<FixedCoordinatesModel>
    fun startLocationTracking(): Completable
    fun stopLocationTracking(): Completable
}
