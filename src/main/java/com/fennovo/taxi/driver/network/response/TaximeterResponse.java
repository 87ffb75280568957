/*
 * Gson fills a TaximeterOrderData from the "result" key of a taximeter reply; the object exposes
 * that single model reference through getResponseData and setResponseData.
 */
package com.fennovo.taxi.driver.network.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.fennovo.taxi.driver.model.TaximeterOrderData;

@SuppressWarnings({"WeakerAccess", "unused"})
public class TaximeterResponse extends BaseResponse {

    @SerializedName("result")
    private TaximeterOrderData responseData;

    public TaximeterOrderData getResponseData() {
        return responseData;
    }

    public void setResponseData(TaximeterOrderData responseData) {
        this.responseData = responseData;
    }
}
