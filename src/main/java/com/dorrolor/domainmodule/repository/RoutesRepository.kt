/*
 * Requests directions data for a list of untyped points, a city id, an order id and one
 * latitude-longitude pair.
 */
package com.dorrolor.domainmodule.repository

import com.dorrolor.domainmodule.model.google.DirectionsData
import io.reactivex.Single

interface RoutesRepository {
    fun getRoute(
        points: List<Any>,
        cityId: String,
        orderId: String,
        latitude: Double,
        longitude: Double
    ): Single<DirectionsData>
}
