/*
 * Gets the current zone from the repository, then fetches settings for that zone's id. The two
 * calls are chained, so the second starts only after the first succeeds.
 */
package com.dorrolor.domainmodule.usecases.zone

import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO
import com.dorrolor.domainmodule.repository.ZoneRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Single

class FetchZoneSettingsUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val zoneRepository: ZoneRepository
) : AbsUseCaseSingle<ZoneSettingsDTO, FetchZoneSettingsUseCase.Params>(
    executionThread,
    postExecutionThread
) {

    class Params

    override fun buildUseCaseSingle(params: Params): Single<ZoneSettingsDTO> {
        // A null zone id becomes an empty string rather than an error, so the fetch still runs; if
        // getZone fails, fetchZoneSettings is never called.
        return zoneRepository.getZone()
                .flatMap { zone ->
                    zoneRepository.fetchZoneSettings(zone.id ?: "")
                }
    }
}
