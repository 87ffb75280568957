/*
 * Gson response that extends BaseResponse; its result key carries the WOG discount list, or null
 * when the key is missing.
 */
package com.fennovo.datamodule.network.response.discounts

import com.google.gson.annotations.SerializedName
import com.fennovo.datamodule.network.client.BaseResponse

class WogDiscountsResponse : BaseResponse() {
    @SerializedName("result")
    var mResult: List<WogDiscountDTO>? = null
}
