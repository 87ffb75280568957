/*
 * Zone order status reply: Gson parses the "result" object into a ZoneOrdersStatus held in one
 * field, read and replaced via getStatus and setStatus.
 */
package com.fennovo.taxi.driver.network.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.driver.model.ZoneOrdersStatus;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ZoneOrdersStatusResponse extends BaseResponse {
    @SerializedName("result")
    private ZoneOrdersStatus status;

    public ZoneOrdersStatus getStatus() {
        return status;
    }

    public void setStatus(ZoneOrdersStatus status) {
        this.status = status;
    }
}
