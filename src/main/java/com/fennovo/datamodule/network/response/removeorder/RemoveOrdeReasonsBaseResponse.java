package com.fennovo.datamodule.network.response.removeorder;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.model.removeorder.RemoveReason;

import java.util.List;

/**
 * The reasons a driver can give for leaving an order.
 */
public class RemoveOrdeReasonsBaseResponse extends BaseResponse {
    @SerializedName("result")
    private List<RemoveReason> result;

    public List<RemoveReason> getResult() {
        return result;
    }
}
