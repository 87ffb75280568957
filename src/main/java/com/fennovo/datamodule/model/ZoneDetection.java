package com.fennovo.datamodule.model;

import com.google.gson.annotations.SerializedName;

/**
 * Model to detect whether customer's location is in serving zone or not
 *
 */
public class ZoneDetection {

	// Detection result: true if point in zone, false if not
	@SerializedName("point_in_zone")
	boolean pointInZone;

	/**
	 * False both when the point is outside the zone and when the key is missing.
	 */
	public boolean isPointInZone() {
		return pointInZone;
	}

	public void setPointInZone(boolean pointInZone) {
		this.pointInZone = pointInZone;
	}

}
