/*
 * Holds the orders that Gson reads from the JSON "result" array, on top of BaseResponse.
 */
package com.fennovo.datamodule.network.response

import com.google.gson.annotations.SerializedName
import com.fennovo.datamodule.network.client.BaseResponse
import com.dorrolor.domainmodule.model.Order

class OrdersResponse : BaseResponse() {
    /**
     * Null, not an empty list, when "result" is absent; ChatMessagesResponse defaults to empty
     * instead.
     */
    @SerializedName("result")
    var orders: List<Order>? = null
}
