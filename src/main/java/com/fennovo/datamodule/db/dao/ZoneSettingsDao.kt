/*
 * Room DAO for the stored zone settings row.
 */
package com.fennovo.datamodule.db.dao

import androidx.room.Dao
import androidx.room.Transaction
import com.dorrolor.domainmodule.model.zonesettings.ZoneSettingsRoom
import io.reactivex.Single

@Dao
interface ZoneSettingsDao {

    fun insertZoneSettings(zoneSettings: ZoneSettingsRoom)

    fun getZoneSettings(): Single<ZoneSettingsRoom>

    /**
     * Runs the delete and insert in one transaction, so a failed insert rolls back the delete.
     */
    @Transaction
    fun replaceZoneSettings(zoneSettings: ZoneSettingsRoom) {
        deleteAllZoneSettings()
        insertZoneSettings(zoneSettings)
    }

    fun deleteAllZoneSettings()

    fun updateZoneSettings(zoneSettings: ZoneSettingsRoom)
}
