/*
 * Resolves a Place for the device's last known location. It zips the last location from
 * LocationRepository with zone settings built by GetZoneSettingsUseCase, then asks PlaceRepository
 * for the place that matches both. The companion functions hold the pairing and lookup steps, so
 * buildUseCaseSingle is only the Rx composition. The two execution threads are only passed on to
 * AbsUseCaseSingle.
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
import io.reactivex.functions.BiFunction

class GetPlaceByCurrentLocationUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val placeRepository: PlaceRepository,
    private val getZoneSettingsUseCase: GetZoneSettingsUseCase,
    private val locationRepository: LocationRepository) :
    AbsUseCaseSingle<Place, GetPlaceByCurrentLocationUseCase.Params>(executionThread, postExecutionThread) {

    companion object {
        /**
         * Combiner for the zip. It puts the location first and the settings second, which is the
         * order placeForLocationAndSettings reads them in.
         */
        fun pairLocationWithSettings(locationModel: LocationModel,
                                     zoneSettingsDTO: ZoneSettingsDTO): Pair<LocationModel, ZoneSettingsDTO> {
            return Pair(locationModel, zoneSettingsDTO)
        }

        /**
         * Reads the private placeRepository through the passed instance, because a companion
         * function has no instance of its own. The location goes in as the first argument and the
         * zone settings as the second.
         */
        fun placeForLocationAndSettings(useCase: GetPlaceByCurrentLocationUseCase,
                                        pair: Pair<LocationModel, ZoneSettingsDTO>): SingleSource<Place> {
            return useCase.placeRepository.getPlaceByLocation(
                pair.first, pair.second)
        }
    }

    override fun buildUseCaseSingle(params: Params): Single<Place> {
        // Single.zip waits for each source to emit once. If either source fails, the zip fails and
        // the place lookup never runs. flatMap then starts getPlaceByLocation only after both
        // values exist.
        return Single.zip(
            locationRepository.getLastLocation(),
            getZoneSettingsUseCase.buildUseCaseSingle(GetZoneSettingsUseCase.Params()),
            BiFunction { locationModel: LocationModel, zoneSettingsDTO: ZoneSettingsDTO ->
                pairLocationWithSettings(locationModel, zoneSettingsDTO) }
        ).flatMap { pair -> placeForLocationAndSettings(this, pair) }
    }

    /**
     * Carries no data, because the location comes from the repository and not from the caller.
     */
    class Params
}
