/*
 * Describes a driver's car: nested colour, model and vendor objects, their id strings, a list of
 * car classes, a photo path, plate text and year, all mapped from JSON keys by Gson. equals and
 * hashCode cover the same ten fields, so a Car can serve as a map key or set member. Equality of
 * the nested objects relies on their own equals; CarVendor's compares only id, so two cars whose
 * vendors differ only in title are equal. clone gives a copy with its own list and its own cloned
 * colour, model and vendor.
 */
package com.dorrolor.domainmodule.driver.model.car;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;
import com.dorrolor.domainmodule.model.CarClass;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Car implements Serializable, Cloneable{
	private static final long serialVersionUID = -1802522748867866204L;

	@SerializedName("car_type_list")
	private List<CarClass> carTypes;

	@SerializedName("car_color_id")
	private String carColorId;
	@SerializedName("car_model_id")
	private String carModelId;
	@SerializedName("car_vendor_id")
	private String carVendorId;

	@SerializedName("car_color")
	protected CarColor color;
	@SerializedName("car_model")
	protected CarModel model;
	@SerializedName("car_avatar")
	protected String photoPath;
	@SerializedName("carNumber")
	protected String stateNumber;
	@SerializedName("car_vendor")
	protected CarVendor vendor;
	@SerializedName("carYear")
	protected String year;

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Car other = (Car) obj;
		if (carTypes == null) {
			if (other.carTypes != null)
				return false;
		} else if (!carTypes.equals(other.carTypes))
			return false;
		if (color == null) {
			if (other.color != null)
				return false;
		} else if (!color.equals(other.color))
			return false;
		if (model == null) {
			if (other.model != null)
				return false;
		} else if (!model.equals(other.model))
			return false;
		if (photoPath == null) {
			if (other.photoPath != null)
				return false;
		} else if (!photoPath.equals(other.photoPath))
			return false;
		if (stateNumber == null) {
			if (other.stateNumber != null)
				return false;
		} else if (!stateNumber.equals(other.stateNumber))
			return false;
		if (vendor == null) {
			if (other.vendor != null)
				return false;
		} else if (!vendor.equals(other.vendor))
			return false;
		if (year == null) {
			if (other.year != null)
				return false;
		} else if (!year.equals(other.year))
			return false;
		if (carColorId == null) {
			if (other.carColorId != null)
				return false;
		} else if (!carColorId.equals(other.carColorId))
			return false;
		if (carModelId == null) {
			if (other.carModelId != null)
				return false;
		} else if (!carModelId.equals(other.carModelId))
			return false;
		if (carVendorId == null) {
			if (other.carVendorId != null)
				return false;
		} else if (!carVendorId.equals(other.carVendorId))
			return false;
		return true;
	}


	public String getCarColorId() {
		return carColorId;
	}
	public String getCarModelId() {
		return carModelId;
	}
	public List<CarClass> getCarTypes() {
		return carTypes;
	}
	public String getCarVendorId() {
		return carVendorId;
	}
	public CarColor getColor() {
		return color;
	}


	public CarModel getModel() {
		return model;
	}


	public String getPhotoPath() {
		return photoPath;
	}


	/**
	 * A null path gives null instead of a Uri; otherwise Uri.parse builds a Uri from the stored
	 * string.
	 */
	public Uri getPhotoUri() {
		return photoPath != null ? Uri.parse(photoPath) : null;
	}

	public String getStateNumber() {
		return stateNumber;
	}


	public CarVendor getVendor() {
		return vendor;
	}


	public String getYear() {
		return year;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((carTypes == null) ? 0 : carTypes.hashCode());
		result = prime * result + ((color == null) ? 0 : color.hashCode());
		result = prime * result + ((model == null) ? 0 : model.hashCode());
		result = prime * result + ((photoPath == null) ? 0 : photoPath.hashCode());
		result = prime * result + ((stateNumber == null) ? 0 : stateNumber.hashCode());
		result = prime * result + ((vendor == null) ? 0 : vendor.hashCode());
		result = prime * result + ((year == null) ? 0 : year.hashCode());
		result = prime * result + ((carColorId == null) ? 0 : carColorId.hashCode());
		result = prime * result + ((carModelId == null) ? 0 : carModelId.hashCode());
		result = prime * result + ((carVendorId == null) ? 0 : carVendorId.hashCode());
		return result;
	}

	public void setCarColorId(String carColorId) {
		this.carColorId = carColorId;
	}
	public void setCarModelId(String carModelId) {
		this.carModelId = carModelId;
	}
	public void setCarTypes(List<CarClass> carTypes) {
		this.carTypes = carTypes;
	}
	public void setCarVendorId(String carVendorId) {
		this.carVendorId = carVendorId;
	}

	public void setColor(CarColor color) {
		this.color = color;
	}
	public void setModel(CarModel model) {
		this.model = model;
	}
	/**
	 * Writes the same field as setPhotoPath, so either name sets the path read by getPhotoPath and
	 * getPhotoUri.
	 */
	public void setPhoto(String photoPath) {
		this.photoPath = photoPath;
	}
	public void setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
	}
	public void setStateNumber(String stateNumber) {
		this.stateNumber = stateNumber;
	}
	public void setVendor(CarVendor vendor) {
		this.vendor = vendor;
	}
	public void setYear(String year) {
		this.year = year;
	}


	@Override
	public Car clone() throws CloneNotSupportedException {
		final Car lCar = (Car) super.clone();
		if (photoPath != null) {
			lCar.photoPath = photoPath;
		}
		if (stateNumber != null) {
			lCar.stateNumber = stateNumber;
		}
		if (carTypes != null) {
			final List<CarClass> lCarTypes = new ArrayList<>();
			// After super.clone, lCar.carTypes is the same list object as this.carTypes, so this
			// copies the original's items.
			lCarTypes.addAll(lCar.carTypes);
			lCar.carTypes = lCarTypes;
		}
		if (color != null) {
			lCar.color = color.clone();
		}
		if (model != null) {
			lCar.model = model.clone();
		}
		if (vendor != null) {
			lCar.vendor = vendor.clone();
		}
		if (year != null) {
			lCar.year = year;
		}
		return lCar;
	}

}
