/*
 * Asks the geocoding service for a route through a list of destinations and turns the returned
 * point list into an encoded polyline. getRoutesByPlaces keeps only places with coordinates and
 * delegates to getRoutesByLocations, which builds the distance request, calls the service and
 * hands the response to mapToDirectionsData. The class holds no state, so every call makes a new
 * request.
 */
package com.fennovo.datamodule.datastore.route

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.fennovo.datamodule.network.geo.GeocodingDistanceResponse
import com.fennovo.datamodule.request.geo.GeocodingDistanceByLocationRequest
import com.fennovo.datamodule.request.geo.GeocodingLocModel
import com.fennovo.datamodule.services.GeocodingRetrofitService
import com.dorrolor.domainmodule.Place
import com.dorrolor.domainmodule.model.LocationModel
import com.dorrolor.domainmodule.model.google.DirectionsData

import io.reactivex.Single

class RemoteRoutesDataStore(
    private val geocodingRetrofitService: GeocodingRetrofitService
) : RoutesDataStore {
	
	/**
	 * Copies each calcWay point, in order, into a LatLng list, encodes it with PolyUtil and passes
	 * the service's distance through unchanged; an empty calcWay gives the encoding of an empty
	 * path.
	 */
	private fun mapToDirectionsData(geocodingResponse: GeocodingDistanceResponse): Single<DirectionsData> {
		val routeDistance = mutableListOf<LatLng>()
		
		geocodingResponse.result.calcWay.forEach {
			routeDistance.add(LatLng(it.lat, it.lng))
		}
		
		return Single.just(DirectionsData(PolyUtil.encode(routeDistance), -1, geocodingResponse.result.distance))
	}
	
	fun getRoutesByPlaces(destinations: List<Place>,
	                      mainRouteSystem: String,
	                      failbackService:String,
	                      lat: Double,
	                      lng:Double
	                     ): Single<DirectionsData> {
		
		val locationTargetModels = mutableListOf<LocationModel>()
		
		// A place is kept only when its location and both coordinates are non-null, so the request
		// can hold fewer points than destinations, or none.
		destinations.forEach {
			val latitude = it.location?.latitude
			if (latitude != null) {
				val longitude = it.location?.longitude
				if (longitude != null) {
					locationTargetModels.add(LocationModel(latitude, longitude))
				}
			}
		}
		
		return getRoutesByLocations(locationTargetModels,
			mainRouteSystem = mainRouteSystem,failbackService = failbackService, lat = lat, lng = lng
			)
	}
	
	fun getRoutesByLocations(destinations: List<LocationModel>, mainRouteSystem: String,
	                         failbackService:String, lat:Double, lng:Double): Single<DirectionsData> {
		val locationTargetModels = destinations.map {
			GeocodingLocModel(it.latitude, it.longitude)
		}
		
		val request = GeocodingDistanceByLocationRequest(arrayLocModel = locationTargetModels,
			mainService = mainRouteSystem, failbackSystem = failbackService, speed = lat, persent = lng)
		
		// A service error reaches the subscriber unchanged; the mapping runs only on success.
		return geocodingRetrofitService.calculateDistance(request).flatMap { mapToDirectionsData(it) }
	}
	
}
