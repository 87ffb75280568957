/*
 * Reads a driver's car type map from the V4 service. It also sends a list of car type ids for that
 * driver to be removed.
 */
package com.fennovo.datamodule.datastore.carTypes

import com.fennovo.datamodule.network.response.CarTypesMapResponse
import com.fennovo.datamodule.request.RemoveCarTypeRequest
import com.fennovo.datamodule.services.V4RetrofitService
import io.reactivex.Single

class RemoteCarTypesDataStore(
	private val v4RetrofitService: V4RetrofitService
) : CarTypesDataStore {

	fun getCarTypes(driverId: String) =
		v4RetrofitService.getCarTypeMap(driverId).flatMap { carTypesToSingle(it) }

	/**
	 * The ids to remove are sent as the request's restricted_list field.
	 */
	fun removeCarTypes(driverId: String, carTypeIds: List<String>) =
		v4RetrofitService.removeCarType(driverId, RemoveCarTypeRequest(restrictedIds = carTypeIds))

	/**
	 * orEmpty replaces a null carTypes with an empty value, so the Single always emits something.
	 */
	private fun carTypesToSingle(it: CarTypesMapResponse) =
		Single.just(it.carTypes.orEmpty())
}
