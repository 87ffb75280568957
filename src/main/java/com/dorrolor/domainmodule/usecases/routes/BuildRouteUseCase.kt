package com.dorrolor.domainmodule.usecases.routes

import android.util.Log

import com.dorrolor.domainmodule.model.google.DirectionsData
import com.dorrolor.domainmodule.repository.RoutesRepository
import com.dorrolor.domainmodule.repository.ZoneRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class BuildRouteUseCase (executionThread: WorkExecutionThread,
                         postExecutionThread: UIExecutionThread,
                         private val routesRepository: RoutesRepository,
                         private val zoneRepository: ZoneRepository) :
    AbsUseCaseSingle<DirectionsData, BuildRouteUseCase.Params>(executionThread, postExecutionThread) {
    /**
     * Zone settings are fetched on every call, so each route request uses the current zone's
     * routing system, its fallback, city speed and distance-time percent.
     */
    override fun buildUseCaseSingle(params: Params): Single<DirectionsData> {
        // If getZoneSettings fails, getRoute is never called and the error ends the Single.
        return zoneRepository.getZoneSettings().flatMap {
            Log.d("FetchLocaleData", "Zone Settings")
            routesRepository.getRoute(
                params.points,
                it.buildingRoutesSystem,
                it.buildingRoutesSystemFailback,
                it.approximateSpeedInCity,
                it.distanceTimePercent
            )
        }
    }

    class Params(
        val points: List<Any>
    )
}
