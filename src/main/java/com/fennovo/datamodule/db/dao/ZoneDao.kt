/*
 * Room DAO for the stored zone row.
 */
package com.fennovo.datamodule.db.dao

import androidx.room.Dao
import com.dorrolor.domainmodule.model.zonesettings.ZoneRoom
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface ZoneDao {

    fun insertZone(zone: ZoneRoom)

    fun getZone(): Single<ZoneRoom>

    fun replaceZone(zone: ZoneRoom) {
        // blockingAwait subscribes to the delete and waits, so the insert follows it; delete
        // errors are thrown here.
        deleteAllZones().blockingAwait()
        insertZone(zone)
    }

    fun deleteAllZones(): Completable

    fun updateZone(zone: ZoneRoom)
}
