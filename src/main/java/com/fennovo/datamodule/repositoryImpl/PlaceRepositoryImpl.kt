/*
 * Turns a coordinate into a Place by reverse geocoding, and keeps a cached geotoken fresh along
 * the way. getPlaceByLocation reads the zone's main and fallback place systems and the default
 * locale. geocodeByLocation sends one reverse-geocode request on the io scheduler, maps the first
 * result, then checks the token counters held in GeotokenDataStore. When a refresh is due,
 * fetchGeotoken calls the token endpoint and storeGeotokenAndReturnToken writes the token, the
 * remaining call count and the absolute expiry. The Place is emitted only after that write
 * finishes.
 */
package com.fennovo.datamodule.repositoryImpl

import com.fennovo.datamodule.datastore.geotoken.GeotokenDataStore
import com.fennovo.datamodule.datastore.language.LocaleDataStore
import com.fennovo.datamodule.mappers.toPlace
import com.fennovo.datamodule.network.geo.GeocodingLocationDTO
import com.fennovo.datamodule.network.geo.GeotokenResponse
import com.fennovo.datamodule.request.geo.GeocodingByLocationRequest
import com.fennovo.datamodule.services.GeocodingRetrofitService
import com.fennovo.datamodule.services.V4RetrofitService
import com.dorrolor.domainmodule.Place
import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO
import com.dorrolor.domainmodule.model.LocationModel
import com.dorrolor.domainmodule.repository.PlaceRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class PlaceRepositoryImpl(
    private val geotokenDataStore: GeotokenDataStore,
    private val geocodingRetrofitService: GeocodingRetrofitService,
    private val v4RetrofitService: V4RetrofitService,
    private val cacheLocaleDataStore: LocaleDataStore,
) : PlaceRepository {

    override fun getPlaceByLocation(location: LocationModel, zoneSettingsDTO: ZoneSettingsDTO): Single<Place> {
        val mainPlaceSystem = zoneSettingsDTO.placeSystem
        val backupPlaceSystem = zoneSettingsDTO.placeSystemFailback
        val curLocale = Locale.getDefault()
        return geocodeByLocation(mainPlaceSystem, backupPlaceSystem, location, curLocale)
    }

    private fun geocodeByLocation(mainPlaceSystem: String, backupPlaceSystem: String, location: LocationModel, locale: Locale): Single<Place> {
        val request = GeocodingByLocationRequest(
            locale.language,
            1,
            location.latitude,
            location.longitude,
            mainPlaceSystem,
            backupPlaceSystem
        )
        return geocodingRetrofitService.reverseGeocode(request)
            .subscribeOn(Schedulers.io())
            .flatMap { geocodingLocationResponse ->
                var place: Place
                // A successful response with no places still yields a blank Place() rather than an
                // error, so subscribers get a value either way.
                if (geocodingLocationResponse.places.isEmpty()) {
                    place = Place()
                } else {
                    val placeDTO = geocodingLocationResponse.places[0] as GeocodingLocationDTO
                    place = placeDTO.toPlace()
                    // A missing house number becomes an empty label rather than null.
                    place.buildingLabel = placeDTO.houseNumber ?: ""
                }
                // Refresh the geotoken when few calls remain or it expires within 18 seconds
                if (geotokenDataStore.getAllowsCount() >= 50 && geotokenDataStore.getGeotokenTime() >= System.currentTimeMillis() + 18 * 1000) {
                    return@flatMap Single.just(place)
                } else {
                    // andThen holds the Place back until the new token is stored, and a failing
                    // token request fails the whole Single, so the geocoded place is lost too. For
                    // example, an allowsCount of 49 forces a refresh even when the expiry is
                    // minutes away.
                    return@flatMap fetchGeotoken().andThen(Single.just(place))
                }
            }
    }

    private fun fetchGeotoken(): Completable {
        return v4RetrofitService.createGeotoken()
            .flatMap(this::storeGeotokenAndReturnToken)
            .ignoreElement()
    }

    fun storeGeotokenAndReturnToken(geotokenResponse: GeotokenResponse): Single<String> {
        geotokenDataStore.setGeotoken(geotokenResponse.geotoken.token)
        geotokenDataStore.setAllowsCount(geotokenResponse.geotoken.allowCalls)
        // Expiry is stored as absolute epoch milliseconds so geocodeByLocation can compare it
        // directly with currentTimeMillis; for example, secsToExpire 300 gives now + 300000.
        val calculatedTimeToExpire = System.currentTimeMillis() + geotokenResponse.geotoken.secsToExpire * 1000
        geotokenDataStore.setGeotokenTime(calculatedTimeToExpire)
        return Single.just(geotokenResponse.geotoken.token)
    }
}
