/*
 * Holds the CarClass that Gson reads from the JSON "result" key, on top of BaseResponse.
 */
package com.fennovo.datamodule.network.response

import com.google.gson.annotations.SerializedName
import com.fennovo.datamodule.network.client.BaseResponse
import com.dorrolor.domainmodule.model.CarClass

data class CarClassResponse(
    @SerializedName("result")
    var carClass: CarClass,
) : BaseResponse()
