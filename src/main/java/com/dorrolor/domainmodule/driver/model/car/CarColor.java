/*
 * Holds a car colour as Gson reads it from "title" and "id". Equality and hashing use only id, so
 * two colours with one id but different titles are equal, and so are two colours without an id.
 */
package com.dorrolor.domainmodule.driver.model.car;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CarColor implements Serializable, Cloneable{
	private static final long serialVersionUID = 1L;

	@SerializedName("title")
	private String title;
	@SerializedName("id")
	private String id;

	public CarColor() {
	}

	public CarColor(String title) {
		this.title = title;
	}

	public CarColor(String title, String id) {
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
		CarColor other = (CarColor) obj;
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
		// The result is 31 * 1 plus the id's hash, so a null id gives 31, which agrees with equals
		// treating every null id alike.
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// List views that render items with toString show the title.
		return title;
	}

	@Override
	public CarColor clone() throws CloneNotSupportedException {
		return (CarColor) super.clone();
	}

}
