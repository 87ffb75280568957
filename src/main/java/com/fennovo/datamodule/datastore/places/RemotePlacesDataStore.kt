/*
 * Looks up places in two ways: geocoding free text and searching quick places on the V4 service.
 * Geocoding maps the response's locations to domain places, and any error becomes an empty list.
 * Quick place search maps each result through QuickPlaceMapper and collects the results back into
 * a list.
 */
package com.fennovo.datamodule.datastore.places

import com.fennovo.datamodule.mappers.QuickPlaceMapper
import com.fennovo.datamodule.mappers.mapGeocodingLocationsToPlaces
import com.fennovo.datamodule.network.geo.GeocodingLocationResponse
import com.fennovo.datamodule.network.response.places.QuickPlacesResponse
import com.fennovo.datamodule.request.geo.GeocodingByTextRequest
import com.fennovo.datamodule.services.GeocodingRetrofitService
import com.fennovo.datamodule.services.V4RetrofitService
import com.dorrolor.domainmodule.Place

import io.reactivex.Single

class RemotePlacesDataStore(
    private val v4RetrofitService: V4RetrofitService,
    private val geocodingRetrofitService: GeocodingRetrofitService
) : PlacesDataStore {

    /**
     * Callers never get an error here, because a failed lookup looks the same as one that found
     * nothing.
     */
    fun geocodeByText(request: GeocodingByTextRequest): Single<List<Place>> =
        geocodingRetrofitService.geocodeFromText(request)
            .map(::extractPlaces)
            .onErrorResumeNext(::emptyPlacesOnError)

    /**
     * A null regionsCode is sent as an empty string, and an empty result gives an empty list.
     */
    fun searchQuickPlaces(text: String, regionsCode: String?) =
        v4RetrofitService.searchQuickPlaces(text, regionsCode ?: "")
            .toObservable()
            .map(::extractQuickPlaces)
            .flatMapIterable { it }
            .map(QuickPlaceMapper())
            .toList()

    companion object {
        private fun extractPlaces(response: GeocodingLocationResponse) =
            response.places.mapGeocodingLocationsToPlaces()

        private fun emptyPlacesOnError(error: Throwable) = Single.just(emptyList<Place>())

        private fun extractQuickPlaces(resp : QuickPlacesResponse) = resp.result
    }
}
