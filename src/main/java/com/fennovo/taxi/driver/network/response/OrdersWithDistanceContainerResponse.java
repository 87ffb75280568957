/*
 * Read-only wrapper whose "result" array Gson turns into a list of OrdersWithDistanceContainer
 * entries; there is no setter, so only parsing fills it.
 */
package com.fennovo.taxi.driver.network.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;

import java.util.ArrayList;

@SuppressWarnings({"WeakerAccess", "unused"})
public class OrdersWithDistanceContainerResponse extends BaseResponse {
    @SerializedName("result")
    private ArrayList<OrdersWithDistanceContainer> result;

    public ArrayList<OrdersWithDistanceContainer> getResult() {
        return result;
    }
}
