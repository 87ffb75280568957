/*
 * Extends BaseResponse and maps the JSON "result" object to an AddressesResponse, which then
 * yields the three address lists. The field stays null when "result" is absent.
 */
package com.fennovo.datamodule.network.client.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;

public class AddressesResponseWrapper extends BaseResponse {
    @SerializedName("result")
    private AddressesResponse response;

    public AddressesResponse getResponse() {
        return response;
    }

    public void setResponse(AddressesResponse response) {
        this.response = response;
    }
}
