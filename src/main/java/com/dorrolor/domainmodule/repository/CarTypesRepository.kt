package com.dorrolor.domainmodule.repository

import com.dorrolor.domainmodule.model.CarClass
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Car types are stored and fetched per city, keyed by cityId.
 */
interface CarTypesRepository {
    fun saveCarTypes(cityId: String, data: List<String>): Completable
    fun getCarTypes(cityId: String): Single<List<CarClass>>
}
