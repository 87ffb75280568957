/*
 * Looks up a Place for a location the caller supplies, using the current zone settings.
 * buildUseCaseSingle first runs GetZoneSettingsUseCase. Once the settings arrive, it hands them
 * with params.location to PlaceRepository through the companion helper.
 */
package com.dorrolor.domainmodule.usecases.place

import com.dorrolor.domainmodule.Place
import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO
import com.dorrolor.domainmodule.model.LocationModel
import com.dorrolor.domainmodule.repository.LocationRepository
import com.dorrolor.domainmodule.repository.PlaceRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase

import io.reactivex.Single
import io.reactivex.SingleSource

class GetPlaceByLocationUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val placeRepository: PlaceRepository,
    private val getZoneSettingsUseCase: GetZoneSettingsUseCase,
    private val locationRepository: LocationRepository) :
    AbsUseCaseSingle<Place, GetPlaceByLocationUseCase.Params>(executionThread, postExecutionThread) {

    companion object {
        /**
         * Reaches the private repository through the given instance. params.location is passed
         * unchanged as the location argument.
         */
        fun fetchPlaceForSettings(useCase: GetPlaceByLocationUseCase,
                                  params: Params,
                                  zoneSettingsDTO: ZoneSettingsDTO): SingleSource<Place> {
            return useCase.placeRepository.getPlaceByLocation(
                params.location, zoneSettingsDTO)
        }
    }

    override fun buildUseCaseSingle(params: Params): Single<Place> {
        // flatMap puts the settings fetch before the lookup. An error from GetZoneSettingsUseCase
        // ends the Single without querying PlaceRepository.
        return getZoneSettingsUseCase.buildUseCaseSingle(GetZoneSettingsUseCase.Params())
            .flatMap { zoneSettingsDTO -> fetchPlaceForSettings(this, params, zoneSettingsDTO) }
    }

    /**
     * The location to resolve. It is read only after the zone settings have arrived.
     */
    class Params constructor(val location: LocationModel)
}
