/*
 * Extends BaseResponse and maps JSON "result" into a ClientReferenceInfo, the client-side
 * counterpart of ReferenceInfoResponse, which shares the same shape.
 */
package com.fennovo.datamodule.network.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.model.ClientReferenceInfo;

public class ClientReferenceInfoResponse extends BaseResponse {
    /**
     * Null when the reply has no "result", so callers check before reading reference data.
     */
    @SerializedName("result")
    private ClientReferenceInfo referenceInfo;

    public ClientReferenceInfo getReferenceInfo() {
        return referenceInfo;
    }

    public void setReferenceInfo(ClientReferenceInfo referenceInfo) {
        this.referenceInfo = referenceInfo;
    }
}
