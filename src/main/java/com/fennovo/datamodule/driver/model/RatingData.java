/*
 * A read-only rating snapshot that Gson fills from the dzb_ keys: points, position, number of
 * drivers in the zone and a float rating. It has no setters, so these values arrive only through
 * deserialization.
 */
package com.fennovo.datamodule.driver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RatingData implements Serializable, Cloneable {

    @SerializedName("dzb_bal")
    private long ratingPoints;

    @SerializedName("dzb_pos")
    private long ratingPosition;

    @SerializedName("dzb_driver_count_in_zone")
    private long driverCount;

    @SerializedName("dzb_rating")
    private float rating;

    public long getRatingPoints() {
	return ratingPoints;
    }

    public long getRatingPosition() {
	return ratingPosition;
    }

    public long getDriverCount() {
	return driverCount;
    }

    public float getRating() {
	return rating;
    }
}
