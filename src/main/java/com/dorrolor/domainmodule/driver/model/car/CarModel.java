/*
 * Holds a car model as Gson reads it from "title" and "id", usable as a set or map key. Only id
 * takes part in equals and hashCode, and the title is ignored. A model with a null id equals only
 * other models with a null id.
 */
package com.dorrolor.domainmodule.driver.model.car;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CarModel implements Serializable, Cloneable{
	private static final long serialVersionUID = 1L;

	@SerializedName("title")
	private String title;
	@SerializedName("id")
	private String id;

	public CarModel() {
	}

	public CarModel(String title) {
		this.title = title;
	}

	public CarModel(String title, String id) {
		this.title = title;
		this.id = id;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CarModel other = (CarModel) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

	public String getTitle() {
		return title;
	}

	public String getId() {
		return id;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return title;
	}

	@Override
	public CarModel clone() throws CloneNotSupportedException {
		// Object.clone copies both fields. The class implements Cloneable, so Object.clone does
		// not throw here.
		return (CarModel) super.clone();
	}

}
