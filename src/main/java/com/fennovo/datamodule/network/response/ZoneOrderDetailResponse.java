/*
 * Extends BaseResponse and reads the "result" array into a List of ZoneOrderDetail, one element
 * per array entry.
 */
package com.fennovo.datamodule.network.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.model.ZoneOrderDetail;

import java.util.List;

public class ZoneOrderDetailResponse extends BaseResponse {
    /**
     * Package-private and filled by Gson as an ArrayList. It is null if "result" is absent and
     * empty for an empty array.
     */
    @SerializedName("result")
    List<ZoneOrderDetail> zoneOrderDetailList;

    public List<ZoneOrderDetail> getZoneOrderDetailList() {
        return zoneOrderDetailList;
    }

    public void setZoneOrderDetailList(List<ZoneOrderDetail> zoneOrderDetailList) {
        this.zoneOrderDetailList = zoneOrderDetailList;
    }
}
