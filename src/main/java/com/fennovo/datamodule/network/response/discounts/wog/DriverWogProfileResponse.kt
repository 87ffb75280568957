/*
 * Gson parses a response into this BaseResponse subclass, placing the "result" object in mResult.
 */
package com.fennovo.datamodule.network.response.discounts.wog

import com.google.gson.annotations.SerializedName
import com.fennovo.datamodule.network.client.BaseResponse

class DriverWogProfileResponse : BaseResponse() {
    @SerializedName("result")
    var mResult: DriverWogProfileDTO? = null
}
