/*
 * Gson target for one driver position push: driver id, a nested Location, a current time value and
 * the time since the previous send, each read from its JSON key into a field with a getter and
 * setter.
 */
package com.fennovo.datamodule.model.util;

import com.google.gson.annotations.SerializedName;
import com.dorrolor.domainmodule.model.Location;

import java.io.Serializable;

public class PushDriverLocationData implements Serializable {

    @SerializedName("driver_id")
    private String driverId;

    @SerializedName("location")
    private Location location;

    /**
     * Primitive longs, so absent keys leave them at 0; no unit conversion happens here.
     */
    @SerializedName("cur_unix_time")
    private long curUnixTime;

    @SerializedName("from_last_time_send")
    private long dealyFromLastSend;

    public PushDriverLocationData() {
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public long getCurUnixTime() {
        return curUnixTime;
    }

    public void setCurUnixTime(long curUnixTime) {
        this.curUnixTime = curUnixTime;
    }

    public long getDealyFromLastSend() {
        return dealyFromLastSend;
    }

    public void setDealyFromLastSend(long dealyFromLastSend) {
        this.dealyFromLastSend = dealyFromLastSend;
    }
}
