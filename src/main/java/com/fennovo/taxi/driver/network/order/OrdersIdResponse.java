/*
 * Gson model of the "result" object: the list of order ids, plus a short list status that Gson
 * fills in but no getter exposes.
 */
package com.fennovo.taxi.driver.network.order;

import com.google.gson.annotations.SerializedName;
import com.dorrolor.domainmodule.driver.model.ListStatus;
import com.dorrolor.domainmodule.model.OrderId;

import java.util.ArrayList;

public class OrdersIdResponse {

    @SerializedName(value = "short_list_status")
    private ListStatus listStatus;

    @SerializedName("orders")
    private ArrayList<OrderId> orders;

    public ArrayList<OrderId> getOrders() {
        return orders;
    }
}
