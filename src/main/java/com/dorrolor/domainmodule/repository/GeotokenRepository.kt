/*
 * Declares geotoken access: fetchGeotoken emits a token asynchronously, while the other getters
 * return values synchronously.
 */
package com.dorrolor.domainmodule.repository

import io.reactivex.Completable
import io.reactivex.Single

interface GeotokenRepository {
    fun fetchGeotoken(): Single<String>
    fun getGeotoken(): String
    fun getAllowsCount(): Int
    fun getTokenExpiry(): Long
    fun updateGeotokenStatus(): Completable
}
