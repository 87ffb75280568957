package com.fennovo.datamodule.repositoryImpl

import com.fennovo.datamodule.datastore.route.RemoteRoutesDataStore
import com.dorrolor.domainmodule.model.Destination
import com.dorrolor.domainmodule.repository.RoutesRepository

class RoutesRepositoryImpl(private val remoteRoutesDataStore: RemoteRoutesDataStore) : RoutesRepository {

    /**
     * The start is given as raw coordinates, not as a Destination. The main and fallback routing
     * systems are passed through unchanged.
     */
    override fun getRoute(
        destinations: List<Destination>,
        mainRouteSystem: String,
        failbackService: String,
        startingLatitude: Double,
        startingLongitude: Double
    ) = remoteRoutesDataStore.getRoutesByLocations(destinations, mainRouteSystem, failbackService, startingLatitude, startingLongitude)
}
