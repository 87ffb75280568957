/*
 * Extends BaseResponse and maps the JSON "result" object into a CarsInfoRadiusResponse, so one
 * reply carries the status fields and both driver counts.
 */
package com.fennovo.datamodule.network.client.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;

public class CarsInfoRadiusResponseContainer extends BaseResponse {
    @SerializedName("result")
    private CarsInfoRadiusResponse response;

    public CarsInfoRadiusResponse getResponse() {
        return response;
    }

    public void setResponse(CarsInfoRadiusResponse response) {
        this.response = response;
    }
}
