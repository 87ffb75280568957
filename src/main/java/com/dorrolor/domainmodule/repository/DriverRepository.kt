package com.dorrolor.domainmodule.repository

import io.reactivex.Completable

interface DriverRepository {
    /**
     * Only the driver id is passed; completion carries no result.
     */
    fun cancelDriverWork(driverId: String): Completable
}
