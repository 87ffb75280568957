/*
 * Holds the driver's order-search preferences, bound by Gson to dps_ keys: autosnap radius and
 * switch, search radius, order deletion, a price filter and an end-point filter. The constructor
 * sets only the first three, leaving the rest false, zero or null until setters or deserialization
 * fill them. equals compares all ten fields while hashCode uses three of them, and clone gives a
 * shallow copy that can be checked against the original through equals.
 */
package com.fennovo.datamodule.driver.model;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.model.Place;
import com.fennovo.datamodule.model.PriceFilterType;

import java.io.Serializable;

public class Setting implements Serializable, Cloneable {

    @SerializedName("dps_catch_radius")
    private double autosnapRadius;

    @SerializedName("dps_catch_en")
    private boolean autosnapEnabled;

    @SerializedName("dps_radius_acc_order")
    private double searchRadius;

    @SerializedName("dps_allow_del_order")
    private boolean deleteOrder;

    @SerializedName("dps_filter_price")
    private boolean priceFilterEnabled;

    @SerializedName("dps_filter_price_value")
    private double priceFilterValue;

    @SerializedName("dps_filter_price_status")
    private PriceFilterType priceFilterType;

    @SerializedName("dps_filter_point")
    private boolean endPointFilterEnabled;

    @SerializedName("dps_filter_point_distance")
    private double endPointFilterRange;

    @SerializedName("dps_filter_point_location")
    private Place endPoint;

    /**
     * Only autosnapRadius, autosnapEnabled and searchRadius are set; e.g. new Setting(0.5, true,
     * 3.0) leaves priceFilterEnabled false, priceFilterValue 0.0 and endPoint null.
     */
    public Setting(double autosnapRadius, boolean autosnapEnabled, double searchRadius) {
	this.autosnapRadius = autosnapRadius;
	this.autosnapEnabled = autosnapEnabled;
	this.searchRadius = searchRadius;
    }

    public boolean isDeleteOrder() {
	return deleteOrder;
    }

    public void setDeleteOrder(boolean deleteOrder) {
	this.deleteOrder = deleteOrder;
    }

    public boolean isPriceFilterEnabled() {
	return priceFilterEnabled;
    }

    public void setPriceFilterEnabled(boolean priceFilterEnabled) {
	this.priceFilterEnabled = priceFilterEnabled;
    }

    public double getPriceFilterValue() {
	return priceFilterValue;
    }

    public void setPriceFilterValue(double priceFilterValue) {
	this.priceFilterValue = priceFilterValue;
    }

    public PriceFilterType getPriceFilterType() {
	return priceFilterType;
    }

    public void setPriceFilterType(PriceFilterType priceFilterType) {
	this.priceFilterType = priceFilterType;
    }

    public boolean isEndPointFilterEnabled() {
	return endPointFilterEnabled;
    }

    public void setEndPointFilterEnabled(boolean endPointFilterEnabled) {
	this.endPointFilterEnabled = endPointFilterEnabled;
    }

    public double getEndPointFilterRange() {
	return endPointFilterRange;
    }

    public void setEndPointFilterRange(double endPointFilterRange) {
	this.endPointFilterRange = endPointFilterRange;
    }

    public Place getEndPoint() {
	return endPoint;
    }

    public void setEndPoint(Place endPoint) {
	this.endPoint = endPoint;
    }

    public double getAutosnapRadius() {
	return autosnapRadius;
    }

    public void setAutosnapRadius(double autosnapRadius) {
	this.autosnapRadius = autosnapRadius;
    }

    public boolean isAutosnapEnabled() {
	return autosnapEnabled;
    }

    public void setAutosnapEnabled(boolean autosnapEnabled) {
	this.autosnapEnabled = autosnapEnabled;
    }

    public double getSearchRadius() {
	return searchRadius;
    }

    public void setSearchRadius(double searchRadius) {
	this.searchRadius = searchRadius;
    }

    @Override
    public boolean equals(Object o) {
	if (this == o) {
	    return true;
	}
	if (o == null || getClass() != o.getClass()) {
	    return false;
	}

	Setting setting = (Setting) o;

	// Doubles are compared with ==, so 0.0 and -0.0 match, while any difference, even in the last
	// digit, makes two settings unequal.
	if (autosnapRadius != setting.autosnapRadius) {
	    return false;
	}
	if (searchRadius != setting.searchRadius) {
	    return false;
	}
	if (autosnapEnabled != setting.autosnapEnabled) {
	    return false;
	}
	if (deleteOrder != setting.deleteOrder) {
	    return false;
	}
	if (priceFilterEnabled != setting.priceFilterEnabled) {
	    return false;
	}
	if (priceFilterValue != setting.priceFilterValue) {
	    return false;
	}
	if (endPointFilterEnabled != setting.endPointFilterEnabled) {
	    return false;
	}
	if (endPointFilterRange != setting.endPointFilterRange) {
	    return false;
	}
	// Null-safe checks: two null filter types or two null end points count as equal, and a
	// non-null endPoint is compared through Place.equals.
	if (priceFilterType != null ? !priceFilterType.equals(setting.priceFilterType) : setting.priceFilterType != null) {
	    return false;
	}
	return endPoint != null ? endPoint.equals(setting.endPoint) : setting.endPoint == null;

    }

    /**
     * Uses only the two radii, cut to int, and autosnapEnabled; settings that are equal share
     * these three, so the contract holds, though settings that differ only in their filters get
     * the same hash. Example: radius 2.7, search 10.0 and enabled true give 2, then 31*2+10 = 72,
     * then 31*72+1 = 2233.
     */
    @Override
    public int hashCode() {
	int result = (int) autosnapRadius;
	result = 31 * result + (int) searchRadius;
	result = 31 * result + (autosnapEnabled ? 1 : 0);
	return result;
    }

    /**
     * Shallow copy: the endPoint Place is shared with the original, so changing that object
     * changes both. The catch branch cannot run because the class implements Cloneable, so the
     * null return is not reached.
     */
    @Override
    public Setting clone() {
	Setting setting = null;
	try {
	    setting = (Setting) super.clone();
	} catch (CloneNotSupportedException e) {
	    e.printStackTrace();
	}

	return setting;
    }
}
