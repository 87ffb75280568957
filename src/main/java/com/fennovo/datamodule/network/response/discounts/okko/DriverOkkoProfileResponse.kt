/*
 * Gson response that extends BaseResponse; its result key holds a single DriverOkkoProfileDTO, or
 * null when the key is missing.
 */
package com.fennovo.datamodule.network.response.discounts.okko

import com.google.gson.annotations.SerializedName
import com.fennovo.datamodule.network.client.BaseResponse

class DriverOkkoProfileResponse : BaseResponse() {
    @SerializedName("result")
    var mResult: DriverOkkoProfileDTO? = null
}
