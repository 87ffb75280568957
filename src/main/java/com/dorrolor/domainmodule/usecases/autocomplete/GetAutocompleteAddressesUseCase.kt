/*
 * Finds place suggestions for typed address text in three stages. It builds Singles for the zone
 * at the given coordinates, the zone settings and the last stored location, joins them with
 * Single.zip, then flatMaps into PlacesRepository.getPlaces. Zip waits for all three values, and
 * if any source fails, the whole result fails and getPlaces is never called. The zone and its
 * settings come from the build methods of other use cases, called directly so that their Singles
 * join this chain.
 */
package com.dorrolor.domainmodule.usecases.autocomplete

import com.dorrolor.domainmodule.Place
import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO
import com.dorrolor.domainmodule.model.Location
import com.dorrolor.domainmodule.model.LocationModel
import com.dorrolor.domainmodule.model.Zone
import com.dorrolor.domainmodule.repository.LocationRepository
import com.dorrolor.domainmodule.repository.PlacesRepository
import com.dorrolor.domainmodule.usecases.abs.AbsUseCaseSingle
import com.dorrolor.domainmodule.usecases.executor.UIExecutionThread
import com.dorrolor.domainmodule.usecases.executor.WorkExecutionThread
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase
import com.dorrolor.domainmodule.usecases.zone.GetZoneUseCase

import io.reactivex.Single
import io.reactivex.functions.Function3

class GetAutocompleteAddressesUseCase constructor(executionThread: WorkExecutionThread,
                                                  postExecutionThread: UIExecutionThread,
                                                  private val getZoneUseCase: GetZoneUseCase,
                                                  private val getZoneSettingsUseCase: GetZoneSettingsUseCase,
                                                  private val placesRepository: PlacesRepository,
                                                  private val locationRepository: LocationRepository)
    : AbsUseCaseSingle<List<Place>, GetAutocompleteAddressesUseCase.Params>(executionThread, postExecutionThread) {

    // Combines the zone, its settings and the last known location, then looks up places for the address
    override fun buildUseCaseSingle(params: Params): Single<List<Place>> =
            Single.zip(
                    getZoneUseCase.buildUseCaseSingle(GetZoneUseCase.Params(params.location.latitude, params.location.longitude)),
                    getZoneSettingsUseCase.buildUseCaseSingle(GetZoneSettingsUseCase.Params()),
                    locationRepository.getLastLocation(),
                    Function3 { zone: Zone, zoneSettings: ZoneSettingsDTO, location: LocationModel -> Triple(zone, zoneSettings, location) })
                    .flatMap { (zone, dto, model) ->
                        placesRepository.getPlaces(params.address, zone, dto, model)
                    }

    /**
     * location is used only for the zone lookup, while getPlaces receives the location from
     * getLastLocation, so the two may differ; address goes to getPlaces unchanged.
     */
    class Params(val address: String, val location: Location)
}
