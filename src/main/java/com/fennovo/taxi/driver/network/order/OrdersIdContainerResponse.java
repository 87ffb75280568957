/*
 * Gson model of a reply whose "result" object becomes an OrdersIdResponse, next to the common
 * BaseResponse fields.
 */
package com.fennovo.taxi.driver.network.order;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;

public class OrdersIdContainerResponse extends BaseResponse {

    @SerializedName(value = "result")
    private OrdersIdResponse response;

    public OrdersIdResponse getResponse() {
        return response;
    }
}
