/*
 * Holds order and driver counts for a zone as read from JSON by Gson, each exposed through a
 * getter and setter with no logic. Each count defaults to 0 when its key is missing from the JSON.
 */
package com.dorrolor.domainmodule.driver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZoneOrdersStatus implements Serializable {
	private static final long serialVersionUID = -1240054599786741337L;

	@SerializedName("all_orders_in_zone")
	private int AllOrdersInZone;

	@SerializedName("online_drivers_in_zone")
	private int onlineDriversInZone;

	@SerializedName("open_orders_in_zone")
	private int openOrdersinZone;

	public int getAllOrdersInZone(){
		return this.AllOrdersInZone;
	}

	public int getOnlineDriversInZone(){
		return this.onlineDriversInZone;
	}

	public int getOpenOrdersInZone(){
		return this.openOrdersinZone;
	}

	public void setAllOrdersInZone(int AllOrdersInZone){
		this.AllOrdersInZone = AllOrdersInZone;
	}

	public void setOnlineDriversInZone(int onlineDriversInZone){
		this.onlineDriversInZone = onlineDriversInZone;
	}

	/**
	 * The setter is spelled with a lowercase "in", unlike its getter; both reach the same field,
	 * so callers must use each name as written.
	 */
	public void setOpenOrdersinZone(int openOrdersinZone){
		this.openOrdersinZone = openOrdersinZone;
	}

}
