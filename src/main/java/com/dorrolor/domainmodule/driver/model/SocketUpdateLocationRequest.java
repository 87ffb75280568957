/*
 * Builds the socket message that reports a position: cmd is fixed to updateLocation, at carries
 * the token, and location is a two-element array with longitude first, then latitude.
 */
package com.dorrolor.domainmodule.driver.model;

import com.google.gson.annotations.SerializedName;
import com.dorrolor.domainmodule.model.Location;

public class SocketUpdateLocationRequest {

    @SerializedName("cmd")
    private String cmd = "updateLocation";
    @SerializedName("at")
    private String socketToken;
    @SerializedName("location")
    private double[] location;

    public SocketUpdateLocationRequest(String token, Location location) {
        this.socketToken = token;
        this.location = new double[]{location.getLongitude(), location.getLatitude()};
    }

    public double[] getLocation() {
        return location;
    }
}
