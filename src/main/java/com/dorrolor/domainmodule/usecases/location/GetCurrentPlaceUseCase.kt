/*
 * Returns the last location from the repository as a single LocationModel, adding no mapping or
 * filtering of its own.
 */
package com.dorrolor.domainmodule.usecases.location

import com.dorrolor.domainmodule.model.LocationModel
import com.dorrolor.domainmodule.repository.LocationRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetCurrentPlaceUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val locationRepository: LocationRepository
): AbsUseCaseSingle<LocationModel, GetCurrentPlaceUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Params is empty and only fills the base class's Params type, so each run makes the same
     * getLastLocation call.
     */
    class Params

    override fun buildUseCaseSingle(params: Params): Single<LocationModel> {
        return locationRepository.getLastLocation()
    }
}
