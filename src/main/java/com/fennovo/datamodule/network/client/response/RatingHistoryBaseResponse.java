/*
 * Gson reads the page's ratings from "result" in array order. The list is null when that key is
 * missing.
 */
package com.fennovo.datamodule.network.client.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import java.util.List;

/**
 * One page of a customer's ratings.
 */
public class RatingHistoryBaseResponse extends BaseResponse {
    @SerializedName("result")
    private List<RatingResponse> result;

    public List<RatingResponse> getResult() {
        return result;
    }
}
