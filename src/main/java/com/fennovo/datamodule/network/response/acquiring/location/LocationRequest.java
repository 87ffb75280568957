/*
 * Wraps one Location under the JSON key "location", so Gson writes a request body of the form
 * {"location": ...}.
 */
package com.fennovo.datamodule.network.response.acquiring.location;

import com.google.gson.annotations.SerializedName;
import com.dorrolor.domainmodule.model.Location;

public class LocationRequest {
    @SerializedName("location")
    Location location;

    public LocationRequest(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }
}
