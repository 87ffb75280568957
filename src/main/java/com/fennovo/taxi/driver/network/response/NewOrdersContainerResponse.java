/*
 * Read-only wrapper for a list of Order objects that Gson fills from the JSON "result" array; with
 * no setter, only deserialization writes the field.
 */
package com.fennovo.taxi.driver.network.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.model.Order;

import java.util.ArrayList;

@SuppressWarnings({"WeakerAccess", "unused"})
public class NewOrdersContainerResponse extends BaseResponse {
    @SerializedName("result")
    private ArrayList<Order> result;

    public ArrayList<Order> getResult() {
        return result;
    }
}
