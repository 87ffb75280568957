/*
 * Decides which position the app reports: a fixed-coordinate override or the location from the
 * reactive data store. The override is stored as Gson JSON of FixedCoordinatesModel under one
 * SharedPreferences key. setFixedLocationOn and resetFixedCoords write that key, and
 * getFixedLocationOn reads it back with an inactive (0, 0) default. getLocation picks between the
 * override and the data store. updateLocation sends the chosen position to the remote store.
 */
package com.fennovo.datamodule.repositoryImpl

import android.content.SharedPreferences
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.fennovo.datamodule.datastore.location.LocationDataStore
import com.dorrolor.domainmodule.model.FixedCoordinatesModel
import com.dorrolor.domainmodule.model.Location
import com.dorrolor.domainmodule.model.LocationModel
import com.dorrolor.domainmodule.repository.LocationRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class LocationRepositoryImpl(
    private val reactiveLocationDataStore: LocationDataStore,
    private val remoteLocationDataStore: LocationDataStore,
    private val sharedPreferences: SharedPreferences,
) : LocationRepository {

    /**
     * Every reader and writer here uses this single key, so a write is seen by the next
     * getLocation or getFixedLocationOn call.
     */
    private val fixedCoordinatesKey = "key_fixed_coordinates"

    override fun setFixedLocationOn(active: Boolean, fixedLatLng: LatLng): Completable {
        val fixedCoordinatesModel =
            Gson().toJson(FixedCoordinatesModel(active, fixedLatLng))
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the Completable completes without waiting for the disk write.
        sharedPreferences.edit().putString(fixedCoordinatesKey, fixedCoordinatesModel).apply()
        return Completable.complete()
    }

    /**
     * Resetting turns the override off by storing an inactive model at (0, 0).
     */
    override fun resetFixedCoords(): Completable {
        val fixedCoordinatesModel =
            Gson().toJson(FixedCoordinatesModel(false, LatLng(0.0, 0.0)))
        sharedPreferences.edit().putString(fixedCoordinatesKey, fixedCoordinatesModel).apply()
        return Completable.complete()
    }

    /**
     * Shares getLocation, so an active override is returned here too.
     */
    override fun getLastLocation(): Single<LocationModel> = getLocation()


    override fun getFixedLocationOn(): Single<FixedCoordinatesModel> =
        Single.create {
            val gson = Gson()
            val json = sharedPreferences.getString(fixedCoordinatesKey, "")

            try {
                val fixedCoordinatesModel =
                    gson.fromJson(json, FixedCoordinatesModel::class.java)
                // A stored value that parses to null is reported as an inactive override at (0,
                // 0).
                it.onSuccess(fixedCoordinatesModel ?: FixedCoordinatesModel(false, LatLng(0.0, 0.0)))
            } catch (ignore: JsonSyntaxException) {
                // Malformed JSON is treated the same as no override instead of failing the Single.
                it.onSuccess(FixedCoordinatesModel(false, LatLng(0.0, 0.0)))
            }
        }

    /**
     * getLocation reads preferences when updateLocation is called, not on the io scheduler. The
     * resulting position is sent as Location(latitude, longitude).
     */
    override fun updateLocation(): Completable =
        getLocation()
            .subscribeOn(Schedulers.io())
            .flatMapCompletable {
                remoteLocationDataStore
                    .updateLocation(Location(it.latitude, it.longitude))
                    .subscribeOn(Schedulers.io())
            }

    // LocationModel instead Location! WTF???
    private fun getLocation(): Single<LocationModel> {
        val gson = Gson()
        // The override wins only when the parsed model is non-null and active. For example, after
        // resetFixedCoords stores active=false, the data store's location is used. Any throwable
        // during parsing also falls back to the data store.
        return try {
            val fixedCoordinatesModel = gson.fromJson(
                sharedPreferences.getString(fixedCoordinatesKey, ""),
                FixedCoordinatesModel::class.java
            )
            if (fixedCoordinatesModel == null) {
                reactiveLocationDataStore.getLocation()
            } else if (fixedCoordinatesModel.active) {
                // Emits the stored coordinates at once, without touching the location data store.
                Single.create {
                    it.onSuccess(
                        LocationModel(
                            fixedCoordinatesModel.fixedCoordinates.latitude,
                            fixedCoordinatesModel.fixedCoordinates.longitude
                        )
                    )
                }
            } else {
                reactiveLocationDataStore.getLocation()
            }
        } catch (ignore: Throwable) {
            reactiveLocationDataStore.getLocation()
        }
    }


}
