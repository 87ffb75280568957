/*
 * Holds the point_in_zone flag from a zone check response; it stays false when the key is absent.
 */
package com.dorrolor.domainmodule.model;

import com.google.gson.annotations.SerializedName;

public class ZoneDetection {

    @SerializedName("point_in_zone")
    boolean pointInZone;

    public boolean isPointInZone() {
        return pointInZone;
    }

    public void setPointInZone(boolean pointInZone) {
        this.pointInZone = pointInZone;
    }
}
