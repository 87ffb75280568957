/*
 * Carries a server reply whose "result" JSON object Gson turns into a CalculateLog; the one field
 * is read and replaced only through its getter and setter.
 */
package com.fennovo.taxi.driver.network.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.driver.model.CalculateLog;

/**
 * Ответ от сервера
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class CalculateLogResponse extends BaseResponse {

    @SerializedName("result")
    private CalculateLog calculateLog;

    public CalculateLog getCalculateLog() {
        return calculateLog;
    }

    public void setCalculateLog(CalculateLog calculateLog) {
        this.calculateLog = calculateLog;
    }
}
