package com.fennovo.datamodule.network.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.model.Country;

import java.util.List;

/**
 * The countries the app serves; null when "result" is missing.
 */
public class CountryResponse extends BaseResponse {
    @SerializedName("result")
    private List<Country> countries;

    public List<Country> getCountries() {
        return countries;
    }
}
