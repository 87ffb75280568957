/*
 * Keeps a driver's zone and zone settings in a local store and refreshes them from a remote store.
 * The getters read only the local store. getZoneByLocation and fetchZoneSettings fetch from the
 * remote store, write the result locally and only then emit it. fetchZoneSettings also compares
 * the fresh settings with a stored baseline and flags whether the driver's self-removal permission
 * changed.
 */
package com.fennovo.datamodule.repositoryImpl

import com.fennovo.datamodule.datastore.zone.LocalZoneDataStore
import com.fennovo.datamodule.datastore.zone.RemoteZoneDataStore
import com.fennovo.datamodule.mappers.toZoneRoom
import com.fennovo.datamodule.mappers.toZoneSettingsRoom
import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO
import com.dorrolor.domainmodule.model.LocationModel
import com.dorrolor.domainmodule.model.Zone
import com.dorrolor.domainmodule.repository.ZoneRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ZoneRepositoryImpl(
    private val remoteZoneDataStore: RemoteZoneDataStore,
    private val localZoneDataStore: LocalZoneDataStore
) : ZoneRepository {

    /**
     * The zone is served from the local store only. saveZone and getZoneByLocation are what fill it.
     */
    override fun getZone() = localZoneDataStore.getZone()

    /**
     * Uses the same "" key that fetchZoneSettings reads as its baseline for comparison.
     */
    override fun getZoneSettings() = localZoneDataStore.getZoneSettings("")

    override fun saveZone(zone: Zone): Completable {
        // Only this write and getZoneByLocation subscribe on the io scheduler; the other methods
        // run on whatever thread the caller subscribes from.
        return localZoneDataStore.updateZone(zone.toZoneRoom()).subscribeOn(Schedulers.io())
    }

    /**
     * The zone is emitted only after the local update completes, so a failed write fails the
     * Single even though the remote call succeeded.
     */
    override fun getZoneByLocation(model: LocationModel?): Single<Zone> =
        remoteZoneDataStore.getZoneByLocation(model)
            .subscribeOn(Schedulers.io())
            .flatMap { zone -> localZoneDataStore.updateZone(zone.toZoneRoom()).andThen(Single.just(zone)) }


    /**
     * zip subscribes to both reads and fails if either one fails. The emitted settings are re-read
     * from the local store under zoneId after the write, rather than being the remote object
     * itself.
     */
    override fun fetchZoneSettings(zoneId: String): Single<ZoneSettingsDTO> =
        Single.zip(
            remoteZoneDataStore.getZoneSettings(zoneId),
            localZoneDataStore.getZoneSettings(""),
            { newZoneSettings, oldZoneSettings ->
                Pair(newZoneSettings, oldZoneSettings)
            }
        ).flatMap { zipSettings ->
            // Flag whether the driver's self-removal permission differs from the stored settings
            zipSettings.first.driverRemovalStatusChanged =
                zipSettings.first.drvCanRemoveHimself != zipSettings.second.drvCanRemoveHimself
            localZoneDataStore.updateZoneSettings(zipSettings.first.toZoneSettingsRoom(zoneId))
                .andThen(localZoneDataStore.getZoneSettings(zoneId))
        }

    /**
     * Writes the given settings under zoneId with no remote call and no comparison against stored
     * settings.
     */
    override fun saveZoneSettings(zoneSettings: ZoneSettingsDTO, zoneId: String): Completable {
        return localZoneDataStore.updateZoneSettings(zoneSettings.toZoneSettingsRoom(zoneId))
    }
}
