/*
 * Extends BaseResponse and maps JSON "result" into a ZoneDetection that only getDetection exposes.
 * The class has no setter, so Gson fills the field by reflection.
 */
package com.fennovo.datamodule.network.client.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.model.ZoneDetection;

public class DetectZoneResponse extends BaseResponse {
    @SerializedName("result")
    private ZoneDetection detection;

    public ZoneDetection getDetection() {
        return detection;
    }
}
