package com.dorrolor.domainmodule.driver.model.car;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The car vendors (with their models) and the colours a driver picks from when describing the car.
 */
public class CarsInfo implements Serializable {

	@SerializedName("car_vendors")
	private List<CarVendor> carVendors;
	@SerializedName("car_colors")
	private List<CarColor> carColors;

	public List<CarVendor> getCarVendors() {
		return carVendors;
	}

	public List<CarColor> getCarColors() {
		return carColors;
	}
}
