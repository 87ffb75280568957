package com.dorrolor.domainmodule.usecases.location

import com.dorrolor.domainmodule.repository.LocationRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class ResetFixedCoordsUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val locationRepository: LocationRepository
): AbsUseCaseCompl<ResetFixedCoordsUseCase.Params>(executionThread, postExecutionThread) {

    class Params

    /**
     * Running this just resets the fixed coordinates in the repository. Params is empty, so every run
     * makes the same call.
     */
    override fun buildUseCaseCompletable(params: Params): Completable {
        return locationRepository.resetFixedCoords()
    }
}
