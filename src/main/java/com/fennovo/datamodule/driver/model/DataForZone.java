/*
 * Read-only Gson-mapped counts of all orders, open orders and online drivers in a zone. Fields
 * missing from the JSON stay 0, and no setters exist.
 */
package com.fennovo.datamodule.driver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataForZone implements Serializable {
	@SerializedName("all_orders_in_zone")
	private int allOrdersInZone;
	@SerializedName("open_orders_in_zone")
	private int openOrdersInZone;
	@SerializedName("online_drivers_in_zone")
	private int onlineDriversInZone;

	public int getAllOrdersInZone() {
		return allOrdersInZone;
	}

	public int getOpenOrdersInZone() {
		return openOrdersInZone;
	}

	public int getOnlineDriversInZone() {
		return onlineDriversInZone;
	}
}
