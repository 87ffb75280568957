package com.dorrolor.domainmodule.repository

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Car types are stored and fetched per city, keyed by cityId.
 */
interface CarTypesRepository {
    fun saveCarTypes(cityId: String, data: MutableList<CarTypeEntity>): Completable
    fun getCarTypes(cityId: String): Single<MutableList<CarTypeEntity>>
}
