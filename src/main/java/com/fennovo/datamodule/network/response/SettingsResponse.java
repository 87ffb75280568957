/*
 * Extends BaseResponse and maps the JSON "result" object into one Setting instance, although the
 * field and accessors use the plural name settings.
 */
package com.fennovo.datamodule.network.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.driver.model.Setting;

public class SettingsResponse extends BaseResponse {
    @SerializedName("result")
    private Setting settings;

    public Setting getSettings() {
        return settings;
    }

    public void setSettings(Setting settings) {
        this.settings = settings;
    }
}
