/*
 * Contract for a Single route-time estimate from distance, speed and present.
 */
package com.fennovo.datamodule.datastore.routetime

import io.reactivex.Single

interface RouteTimeDataStore {

    fun calculateRouteTime(distance: Long, speed: Double, present: Double): Single<Long>
}
