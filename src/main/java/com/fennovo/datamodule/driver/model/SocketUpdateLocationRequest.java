/*
 * An outgoing socket command that Gson writes with cmd fixed to updateLocation, the socket token
 * under the key at, and the position as a two-number array, longitude first and latitude second. A
 * null location makes the constructor throw NullPointerException.
 */
package com.fennovo.datamodule.driver.model;

import com.google.gson.annotations.SerializedName;
import com.dorrolor.domainmodule.model.Location;

import java.io.Serializable;

public class SocketUpdateLocationRequest implements Serializable {

    @SerializedName("cmd")
    private String cmd = "updateLocation";

    @SerializedName("at")
    private String socketToken;

    @SerializedName("location")
    private double[] location;

    public SocketUpdateLocationRequest(String socketToken, Location location) {
	this.socketToken = socketToken;
	this.location = new double[] {location.getLongitude(), location.getLatitude()};
    }

    public double[] getLocation() {
	return location;
    }
}
