/*
 * Sign-in reply holding two values parsed by Gson: the "auth_token" string and the Driver under
 * "result", each a plain field with a getter and setter.
 */
package com.fennovo.taxi.driver.network.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.model.Driver;

/**
 * Ответ от сервера при авторизации водителя
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class SignInResponse extends BaseResponse {

    // Null when the JSON lacks this key.
    @SerializedName("auth_token")
    private String authToken;
    @SerializedName("result")
    private Driver user;

    public String getAuthToken() {
        return authToken;
    }

    public Driver getUser() {
        return user;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setUser(Driver user) {
        this.user = user;
    }
}
