/*
 * Holds one driver position update as Gson reads it from or writes it to JSON: the driver id, a
 * location, the current unix time and the delay since the last send, each under its annotated key.
 */
package com.dorrolor.domainmodule.model.util;

import com.google.gson.annotations.SerializedName;
import com.dorrolor.domainmodule.model.Location;

import java.io.Serializable;

public class PushDriverLocationData implements Serializable
{

	private static final long serialVersionUID = 7459220566842285302L;

	@SerializedName("from_last_time_send")
	private long dealyFromLastSend;

	@SerializedName("cur_unix_time")
	private long curUnixTime;

	@SerializedName("driver_id")
	private String driverId;

	@SerializedName("location")
	private Location location;

	/**
	 * Leaves every field at its default, zero or null, until setters or Gson fill it.
	 */
	public PushDriverLocationData()
	{

	}

	public long getCurUnixTime()
	{
		return curUnixTime;
	}

	public long getDealyFromLastSend()
	{
		return dealyFromLastSend;
	}

	public String getDriverId()
	{
		return driverId;
	}

	public Location getLocation()
	{
		return location;
	}

	public void setCurUnixTime(long curUnixTime)
	{
		this.curUnixTime = curUnixTime;
	}

	public void setDealyFromLastSend(long dealyFromLastSend)
	{
		this.dealyFromLastSend = dealyFromLastSend;
	}

	public void setDriverId(String driverId)
	{
		this.driverId = driverId;
	}

	public void setLocation(Location location)
	{
		this.location = location;
	}

}
