/*
 * Extends BaseResponse and maps the JSON "result" object into a PriceResponse from this package.
 * The value is null until Gson or setPriceResponse assigns it.
 */
package com.fennovo.datamodule.network.client.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;

public class PriceContainerResponse extends BaseResponse {
    @SerializedName("result")
    private PriceResponse priceResponse;

    public PriceResponse getPriceResponse() {
        return priceResponse;
    }

    public void setPriceResponse(PriceResponse priceResponse) {
        this.priceResponse = priceResponse;
    }
}
