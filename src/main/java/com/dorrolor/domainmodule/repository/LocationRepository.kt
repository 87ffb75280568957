package com.dorrolor.domainmodule.repository

import com.google.android.gms.maps.model.LatLng
import io.reactivex.Completable
import io.reactivex.Single

interface LocationRepository {
    fun getLastLocation(): Single<GeoLocation>
    fun updateLocation(force: Boolean, location: LatLng): Completable
    /**
     * Single, so each subscription yields one Location or an error, not a stream.
     */
    fun getLocationUpdates(): Single<Location>
    fun startLocationTracking(): Completable
    fun stopLocationTracking(): Completable
}
