/*
 * Driver statistics reply: Gson parses the "result" JSON object into a UserStats, which the getter
 * returns and the setter replaces; the field stays null if absent.
 */
package com.fennovo.taxi.driver.network.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.driver.model.UserStats;

/**
 * Ответ от сервера при получении статистики водителя
 */
public class StatisticsResponse extends BaseResponse {

    @SerializedName("result")
    private UserStats statistics;


    public UserStats getStatistics() {
        return statistics;
    }

    public void setStatistics(UserStats statistics) {
        this.statistics = statistics;
    }
}
