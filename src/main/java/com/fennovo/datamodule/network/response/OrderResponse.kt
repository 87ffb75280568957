/*
 * Wraps a single Order that Gson reads from "result", together with the fields BaseResponse
 * declares.
 */
package com.fennovo.datamodule.network.response

import com.google.gson.annotations.SerializedName
import com.fennovo.datamodule.network.client.BaseResponse
import com.dorrolor.domainmodule.model.Order

class OrderResponse : BaseResponse() {
    /**
     * Null when "result" is absent.
     */
    @SerializedName("result")
    var order: Order? = null
}
