/*
 * Server reply carrying a Driver profile under "result"; unlike the sign-in reply it has no
 * auth_token field, so reading it never yields a token.
 */
package com.fennovo.taxi.driver.network.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.model.Driver;

/**
 * Ответ от сервера без токена
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class ProfileResponse extends BaseResponse {

    @SerializedName("result")
    private Driver user;

    public Driver getUser() {
        return user;
    }

    public void setUser(Driver user) {
        this.user = user;
    }
}
