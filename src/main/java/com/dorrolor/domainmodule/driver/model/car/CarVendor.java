/*
 * Represents a car maker by title and id, with an optional list of its car models, filled by Gson
 * or by one of the constructors. Identity is the id alone: equals and hashCode ignore title and
 * models. clone copies each model through CarModel.clone so the copy has its own list.
 */
package com.dorrolor.domainmodule.driver.model.car;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CarVendor implements Serializable, Cloneable{
	private static final long serialVersionUID = -2678836715402942809L;

	@SerializedName("title")
	private String title;
	@SerializedName("id")
	private String id;
	@SerializedName("car_models")
	private List<CarModel> models;

	public CarVendor() {
	}

	public CarVendor(String title) {
		this.title = title;
	}

	public CarVendor(String title, String id) {
		this.title = title;
		this.id = id;
	}

	public CarVendor(String title, String id, List<CarModel> models) {
		this.title = title;
		this.id = id;
		this.models = models;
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
	public String getId() {
		return id;
	}
	public List<CarModel> getModels() {
		return models;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setModels(List<CarModel> models) {
		this.models = models;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		return title;
	}

	@Override
	public CarVendor clone() throws CloneNotSupportedException {
		final CarVendor lVendor = (CarVendor) super.clone();
		if (title != null) {
			lVendor.title = new String(title);
		}
		if (id != null) {
			lVendor.id = new String(id);
		}
		if(models!=null){
			final List<CarModel> lModels = new ArrayList<>();
			for(CarModel model:models){
				lModels.add(model.clone());
			}
			lVendor.models=lModels;
		}
		return lVendor;
	}

}
