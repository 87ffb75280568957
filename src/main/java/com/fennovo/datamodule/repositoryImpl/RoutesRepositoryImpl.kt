package com.fennovo.datamodule.repositoryImpl

import com.fennovo.datamodule.datastore.route.RemoteRoutesDataStore
import com.dorrolor.domainmodule.model.LocationModel
import com.dorrolor.domainmodule.repository.RoutesRepository

class RoutesRepositoryImpl(private val remoteRoutesDataStore: RemoteRoutesDataStore) : RoutesRepository {

    /**
     * Points other than a LocationModel are skipped. The main and fallback routing
     * systems are passed through unchanged.
     */
    override fun getRoute(
        destinations: List<Any>,
        mainRouteSystem: String,
        failbackService: String,
        startingLatitude: Double,
        startingLongitude: Double
    ) = remoteRoutesDataStore.getRoutesByLocations(destinations.filterIsInstance<LocationModel>(), mainRouteSystem, failbackService, startingLatitude, startingLongitude)
}
