/*
 * Carries an order's fare changes as read from JSON: in-city and out-of-city distances and prices,
 * a price change, a route price, waiting time with its price, and tips. Price getters round up to
 * whole units, while distances and waiting time come back as stored.
 */
package com.dorrolor.domainmodule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderChanges implements Serializable
{
	private static final long serialVersionUID = -4035537173800656659L;

	@SerializedName("distance_in_city")
	private float distanceByCity;

	@SerializedName("distance_out_city")
	private float distanceOutOfCity;

	@SerializedName("price_distance_in_city")
	private float priceByCity;

	@SerializedName("change_price")
	private float priceChange;

	@SerializedName("price_distance_out_city")
	private float priceOutOfCity;

	/**
	 * Unlike the other prices this one is held as a double, yet its getter rounds it up the same
	 * way.
	 */
	@SerializedName("path_price")
	private double priceRouteChange;

	@SerializedName("price_time_wait")
	private float priceTimeWait;

	@SerializedName("time_wait")
	private float timeWait;

	@SerializedName("tips")
	private int tips = 0;

	public float getDistanceByCity()
	{
		return distanceByCity;
	}

	public float getDistanceOutOfCity()
	{
		return distanceOutOfCity;
	}

	/**
	 * Math.ceil rounds toward positive infinity and widens the result to double, so 12.1 becomes
	 * 13.0 and -2.5 becomes -2.0; the other price getters below do the same.
	 */
	public double getPriceByCity()
	{
		return Math.ceil(priceByCity);
	}

	public double getPriceChange()
	{
		return Math.ceil(priceChange);
	}

	public double getPriceOutOfCity()
	{
		return Math.ceil(priceOutOfCity);
	}

	public double getPriceRouteChange()
	{
		return Math.ceil(priceRouteChange);
	}

	public double getPriceTimeWait()
	{
		return Math.ceil(priceTimeWait);
	}

	public float getTimeWait()
	{
		return timeWait;
	}

	public int getTips()
	{
		return tips;
	}

	public void setDistanceByCity(float distanceByCity)
	{
		this.distanceByCity = distanceByCity;
	}

	public void setDistanceOutOfCity(float distanceOutOfCity)
	{
		this.distanceOutOfCity = distanceOutOfCity;
	}

	public void setPriceByCity(float priceByCity)
	{
		this.priceByCity = priceByCity;
	}

	public void setPriceChange(float priceChange)
	{
		this.priceChange = priceChange;
	}

	public void setPriceOutOfCity(float priceOutOfCity)
	{
		this.priceOutOfCity = priceOutOfCity;
	}

	public void setPriceRouteChange(double priceRouteChange)
	{
		this.priceRouteChange = priceRouteChange;
	}

	public void setPriceTimeWait(float priceTimeWait)
	{
		this.priceTimeWait = priceTimeWait;
	}

	public void setTimeWait(float timeWait)
	{
		this.timeWait = timeWait;
	}

	public void setTips(int tips)
	{
		this.tips = tips;
	}
}
