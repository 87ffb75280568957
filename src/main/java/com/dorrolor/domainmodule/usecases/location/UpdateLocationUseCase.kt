package com.dorrolor.domainmodule.usecases.location

import com.dorrolor.domainmodule.repository.LocationRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class UpdateLocationUseCase(executionThread: WorkExecutionThread,
                                postExecutionThread: UIExecutionThread,
                                private val locationRepository: LocationRepository
  ): AbsUseCaseCompl<UpdateLocationUseCase.Params>(executionThread, postExecutionThread) {
    class Params()

    /**
     * Running this calls updateLocation. Params takes no arguments, so repeated runs are
     * identical and idempotence depends on the repository.
     */
    override fun buildUseCaseCompletable(params: Params): Completable {
        return locationRepository.updateLocation()
    }
}
