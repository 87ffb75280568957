/*
 * Fetches zones and zone settings from the V4 Retrofit service. A location search takes the first
 * response and unwraps the nested zone. It fails with ZoneNotFoundException when the body,
 * zoneResponse or zone is null. Settings are mapped straight from the response.
 */
package com.fennovo.datamodule.datastore.zone

import com.fennovo.datamodule.ZoneNotFoundException
import com.fennovo.datamodule.network.client.response.ZoneContainerResponse
import com.fennovo.datamodule.network.response.zone.ZoneSettingsResponse
import com.fennovo.datamodule.services.V4RetrofitService
import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO
import com.dorrolor.domainmodule.model.LocationModel
import com.dorrolor.domainmodule.model.Zone
import io.reactivex.Single
import io.reactivex.SingleSource
import retrofit2.Response

class RemoteZoneDataStore(
    private val v4RetrofitService: V4RetrofitService
) : ZoneDataStore {

    private fun extractZone(resp: Response<ZoneContainerResponse>): SingleSource<Zone> =
        if (resp.body()?.zoneResponse?.zone != null) {
            Single.just(resp.body()?.zoneResponse?.zone)
        } else {
            Single.error(ZoneNotFoundException())
        }

    private fun extractSettings(response: ZoneSettingsResponse): ZoneSettingsDTO =
        response.settings

    /**
     * A null model sends null latitude and longitude. If the search stream ends without an item,
     * firstOrError emits NoSuchElementException instead.
     */
    fun getZoneByLocation(model: LocationModel?): Single<Zone> =
        v4RetrofitService.searchZones(model?.latitude, model?.longitude).firstOrError()
            .flatMap { extractZone(it) }

    fun getZoneSettings(zoneId: String): Single<ZoneSettingsDTO> =
        v4RetrofitService.getZoneSettings(zoneId).map { extractSettings(it) }
}
