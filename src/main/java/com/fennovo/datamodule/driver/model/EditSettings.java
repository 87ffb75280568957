/*
 * Gson-mapped before/after pairs for three settings. Each pair arrives as a JSON array whose index
 * 0 holds the before value and index 1 the after value.
 */
package com.fennovo.datamodule.driver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EditSettings implements Serializable {

	@SerializedName("dps_catch_radius")
	private double[] autosnapRadius;

	@SerializedName("dps_catch_en")
	private boolean[] autosnapEnabled;

	@SerializedName("dps_radius_acc_order")
	private double[] searchRadius;

	/**
	 * Every before/after getter needs a non-null array of at least two elements. Otherwise it
	 * throws instead of returning a default.
	 */
	public double getAutosnapRadiusBefore() {
		return autosnapRadius[0];
	}

	public double getAutosnapRadiusAfter() {
		return autosnapRadius[1];
	}

	public boolean getAutosnapEnabledBefore() {
		return autosnapEnabled[0];
	}

	public boolean getAutosnapEnabledAfter() {
		return autosnapEnabled[1];
	}

	public double getSearchRadiusBefore() {
		return searchRadius[0];
	}

	public double getSearchRadiusAfter() {
		return searchRadius[1];
	}

	/**
	 * Passes the three after values to Setting's constructor, substituting the matching default
	 * for any null array. For example, searchRadius [2.0, 5.0] with both autosnap arrays absent
	 * gives the two autosnap defaults and 5.0.
	 */
	public Setting getNewSettings(double defaultAutoRadius, boolean defaultAutoEnabled, double defaultSearchRadius) {
		return new Setting(autosnapRadius != null ? getAutosnapRadiusAfter() : defaultAutoRadius,
				autosnapEnabled != null ? getAutosnapEnabledAfter() : defaultAutoEnabled,
				searchRadius != null ? getSearchRadiusAfter() : defaultSearchRadius);
	}
}
