/*
 * Extends BaseResponse and maps the JSON "result" object into a ReferenceInfo. The getter returns
 * it as received, and an absent "result" leaves null.
 */
package com.fennovo.datamodule.network.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.model.ReferenceInfo;

public class ReferenceInfoResponse extends BaseResponse {
    @SerializedName("result")
    private ReferenceInfo referenceInfo;

    public ReferenceInfo getReferenceInfo() {
        return referenceInfo;
    }

    public void setReferenceInfo(ReferenceInfo referenceInfo) {
        this.referenceInfo = referenceInfo;
    }
}
