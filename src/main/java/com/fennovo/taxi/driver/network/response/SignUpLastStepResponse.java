/*
 * Registration last-step reply with the same shape as the sign-in reply: an "auth_token" string
 * and a Driver under "result", both filled by Gson.
 */
package com.fennovo.taxi.driver.network.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.model.Driver;

/**
 * Ответ от сервера при отправке DTO водителя при регистрации
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class SignUpLastStepResponse extends BaseResponse {

    // Stays null if the server sends no auth_token.
    @SerializedName("auth_token")
    private String authToken;

    @SerializedName("result")
    private Driver driver;

    public String getAuthToken() {
        return authToken;
    }

    public Driver getDriver() {
        return driver;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }
}
