/*
 * Wraps the ZoneSettings that Gson reads from a response's result key, alongside whatever
 * BaseResponse maps; getSettings returns null when that key is absent.
 */
package com.fennovo.taxi.driver.network.response;

import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.driver.model.ZoneSettings;

import com.google.gson.annotations.SerializedName;

public class ZoneSettingsResponse extends BaseResponse {

    @SerializedName(value = "result")
    private ZoneSettings settings;

    public ZoneSettings getSettings() {
        return settings;
    }

    public void setSettings(ZoneSettings settings) {
        this.settings = settings;
    }
}
