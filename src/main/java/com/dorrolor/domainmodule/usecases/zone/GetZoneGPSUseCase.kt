/*
 * Resolves zone settings from the last location in three chained steps: read the last location,
 * look up the zone for it, then fetch that zone's settings. Each step waits for the previous
 * Single, and an error at any step ends the chain before the later repository calls.
 */
package com.dorrolor.domainmodule.usecases.zone

import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO
import com.dorrolor.domainmodule.repository.LocationRepository
import com.dorrolor.domainmodule.repository.ZoneRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Single

class GetZoneGPSUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val zoneRepository: ZoneRepository,
        private val locationRepository: LocationRepository
) : AbsUseCaseSingle<ZoneSettingsDTO, GetZoneGPSUseCase.Params>(
        executionThread,
        postExecutionThread
) {

    class Params

    override fun buildUseCaseSingle(params: Params): Single<ZoneSettingsDTO> =
            locationRepository.getLastLocation()
                    .flatMap { locationModel ->
                        zoneRepository.getZoneByLocation(locationModel)
                    }
                    .flatMap {
                        // A zone without an id is queried with an empty string instead of failing.
                        zoneRepository.fetchZoneSettings(it.id ?: "")
                    }

}
