/*
 * Standalone Gson model, not a BaseResponse, that reads the success key as an Int code alongside a
 * message.
 */
package com.fennovo.datamodule.network.response.discounts.okko

import com.google.gson.annotations.SerializedName

class OkkoVerification {
    @SerializedName("success")
    var code: Int? = null

    @SerializedName("message")
    var message: String? = null
}
