package com.fennovo.datamodule.network.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.model.OrderDetail;

import java.util.List;

/**
 * The order details (extras a driver can offer) of the zone.
 */
public class OrderDetailsResponse extends BaseResponse {
    @SerializedName("result")
    private List<OrderDetail> orderDetails;

    public List<OrderDetail> getOrderDetails() {
        return orderDetails;
    }
}
