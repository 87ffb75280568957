/*
 * Gson parses the "result" array into mResult, a list of WogDiscountDTO entries.
 */
package com.fennovo.datamodule.network.response.discounts.wog

import com.google.gson.annotations.SerializedName
import com.fennovo.datamodule.network.client.BaseResponse

class WogDiscountsResponse : BaseResponse() {
    @SerializedName("result")
    var mResult: List<WogDiscountDTO>? = null
}
