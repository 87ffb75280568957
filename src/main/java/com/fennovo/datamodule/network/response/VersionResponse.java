package com.fennovo.datamodule.network.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.model.Version;

/**
 * Whether this app version may still be used.
 */
public class VersionResponse extends BaseResponse {
    @SerializedName("result")
    private Version version;

    public Version getVersion() {
        return version;
    }
}
