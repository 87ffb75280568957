/*
 * Carries three counters for one zone: total orders, open orders and online drivers. Gson binds
 * them to their JSON keys, and nothing is computed from them.
 */
package com.fennovo.datamodule.driver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZoneOrdersStatus implements Serializable {

	/**
	 * A missing key leaves this and the other counters at 0, the int default, which callers cannot
	 * tell apart from a real zero.
	 */
	@SerializedName("all_orders_in_zone")
	private int AllOrdersInZone;

	@SerializedName("open_orders_in_zone")
	private int openOrdersinZone;

	@SerializedName("online_drivers_in_zone")
	private int onlineDriversInZone;

	public ZoneOrdersStatus() {
	}

	public int getAllOrdersInZone() {
		return AllOrdersInZone;
	}

	public void setAllOrdersInZone(int allOrdersInZone) {
		AllOrdersInZone = allOrdersInZone;
	}

	public int getOpenOrdersinZone() {
		return openOrdersinZone;
	}

	public void setOpenOrdersinZone(int openOrdersinZone) {
		this.openOrdersinZone = openOrdersinZone;
	}

	public int getOnlineDriversInZone() {
		return onlineDriversInZone;
	}

	public void setOnlineDriversInZone(int onlineDriversInZone) {
		this.onlineDriversInZone = onlineDriversInZone;
	}

}
