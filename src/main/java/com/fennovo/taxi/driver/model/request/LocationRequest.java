/*
 * Wraps a location as a two-element array, longitude first and then latitude, serialized under the
 * key location.
 */
package com.fennovo.taxi.driver.model.request;

import com.google.gson.annotations.SerializedName;
import com.dorrolor.domainmodule.model.Location;

public class LocationRequest{

    @SerializedName("location")
    double[] location;

    public LocationRequest(Location location) {
        this.location = new double[]{location.getLongitude(), location.getLatitude()};
    }

    public double[] getLocation() {
        return location;
    }
}
