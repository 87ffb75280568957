/*
 * A point whose coordinates are fixed by the constructor, since the class offers no setters. clone
 * builds a new instance through that constructor rather than Object.clone, so it declares no
 * exception.
 */
package com.dorrolor.domainmodule.model;

import java.io.Serializable;

/**
 * A point as latitude and longitude.
 */
public class Location implements Serializable, Cloneable {

	private double latitude;

	private double longitude;

	public Location(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Location)) return false;
		Location that = (Location) o;
		return Double.compare(that.latitude, latitude) == 0 && Double.compare(that.longitude, longitude) == 0;
	}

	@Override
	public int hashCode() {
		// Combines both bit patterns in long arithmetic, where overflow wraps, then folds the high
		// 32 bits into the low.
		long bits = Double.doubleToLongBits(latitude) * 31 + Double.doubleToLongBits(longitude);
		return (int) (bits ^ (bits >>> 32));
	}

	@Override
	public Location clone() {
		return new Location(latitude, longitude);
	}
}
