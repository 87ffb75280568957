/*
 * Holds a place as Gson reads it from JSON and exposes it through AddressName; the coordinates are
 * kept as two doubles and wrapped into a Location on demand, and equality rests on those
 * coordinates alone.
 */
package com.dorrolor.domainmodule.model.util;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dorrolor.domainmodule.model.Location;
import com.dorrolor.domainmodule.model.PlaceVendor;

import java.io.Serializable;

public class AddressNameServer implements Serializable, AddressName
{

	private static final long serialVersionUID = -5761216292647141331L;

	@SerializedName("id")
	private String id;

	@SerializedName("name")
	private String title;

	@SerializedName("building_number")
	private String buildingNumber;

	@SerializedName("house_number")
	private String houseNumber;

	@SerializedName("address")
	private String address;

	@SerializedName("city")
	private String city;

	@SerializedName("latitude")
	private double latitude;

	@SerializedName("longitude")
	private double longitude;

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}

		AddressNameServer that = (AddressNameServer) o;

		// Two instances are equal when their coordinates match, even if their names, ids or
		// addresses differ.
		return this.getLocation().equals(that.getLocation());
	}

	@Override
	public String getAddress()
	{
		return address;
	}

	@Override
	public String getCity()
	{
		return city;
	}

	@Override
	public String getCountry()
	{
		return null;
	}

	public String getId()
	{
		return id;
	}

	@Override
	public Location getLocation()
	{
		// Builds a fresh Location on every call, so changing the returned object does not alter
		// the doubles stored here.
		return new Location(latitude, longitude);
	}

	@Override
	public String getMainAddress()
	{
		// Falls back to the address when the name is null or empty, so a record with only an
		// address still has a main line.
		if (TextUtils.isEmpty(title))
		{
			return address;
		}
		else
		{
			return title;
		}
	}

	@Override
	public PlaceVendor getPlaceVendor()
	{
		return PlaceVendor.SHARK_TAXI_SERVER;
	}

	@Override
	public String getPredictionId()
	{
		return id;
	}

	@Override
	public int hashCode()
	{
		// Hashes only the location, matching equals, so records that are equal also get equal
		// hashes.
		int result = 31 + (getLocation() != null ? getLocation().hashCode() : 0);
		return result;
	}

	@Override
	public void setAddress(String address)
	{
		this.address = address;
	}

	@Override
	public void setCity(String city)
	{
		this.city = city;
	}

	@Override
	public void setCountry(String country)
	{
		// do nothing
	}

	public void setId(String id)
	{
		this.id = id;
	}

	@Override
	public void setLocation(Location location)
	{
		// Copies both coordinates out of the argument, so a null location throws
		// NullPointerException.
		this.latitude = location.getLatitude();
		this.longitude = location.getLongitude();
	}

	@Override
	public void setMainAddress(String title)
	{
		this.title = title;
	}

	@Override
	public void setPlaceVendor(PlaceVendor vendor)
	{
		// do nothing
	}

	@Override
	public void setPredictionId(String predictionId)
	{
		// Prediction id and id share one field, so this also changes what getId() returns.
		this.id = predictionId;
	}

}
