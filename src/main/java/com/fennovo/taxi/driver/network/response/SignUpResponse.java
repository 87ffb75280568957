package com.fennovo.taxi.driver.network.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.model.Driver;

/**
 * The driver created by a sign-up step; the auth token comes in the message.
 */
public class SignUpResponse extends BaseResponse {

    @SerializedName("result")
    private Driver driver;

    public Driver getDriver() {
        return driver;
    }
}
