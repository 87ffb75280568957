/*
 * Computes route time locally as distance / (speed * 1000 / 3600) * (1 + present), truncated to
 * Long.
 */
package com.fennovo.datamodule.datastore.routetime

import io.reactivex.Single

class LocalRouteTimeDataStore: RouteTimeDataStore {

    override fun calculateRouteTime(distance: Long, speed: Double, present: Double): Single<Long> {
        // Worked example: distance 1000, speed 36, present 0.1 gives 1000 / 10 * 1.1 = 110.
        return Single.just((distance / (speed * 1_000 / 3_600) * (1 + present)).toLong())
    }
}
