package com.fennovo.datamodule.network.client.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.model.Price;

/**
 * The calculated price is under "result"; getPriceResponse returns null when it is missing.
 */
public class PriceResponse extends BaseResponse {
    @SerializedName("result")
    private Price priceResponse;

    public Price getPriceResponse() {
        return priceResponse;
    }
}
