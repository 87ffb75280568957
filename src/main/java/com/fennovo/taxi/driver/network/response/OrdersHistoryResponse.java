/*
 * Gson reads the reply's "result" array into orders, one Order per past ride; a missing field
 * makes getOrders return null.
 */
package com.fennovo.taxi.driver.network.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.model.Order;

import java.util.List;

/**
 * One page of the driver's past orders.
 */
public class OrdersHistoryResponse extends BaseResponse {

    @SerializedName("result")
    private List<Order> orders;

    public List<Order> getOrders() {
        return orders;
    }
}
