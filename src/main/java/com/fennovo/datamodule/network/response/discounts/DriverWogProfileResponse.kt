/*
 * Gson response that extends BaseResponse; its result key holds one DriverWogProfileDTO, or null
 * when the key is missing.
 */
package com.fennovo.datamodule.network.response.discounts

import com.google.gson.annotations.SerializedName
import com.fennovo.datamodule.network.client.BaseResponse

class DriverWogProfileResponse : BaseResponse() {
    @SerializedName("result")
    var mResult: DriverWogProfileDTO? = null
}
