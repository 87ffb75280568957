/*
 * Gson reads the reply's "result" array into locations, one Location per driver; when the field is
 * absent, getLocations returns null, not an empty list.
 */
package com.fennovo.taxi.driver.network.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.model.Location;

import java.util.List;

/**
 * The positions of the drivers nearby.
 */
public class LocationsResponse extends BaseResponse {

    @SerializedName("result")
    private List<Location> locations;

    public List<Location> getLocations() {
        return locations;
    }
}
