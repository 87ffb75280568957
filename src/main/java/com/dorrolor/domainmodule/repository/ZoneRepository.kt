/*
 * Reads the stored zone and its settings, finds a zone from a location, fetches settings by zone
 * id, and saves both.
 */
package com.dorrolor.domainmodule.repository

import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO
import com.dorrolor.domainmodule.model.LocationModel
import com.dorrolor.domainmodule.model.Zone
import io.reactivex.Completable
import io.reactivex.Single

interface ZoneRepository {

    fun getZone(): Single<Zone>

    fun getZoneSettings(): Single<ZoneSettingsDTO>

    /**
     * The location is nullable, so implementations must handle a null argument.
     */
    fun getZoneByLocation(location: LocationModel?): Single<Zone>

    fun fetchZoneSettings(zoneId: String): Single<ZoneSettingsDTO>

    fun saveZone(zone: Zone): Completable

    /**
     * Settings are saved under an explicit zone id that is passed separately from the settings.
     */
    fun saveZoneSettings(settings: ZoneSettingsDTO, zoneId: String): Completable
}
