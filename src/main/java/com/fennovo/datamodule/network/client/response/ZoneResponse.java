package com.fennovo.datamodule.network.client.response;

import com.google.gson.annotations.SerializedName;
import com.dorrolor.domainmodule.model.Zone;

/**
 * The zone found for a location; getZone returns null when none was found.
 */
public class ZoneResponse {
    @SerializedName("zone")
    private Zone zone;

    public Zone getZone() {
        return zone;
    }
}
