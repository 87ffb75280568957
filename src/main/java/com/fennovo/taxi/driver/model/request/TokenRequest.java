/*
 * Gson body carrying a device token. deviceType comes preset by its field initializer, which runs
 * before the constructor body, so only the token has to be supplied.
 */
package com.fennovo.taxi.driver.model.request;

import com.google.gson.annotations.SerializedName;

public class TokenRequest {

    @SerializedName("deviceToken")
    private String deviceToken;
    @SerializedName("deviceType")
    private String deviceType = "android_fcm";

    public TokenRequest(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getDeviceType() {
        return deviceType;
    }
}
