/*
 * Retrofit endpoints for the geocoding backend. Three POST calls send a request body and get back
 * a location or distance response, and one GET reads the geotoken status. Each call returns an
 * RxJava Single, which yields one parsed response or one error.
 */
package com.fennovo.datamodule.services

import com.fennovo.datamodule.network.geo.GeocodingDistanceResponse
import com.fennovo.datamodule.network.geo.GeocodingLocationResponse
import com.fennovo.datamodule.network.geo.GeotokenStatusResponse
import com.fennovo.datamodule.request.geo.GeocodingByLocationRequest
import com.fennovo.datamodule.request.geo.GeocodingByTextRequest
import com.fennovo.datamodule.request.geo.GeocodingDistanceByLocationRequest

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface GeocodingRetrofitService {

    /**
     * geocodeFromText and reverseGeocode return the same response type, so both lookups can share
     * one handler.
     */
    @POST("geocode/get_add_from_text")
    fun geocodeFromText(
        @Body request: GeocodingByTextRequest
    ): Single<GeocodingLocationResponse>

    @POST("geocode/coor_to_adr")
    fun reverseGeocode(
        @Body request: GeocodingByLocationRequest
    ): Single<GeocodingLocationResponse>

    @POST("geocode/calc_dist")
    fun calculateDistance(
        @Body request: GeocodingDistanceByLocationRequest
    ): Single<GeocodingDistanceResponse>

    @GET("tokens/status")
    fun getGeotokenStatus(): Single<GeotokenStatusResponse>
}
