package com.dorrolor.domainmodule.repository

import io.reactivex.Completable

interface DriverRepository {
    /**
     * The whole profile is passed as one string; completion carries no result.
     */
    fun updateDriverProfile(profile: String): Completable
}
