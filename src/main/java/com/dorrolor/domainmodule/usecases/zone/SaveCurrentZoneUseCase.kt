/*
 * Saves a given zone as the current zone through the zone repository and returns the repository's
 * Completable unchanged.
 */
package com.dorrolor.domainmodule.usecases.zone

import com.dorrolor.domainmodule.model.Zone
import com.dorrolor.domainmodule.repository.ZoneRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Completable

class SaveCurrentZoneUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val zoneRepository: ZoneRepository
) : AbsUseCaseCompl<SaveCurrentZoneUseCase.Params>(
        executionThread,
        postExecutionThread
) {

    /**
     * zone is handed on as received; this class neither copies nor validates it.
     */
    class Params(val zone: Zone)

    override fun buildUseCaseCompletable(params: Params): Completable {
        return zoneRepository.saveZone(params.zone)
    }
}
