package com.dorrolor.domainmodule.model.util;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A slot for a favourite place the service offers (home, work, …), by its type.
 */
public class FavoritePlaceTemplate implements Serializable {

	@SerializedName("type")
	private int type;

	public int getType() {
		return type;
	}
}
