/*
 * Describes a car vendor and its list of CarModel entries, filled by Gson or by the constructors.
 * Equality and hashing look only at id, clone builds a separate model list, and toString yields
 * the title.
 */
package com.fennovo.datamodule.driver.model.car;

import com.google.gson.annotations.SerializedName;
import com.dorrolor.domainmodule.driver.model.car.CarModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CarVendor implements Serializable, Cloneable {

	private static final long serialVersionUID = -2678836715402942809L;

	@SerializedName("title")
	private String title;

	@SerializedName("id")
	private String id;

	@SerializedName("car_models")
	private List<CarModel> models;

	public CarVendor() {
	}

	public CarVendor(String title, String id, List<CarModel> models) {
		this.title = title;
		this.id = id;
		this.models = models;
	}

	/**
	 * Leaves models null, as do the no-arg and title-only constructors, so callers iterating
	 * getModels must allow for null.
	 */
	public CarVendor(String title, String id) {
		this.title = title;
		this.id = id;
	}

	public CarVendor(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public List<CarModel> getModels() {
		return models;
	}

	public void setModels(List<CarModel> models) {
		this.models = models;
	}

	@Override
	protected CarVendor clone() throws CloneNotSupportedException {
		CarVendor vendorClone = (CarVendor) super.clone();
		if (title != null) {
			vendorClone.title = new String(title);
		}
		if (id != null) {
			vendorClone.id = new String(id);
		}
		if (models != null) {
			// A new list is built, so adding or removing models on the copy leaves the original's
			// list untouched. Its elements come from CarModel.clone.
			List<CarModel> modelsCopy = new ArrayList<>();
			for (CarModel m : models) {
				modelsCopy.add(m.clone());
			}
			vendorClone.models = modelsCopy;
		}
		return vendorClone;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only id counts, matching equals. A null id hashes to 31 * 1 + 0 = 31, and vendors
		// sharing an id but differing in title are equal and hash alike.
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CarVendor other = (CarVendor) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}
	
	@Override
	public String toString() {
		return title;
	}

}
