/*
 * Declares a use case for a list of zone settings rows, but its Single always fails with
 * UnsupportedOperationException, and the zone repository it holds is never called.
 */
package com.dorrolor.domainmodule.usecases.zone

import io.reactivex.Single
import com.dorrolor.domainmodule.model.zonesettings.ZoneSettingsRoom
import com.dorrolor.domainmodule.repository.ZoneRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

class GetZoneSettingsListUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val zoneRepository: ZoneRepository
) : AbsUseCaseSingle<List<ZoneSettingsRoom>, GetZoneSettingsListUseCase.Params>(
        executionThread,
        postExecutionThread
) {

    /**
     * No repository offers this value; the presenter that holds this use case never runs it.
     */
    override fun buildUseCaseSingle(params: Params): Single<List<ZoneSettingsRoom>> =
        Single.error(UnsupportedOperationException("GetZoneSettingsListUseCase"))

    /**
     * Params carries no data; it exists because the base class needs a type argument, and every
     * instance behaves the same.
     */
    class Params
}
