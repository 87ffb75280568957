/*
 * Resolves one Place from a LocationModel together with zone settings, emitted once as a Single.
 */
package com.dorrolor.domainmodule.repository

import com.dorrolor.domainmodule.Place
import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO
import com.dorrolor.domainmodule.model.LocationModel
import io.reactivex.Single

interface PlaceRepository {
    fun getPlaceByLocation(location: LocationModel, settings: ZoneSettingsDTO): Single<Place>
}
