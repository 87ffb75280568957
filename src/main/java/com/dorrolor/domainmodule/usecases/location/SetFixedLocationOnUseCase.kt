package com.dorrolor.domainmodule.usecases.location

import com.google.android.gms.maps.model.LatLng
import com.dorrolor.domainmodule.repository.LocationRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseCompl
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class SetFixedLocationOnUseCase(executionThread: WorkExecutionThread,
                                postExecutionThread: UIExecutionThread,
                                private val locationRepository: LocationRepository
  ): AbsUseCaseCompl<SetFixedLocationOnUseCase.Params>(executionThread, postExecutionThread) {
    /**
     * fixedCoords is a non-null LatLng, so callers must supply coordinates even when enabled is
     * false. Both values go to setFixedLocationOn together.
     */
    class Params(val enabled: Boolean, val fixedCoords: LatLng)

    override fun buildUseCaseCompletable(params: Params): Completable {
        return locationRepository.setFixedLocationOn(params.enabled, params.fixedCoords)
    }
}
