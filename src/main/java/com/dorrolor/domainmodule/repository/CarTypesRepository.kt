package com.dorrolor.domainmodule.repository

import com.dorrolor.domainmodule.model.CarClass
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Car types are fetched and removed per driver, keyed by the driver id.
 */
interface CarTypesRepository {
    fun removeCarTypes(driverId: String, carTypeIds: List<String>): Completable
    fun getCarTypes(cityId: String): Single<List<CarClass>>
}
