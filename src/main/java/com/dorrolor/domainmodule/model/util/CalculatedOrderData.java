/*
 * Carries the result of an order calculation as one serializable value: a route as a list of
 * locations, plus a price, a distance and a time, all stored as doubles.
 */
package com.dorrolor.domainmodule.model.util;

import com.dorrolor.domainmodule.model.Location;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CalculatedOrderData implements Serializable
{
	private static int EMPTY = -1;
	private static final long serialVersionUID = -3098896026172506332L;

	private List<Location> directionsList;
	private double price;
	private double distance;
	private double time;

	public CalculatedOrderData()
	{
		// Starts with an empty list and zeros so callers can read it before any calculation fills
		// it.
		this.directionsList = new ArrayList<>();
		this.price = 0.0;
		this.distance = 0.0;
		this.time = 0.0;
	}

	public List<Location> getDirectionsList()
	{
		return directionsList;
	}

	public double getDistance()
	{
		return distance;
	}

	public double getPrice()
	{
		return price;
	}

	public double getTime()
	{
		return time;
	}

	public void setDirectionsList(List<Location> directionsList)
	{
		this.directionsList = directionsList;
	}

	/**
	 * Takes a float, which is widened to double when stored.
	 */
	public void setDistance(float distance)
	{
		this.distance = distance;
	}

	public void setPrice(double price)
	{
		this.price = price;
	}

	public void setTime(double time)
	{
		this.time = time;
	}

	public CalculatedOrderData(List<Location> directionsList, double price, double distance, double time)
	{
		// Stores the list reference itself, so later changes to that list show here.
		this.directionsList = directionsList;
		this.price = price;
		this.distance = distance;
		this.time = time;
	}

}
