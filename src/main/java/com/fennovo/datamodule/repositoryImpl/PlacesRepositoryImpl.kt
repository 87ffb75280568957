/*
 * Searches places for a text query by running two remote lookups in parallel and merging their
 * results. getPlaces returns at once on an empty query. Otherwise searchAllProviders picks the
 * zone title that matches the cached locale, and getPlacesProviders builds a quick-places Single
 * and a geocode-by-text Single, each of which turns any error into an empty list. Single.zip waits
 * for both before filterPlaces flattens them. Because errors are absorbed per source, one failing
 * lookup leaves the other's results intact.
 */
package com.fennovo.datamodule.repositoryImpl

import com.fennovo.datamodule.datastore.language.LocaleDataStore
import com.fennovo.datamodule.datastore.places.RemotePlacesDataStore
import com.fennovo.datamodule.datastore.zone.LocalZoneDataStore
import com.fennovo.datamodule.request.geo.GeocodingByTextRequest
import com.fennovo.datamodule.request.geo.GeocodingLocModel
import com.dorrolor.domainmodule.Place
import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO
import com.dorrolor.domainmodule.model.LocationModel
import com.dorrolor.domainmodule.model.Zone
import com.dorrolor.domainmodule.model.zonesettings.SearchSystem
import com.dorrolor.domainmodule.repository.PlacesRepository
import io.reactivex.Observable
import io.reactivex.Single

class PlacesRepositoryImpl(
    private val placesDataStoreRemote: RemotePlacesDataStore,
    private val localZoneDataStore: LocalZoneDataStore,
    private val cacheLocaleDataStore: LocaleDataStore,
) : PlacesRepository {

    override fun getPlaces(
        searchString: String,
        zone: Zone,
        zoneSettingsDTO: ZoneSettingsDTO,
        location: LocationModel
    ): Single<List<Place>> {
        // An empty query gives an empty list without any network call.
        return if (searchString.isNotEmpty()) {
            // Flattening and collecting again keeps the order that filterPlaces produced: quick
            // places first, then geocoded ones.
            searchAllProviders(searchString, zone, zoneSettingsDTO, location).flatMapIterable { it }.toList()
        } else {
            Single.just(listOf())
        }
    }

    fun searchAllProviders(
        searchString: String,
        zone: Zone,
        zoneSettingsDTO: ZoneSettingsDTO,
        location: LocationModel
    ): Observable<List<Place>> {
        // Languages other than ru, en and uk fall back to the Russian title. A zone without
        // translations gives null here, which is sent on as an empty string.
        val localeCode = when (cacheLocaleDataStore.getLocale().language) {
            "ru" -> zone.zoneTranslations?.ruTitle
            "en" -> zone.zoneTranslations?.enTitle
            "uk" -> zone.zoneTranslations?.uaTitle
            else ->  zone.zoneTranslations?.ruTitle
        }
        // Both sources recover from errors to empty lists, so zip emits a combined result once
        // each of them finishes.
        return Single.zip(getPlacesProviders(zoneSettingsDTO.searchSystems, searchString, localeCode ?: "", location)) { objects -> filterPlaces(objects) }
            .toObservable()
    }

    /**
     * zip passes its results as an untyped array, so only Place elements inside List entries are
     * kept, and anything else is dropped.
     */
    private fun filterPlaces(objects: Array<Any>): List<Place> {
        val places = mutableListOf<Place>()
        for (`object` in objects) {
            if (`object` is List<*>)
                for (object1 in `object`)
                    if (object1 is Place)
                        places.add(object1)
        }
        return places
    }

    private fun getPlacesProviders(searchSystems: List<SearchSystem>, searchString: String, localeCode: String, locationModel: LocationModel): List<Single<List<Place>>> {
        val requests = mutableListOf<Single<List<Place>>>()
        val quickPlacesRequest = placesDataStoreRemote.searchQuickPlaces(searchString, localeCode)
            .onErrorResumeNext(this::recoverEmptyPlaces)
        requests.add(quickPlacesRequest)

        // These lists are parallel: index i of providersRadius belongs to the system at index i of
        // providersSystems. For example, systems Yandex and Google give ["yandex","google"] and
        // [3,3].
        val providersSystems = arrayListOf<String>()
        val providersRadius = arrayListOf<Int>()
        // Every search system currently uses the same radius
        searchSystems.map {
            providersSystems.add(it.name.lowercase())
            providersRadius.add(when (it.name.lowercase()) {
                "yandex" -> 3
                "google" -> 3
                else -> 3
            })
        }
        val geocodingByTextRequest = GeocodingByTextRequest(
            cacheLocaleDataStore.getLocale().language,
            providersRadius.toTypedArray(),
            providersSystems.toTypedArray(),
            searchString,
            localeCode,
            GeocodingLocModel(locationModel.latitude, locationModel.longitude)
        )
        val geocodeByTextRequest = placesDataStoreRemote.geocodeByText(geocodingByTextRequest)
            .onErrorResumeNext(this::recoverEmptyPlacesByText)
        requests.add(geocodeByTextRequest)
        return requests
    }

    private fun recoverEmptyPlaces(throwable: Throwable): Single<List<Place>> {
        return Single.just(listOf<Place>())
    }

    private fun recoverEmptyPlacesByText(throwable: Throwable): Single<List<Place>> {
        return Single.just(listOf<Place>())
    }
}
