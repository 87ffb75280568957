/*
 * Describes a serializable place record with a location, address lines, city, country, prediction
 * id and vendor, each readable and writable through paired getters and setters so different
 * sources can share one type.
 */
package com.dorrolor.domainmodule.model.util;

import com.dorrolor.domainmodule.model.Location;
import com.dorrolor.domainmodule.model.PlaceVendor;

import java.io.Serializable;

public interface AddressName extends Serializable
{

	Location getLocation();

	String getAddress();

	String getMainAddress();

	String getCity();

	String getCountry();

	String getPredictionId();

	PlaceVendor getPlaceVendor();

	void setLocation(Location location);

	void setAddress(String address);

	void setMainAddress(String mainAddress);

	void setCity(String city);

	void setCountry(String country);

	void setPlaceVendor(PlaceVendor vendor);

	void setPredictionId(String predictionId);

}
