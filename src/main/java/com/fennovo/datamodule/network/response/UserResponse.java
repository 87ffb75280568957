package com.fennovo.datamodule.network.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.model.Customer;

/**
 * A customer as the server describes it; null when "result" is missing.
 */
public class UserResponse extends BaseResponse {
    @SerializedName("result")
    private Customer user;

    public Customer getUser() {
        return user;
    }
}
