/*
 * Extends BaseResponse and maps the JSON "result" object into a HistoryResponse from this package.
 * The getter returns that object, or null if "result" was absent.
 */
package com.fennovo.datamodule.network.client.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;

public class HistoryResponseContainer extends BaseResponse {
    @SerializedName("result")
    private HistoryResponse history;

    public HistoryResponse getHistory() {
        return history;
    }

    public void setHistory(HistoryResponse history) {
        this.history = history;
    }
}
