/*
 * Passes a driver id and a Setting to the favourite place repository's updateFavouriteSetting and
 * returns its Completable. The caller chooses the Setting value; this class does not build it.
 */
package com.dorrolor.domainmodule.usecases.favourite

import com.dorrolor.domainmodule.driver.model.Setting
import com.dorrolor.domainmodule.repository.FavouritePlaceRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class DisableHomeSearchUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val favouritePlaceRepository: FavouritePlaceRepository
) :
    AbsUseCaseCompl<DisableHomeSearchUseCase.Params>(
        executionThread,
        postExecutionThread
    ) {

    /**
     * Calls updateFavouriteSetting, while EnableHomeSearchUseCase calls saveFavouriteSetting, so
     * the two use cases reach different repository methods.
     */
    override fun buildUseCaseCompletable(params: Params): Completable {
        return favouritePlaceRepository.updateFavouriteSetting(params.driverId, params.setting)
    }

    /**
     * Both values are forwarded unchanged.
     */
    class Params(val driverId: String, val setting: Setting)
}
