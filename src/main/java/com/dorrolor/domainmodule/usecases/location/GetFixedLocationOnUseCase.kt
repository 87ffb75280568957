package com.dorrolor.domainmodule.usecases.location

import com.dorrolor.domainmodule.model.FixedCoordinatesModel
import com.dorrolor.domainmodule.repository.LocationRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetFixedLocationOnUseCase(executionThread: WorkExecutionThread,
                          postExecutionThread: UIExecutionThread,
                          private val locationRepository: LocationRepository
                         ): AbsUseCaseSingle<FixedCoordinatesModel, GetFixedLocationOnUseCase.Params>(executionThread, postExecutionThread) {
    class Params

    /**
     * It reads the stored fixed location; the result is a Single, so each execution delivers at
     * most one FixedCoordinatesModel and then ends.
     */
    override fun buildUseCaseSingle(params: Params): Single<FixedCoordinatesModel> {
        return locationRepository.getFixedLocationOn()
    }
}
