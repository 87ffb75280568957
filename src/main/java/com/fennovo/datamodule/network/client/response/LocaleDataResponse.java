package com.fennovo.datamodule.network.client.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.model.locale.LocaleDataRoom;

import java.util.ArrayList;

/**
 * The translated strings changed since the requested time; null when "result" is missing.
 */
public class LocaleDataResponse extends BaseResponse {
    @SerializedName("result")
    private ArrayList<LocaleDataRoom> localeData;

    public ArrayList<LocaleDataRoom> getLocaleData() {
        return localeData;
    }
}
