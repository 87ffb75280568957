/*
 * Gets one latitude/longitude fix from the fused location provider, wrapped as RxJava Singles.
 * getLocation chains two sources, each with a five-second timeout: a live update request, then the
 * provider's cached last location. emitLocation turns either result into a LocationModel and drops
 * nulls, so a source with no location stays silent until its timeout fires. Location updates are
 * unregistered both on the first result and on disposal.
 */
package com.fennovo.datamodule.datastore.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.fennovo.datamodule.DataException
import com.dorrolor.domainmodule.model.LocationModel

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter

import java.util.concurrent.TimeUnit

class ReactiveLocationDataStore(val context: Context) : LocationDataStore {

    override fun updateLocation(locations: com.dorrolor.domainmodule.model.Location): Completable {
        TODO("not implemented")
    }

    /**
     * When the first timeout fires, the live request is disposed, which unregisters its callback.
     * Any error from the fallback, including its own timeout, becomes the same DataException. An
     * error raised by the live request itself is not caught here.
     */
    override fun getLocation(): Single<LocationModel> {
        val locationProvider = LocationServices.getFusedLocationProviderClient(context)

        // A fresh fix first, then the last known location, then an error
        return requestLocationUpdatesSequence(locationProvider)
            .timeout(5L, TimeUnit.SECONDS, lastLocationSequence(locationProvider)
                .timeout(5L, TimeUnit.SECONDS, Single.error(DataException("GPS module can't find coordinates")))
                .onErrorResumeNext(Single.error(DataException("GPS module can't find coordinates"))))

    }


    /**
     * Emits the newest location from the first non-null result and unregisters the callback at
     * once, so later updates do not reach an emitter that has already finished.
     */
    private fun requestLocationUpdatesSequence(locationProvider: FusedLocationProviderClient): Single<LocationModel> {
        return Single.create { emitter ->
            val locationCallback = object : LocationCallback() {
                @SuppressLint("MissingPermission")
                override fun onLocationResult(locationResult: LocationResult?) {
                    if (locationResult != null && locationResult.locations != null) {
                        // The last entry of the batch is the most recent fix.
                        val location = locationResult.locations[locationResult.locations.size - 1]
                        removeLocationCallback(locationProvider, this)
                        emitLocation(emitter, location)
                    }
                }
            }

            // The interval multiplies out to 100,000,000 ms. At most five updates are requested,
            // each after a move of at least 5 metres.
            val locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(200 * 500 * 1000L)
                .setNumUpdates(5)
                .setSmallestDisplacement(5F)

            // Callbacks run on the main looper. setCancellable unregisters them when the Single is
            // disposed, for example when the timeout in getLocation switches to the fallback.
            locationProvider.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
            emitter.setCancellable { removeLocationCallback(locationProvider, locationCallback) }
        }
    }

    /**
     * Emits the cached location when the task succeeds. A null location or a failed task emits
     * nothing, which leaves getLocation's timeout to end the wait.
     */
    @SuppressLint("MissingPermission")
    private fun lastLocationSequence(locationProvider: FusedLocationProviderClient): Single<LocationModel> {
        return Single.create { emitter ->
            locationProvider.lastLocation.addOnSuccessListener { location ->
                emitLocation(emitter, location)
            }
        }
    }

    /**
     * Null locations are ignored rather than reported as errors.
     */
    private fun emitLocation(emitter: SingleEmitter<LocationModel>, location: Location?) {
        if (location != null) {
            emitter.onSuccess(LocationModel(location.latitude, location.longitude))
        }
    }

    private fun removeLocationCallback(locationProvider: FusedLocationProviderClient,
                                       locationCallback: LocationCallback) {
        locationProvider.removeLocationUpdates(locationCallback)
    }
}
