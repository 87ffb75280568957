/*
 * Reads and writes the stored zone and its settings through two Room DAOs. Reads come back from
 * the DAOs as Single values, and the private helpers map them from Room entities to domain types.
 * Writes take Room entities directly and wrap the blocking DAO update in a Completable.
 */
package com.fennovo.datamodule.datastore.zone

import com.fennovo.datamodule.db.dao.ZoneDao
import com.fennovo.datamodule.db.dao.ZoneSettingsDao
import com.fennovo.datamodule.mappers.toZone
import com.fennovo.datamodule.mappers.toZoneSettingsDTO
import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO
import com.dorrolor.domainmodule.model.Zone
import com.dorrolor.domainmodule.model.zonesettings.ZoneRoom
import com.dorrolor.domainmodule.model.zonesettings.ZoneSettingsRoom
import io.reactivex.Completable
import io.reactivex.Single

class LocalZoneDataStore(
    private val zoneDao: ZoneDao,
    private val zoneSettingsDao: ZoneSettingsDao
) : ZoneDataStore {

    private fun mapRoomToZone(room: ZoneRoom): Zone = room.toZone()
    private fun mapSettingsRoomToDto(settingsRoom: ZoneSettingsRoom): ZoneSettingsDTO =
        settingsRoom.toZoneSettingsDTO()

    /**
     * Emits the stored zone row mapped to a Zone; an error from the DAO passes through map
     * unchanged.
     */
    fun getZone(): Single<Zone> {
        return zoneDao.getZone().map(::mapRoomToZone)
    }

    fun getZoneSettings(zoneId: String): Single<ZoneSettingsDTO> {
        // The DAO query does not take zoneId.
        return zoneSettingsDao.getZoneSettings().map(::mapSettingsRoomToDto)
    }

    /**
     * The update runs only when the Completable is subscribed, on whatever scheduler the
     * subscriber chooses.
     */
    fun updateZone(zone: ZoneRoom): Completable {
        return Completable.fromAction { zoneDao.updateZone(zone) }
    }

    fun updateZoneSettings(zoneSettings: ZoneSettingsRoom): Completable {
        return Completable.fromAction { zoneSettingsDao.updateZoneSettings(zoneSettings) }
    }
}
