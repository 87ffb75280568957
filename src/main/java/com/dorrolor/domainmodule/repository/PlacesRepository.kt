/*
 * Searches places by a query string within a zone, also given zone settings and a LocationModel,
 * and emits one list per subscription.
 */
package com.dorrolor.domainmodule.repository

import com.dorrolor.domainmodule.Place
import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO
import com.dorrolor.domainmodule.model.LocationModel
import com.dorrolor.domainmodule.model.Zone
import io.reactivex.Single

interface PlacesRepository {
    fun getPlaces(query: String, zone: Zone, settings: ZoneSettingsDTO, location: LocationModel): Single<List<Place>>
}
