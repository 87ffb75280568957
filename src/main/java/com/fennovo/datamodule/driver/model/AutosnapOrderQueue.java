/*
 * Gson-mapped boolean and int read from order_in_driver_queue and order_in_driver_queue_to_end.
 * Fields absent from the JSON stay false and 0.
 */
package com.fennovo.datamodule.driver.model;

import com.google.gson.annotations.SerializedName;

public class AutosnapOrderQueue {

	@SerializedName("order_in_driver_queue")
	private boolean inQueue;
	@SerializedName("order_in_driver_queue_to_end")
	private int timeLeft;

	public boolean isInQueue() {
		return inQueue;
	}

	public void setInQueue(boolean inQueue) {
		this.inQueue = inQueue;
	}

	public int getTimeLeft() {
		return timeLeft;
	}

	public void setTimeLeft(int timeLeft) {
		this.timeLeft = timeLeft;
	}

}
