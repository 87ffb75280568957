/*
 * Looks up the zone for a latitude and longitude pair by wrapping them in a LocationModel and
 * delegating to the zone repository's location lookup.
 */
package com.dorrolor.domainmodule.usecases.zone

import com.dorrolor.domainmodule.model.LocationModel
import com.dorrolor.domainmodule.model.Zone
import com.dorrolor.domainmodule.repository.ZoneRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import io.reactivex.Single

class GetZoneUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val zoneRepository: ZoneRepository
) : AbsUseCaseSingle<Zone, GetZoneUseCase.Params>(
        executionThread,
        postExecutionThread
) {

    class Params(val latitude: Double, val longitude: Double)

    override fun buildUseCaseSingle(params: Params): Single<Zone> {
        /**
         * Coordinates are passed positionally, latitude first: Params(55.7, 37.6) becomes
         * LocationModel(55.7, 37.6), and swapping them would query a different point.
         */
        return zoneRepository.getZoneByLocation(LocationModel(params.latitude, params.longitude))
    }

}
