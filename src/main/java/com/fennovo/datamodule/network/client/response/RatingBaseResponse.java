package com.fennovo.datamodule.network.client.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;

/**
 * A customer's rating; null when "result" is missing.
 */
public class RatingBaseResponse extends BaseResponse {
    @SerializedName("result")
    private RatingResponse result;

    public RatingResponse getResult() {
        return result;
    }
}
