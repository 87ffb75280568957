/*
 * Extends BaseResponse and maps the JSON "result" object into one Statistics instance. The getter
 * returns it unchanged, or null when the JSON has no "result".
 */
package com.fennovo.datamodule.network.client.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.model.Statistics;

public class StatisticsResponse extends BaseResponse {
    @SerializedName("result")
    private Statistics stats;

    public Statistics getStats() {
        return stats;
    }

    public void setStats(Statistics stats) {
        this.stats = stats;
    }
}
