/*
 * Saves a zone settings object under a given zone id through the zone repository.
 */
package com.dorrolor.domainmodule.usecases.zone

import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO
import com.dorrolor.domainmodule.repository.ZoneRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class SaveZoneSettingsUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val zoneRepository: ZoneRepository
) : AbsUseCaseCompl<SaveZoneSettingsUseCase.Params>(
        executionThread,
        postExecutionThread
) {

    class Params(val zoneSettings: ZoneSettingsDTO, val zoneId: String)

    override fun buildUseCaseCompletable(params: Params): Completable {
        /**
         * subscribeOn(Schedulers.io()) fixes where the save subscribes; in RxJava the subscribeOn
         * closest to the source wins, so any subscribeOn applied further downstream would not move
         * this work.
         */
        return zoneRepository.saveZoneSettings(params.zoneSettings, params.zoneId).subscribeOn(Schedulers.io())
    }
}
