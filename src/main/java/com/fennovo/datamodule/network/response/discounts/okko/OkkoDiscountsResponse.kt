/*
 * Gson response that extends BaseResponse; its result key carries the OKKO discount list, or null
 * when the key is absent.
 */
package com.fennovo.datamodule.network.response.discounts.okko

import com.google.gson.annotations.SerializedName
import com.fennovo.datamodule.network.client.BaseResponse

class OkkoDiscountsResponse : BaseResponse() {
    @SerializedName("result")
    var mResult: List<OkkoDiscountDTO>? = null
}
