package com.dorrolor.domainmodule.usecases.zone

import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO
import com.dorrolor.domainmodule.repository.ZoneRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Single

class GetZoneSettingsUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val zoneRepository: ZoneRepository
) : AbsUseCaseSingle<ZoneSettingsDTO, GetZoneSettingsUseCase.Params>(
        executionThread,
        postExecutionThread
) {

    class Params

    override fun buildUseCaseSingle(params: Params): Single<ZoneSettingsDTO> {
        // Params carries nothing, so every call makes the same getZoneSettings request, and any
        // difference between results comes from the repository.
        return zoneRepository.getZoneSettings()
    }

}
