/*
 * Mutable address holder behind the AddressName interface, filled through its setters. Every field
 * starts null except placeVendor, so an instance reports YANDEX unless setPlaceVendor changes it.
 * Getters return the stored references as they are, so getLocation returns the very Location
 * object that was set.
 */
package com.dorrolor.domainmodule.model.util;

import com.dorrolor.domainmodule.model.Location;
import com.dorrolor.domainmodule.model.PlaceVendor;

/**
 * An address the Yandex geocoder found; the parser fills every field.
 */
public class AddressNameYandex implements AddressName
{

	private Location location;
	private String address;
	private String mainAddress;
	private String city;
	private String country;
	private String predictionId;
	/**
	 * This is only a default. setPlaceVendor can replace it, even with null, and getPlaceVendor
	 * then returns the new value as is.
	 */
	private PlaceVendor placeVendor = PlaceVendor.YANDEX;

	@Override
	public Location getLocation()
	{
		return location;
	}

	@Override
	public String getAddress()
	{
		return address;
	}

	@Override
	public String getMainAddress()
	{
		return mainAddress;
	}

	@Override
	public String getCity()
	{
		return city;
	}

	@Override
	public String getCountry()
	{
		return country;
	}

	@Override
	public String getPredictionId()
	{
		return predictionId;
	}

	@Override
	public PlaceVendor getPlaceVendor()
	{
		return placeVendor;
	}

	@Override
	public void setLocation(Location location)
	{
		this.location = location;
	}

	@Override
	public void setAddress(String address)
	{
		this.address = address;
	}

	@Override
	public void setMainAddress(String mainAddress)
	{
		this.mainAddress = mainAddress;
	}

	@Override
	public void setCity(String city)
	{
		this.city = city;
	}

	@Override
	public void setCountry(String country)
	{
		this.country = country;
	}

	@Override
	public void setPlaceVendor(PlaceVendor vendor)
	{
		this.placeVendor = vendor;
	}

	@Override
	public void setPredictionId(String predictionId)
	{
		this.predictionId = predictionId;
	}
}
