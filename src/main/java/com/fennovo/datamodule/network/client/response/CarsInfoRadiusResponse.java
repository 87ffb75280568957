/*
 * Adds two driver counts to whatever CarsInfoResponse already maps, read from the JSON keys
 * "driver_count_max" and "driver_count_min".
 */
package com.fennovo.datamodule.network.client.response;

import com.google.gson.annotations.SerializedName;

public class CarsInfoRadiusResponse extends CarsInfoResponse {
    /**
     * The key names cross the Java names: driver_count_max goes to driversInZone and
     * driver_count_min to driversNear. A missing key leaves 0, the int default.
     */
    @SerializedName("driver_count_max")
    private int driversInZone;
    @SerializedName("driver_count_min")
    private int driversNear;

    public int getDriversInZone() {
        return driversInZone;
    }

    public int getDriversNear() {
        return driversNear;
    }

    public void setDriversInZone(int driversInZone) {
        this.driversInZone = driversInZone;
    }

    public void setDriversNear(int driversNear) {
        this.driversNear = driversNear;
    }
}
