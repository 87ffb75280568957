/*
 * Requests an ATB code for an order through takeOrder. It wraps the response body's result in an
 * ATBCodeDTO.
 */
package com.fennovo.datamodule.datastore.atb

import com.fennovo.datamodule.network.response.atb.ATBCodeDTO
import com.fennovo.datamodule.network.response.atb.ATBCodeResponse
import com.fennovo.datamodule.services.V4RetrofitService
import retrofit2.Response

class RemoteATBDataStore(val v4RetrofitService: V4RetrofitService) : ATBDataStore {

	fun getAtbCode(orderID: String) =
		v4RetrofitService.takeOrder(orderID).map { toAtbCodeDto(it) }

	/**
	 * A missing body, as with non-success responses, or a null result gives an empty atbCode
	 * instead of an error.
	 */
	private fun toAtbCodeDto(it: Response<ATBCodeResponse>) =
		ATBCodeDTO(atbCode = it.body()?.result ?: "")
}
