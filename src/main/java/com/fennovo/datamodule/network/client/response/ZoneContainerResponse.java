/*
 * Extends BaseResponse and maps the JSON "result" object into a ZoneResponse from this package.
 * The field is null whenever "result" is absent.
 */
package com.fennovo.datamodule.network.client.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;

public class ZoneContainerResponse extends BaseResponse {
    @SerializedName("result")
    private ZoneResponse zoneResponse;

    public ZoneResponse getZoneResponse() {
        return zoneResponse;
    }

    public void setZoneResponse(ZoneResponse zoneResponse) {
        this.zoneResponse = zoneResponse;
    }
}
