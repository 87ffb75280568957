/*
 * Declares a use case for clearing zone settings whose Completable always fails with
 * UnsupportedOperationException. Subscribers get onError, and the zone repository is never
 * touched.
 */
package com.dorrolor.domainmodule.usecases.zone

import io.reactivex.Completable
import com.dorrolor.domainmodule.repository.ZoneRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

class ClearZoneSettingsUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val zoneRepository: ZoneRepository
) : AbsUseCaseCompl<ClearZoneSettingsUseCase.Params>(
    executionThread,
    postExecutionThread
) {

    /**
     * The repository this use case holds offers no call for it, and nothing runs it.
     */
    override fun buildUseCaseCompletable(params: Params): Completable =
        Completable.error(UnsupportedOperationException("ClearZoneSettingsUseCase"))

    /**
     * Params has no fields, so every instance gives the same result.
     */
    class Params
}
