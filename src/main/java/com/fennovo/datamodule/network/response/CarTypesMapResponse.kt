/*
 * Extends BaseResponse with a nullable carTypes list that Gson fills from the JSON "result" field.
 */
package com.fennovo.datamodule.network.response

import com.google.gson.annotations.SerializedName
import com.fennovo.datamodule.network.client.BaseResponse
import com.dorrolor.domainmodule.model.CarClass

class CarTypesMapResponse : BaseResponse() {

    @SerializedName("result")
    var carTypes: List<CarClass>? = null
}
