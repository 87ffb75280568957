/*
 * Holds two arrays of radius values for a zone, read by Gson from JSON keys. A missing key leaves
 * its array null.
 */
package com.fennovo.datamodule.driver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZoneSettings implements Serializable {

	@SerializedName("zs_driver_catch_radius_arr")
	private double[] autosnapRadiuses;

	@SerializedName("zs_driver_search_radius_arr")
	private double[] searchRadiuses;

	public ZoneSettings() {
	}

	/**
	 * Returns the stored array itself, so a caller writing to its elements changes this object's
	 * state.
	 */
	public double[] getAutosnapRadiuses() {
		return autosnapRadiuses;
	}

	public void setAutosnapRadiuses(double[] autosnapRadiuses) {
		this.autosnapRadiuses = autosnapRadiuses;
	}

	public double[] getSearchRadiuses() {
		return searchRadiuses;
	}

	public void setSearchRadiuses(double[] searchRadiuses) {
		this.searchRadiuses = searchRadiuses;
	}

}
