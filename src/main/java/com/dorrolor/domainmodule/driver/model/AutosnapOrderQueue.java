/*
 * Gson-bound state that records whether an order sits in the driver's queue and the integer value
 * read from order_in_driver_queue_to_end. The fields default to false and 0 when absent from JSON.
 */
package com.dorrolor.domainmodule.driver.model;

import com.google.gson.annotations.SerializedName;

public class AutosnapOrderQueue {
    @SerializedName("order_in_driver_queue")
    private boolean inQueue;
    @SerializedName("order_in_driver_queue_to_end")
    private int timeLeft;

    public int getTimeLeft() {
        return timeLeft;
    }

    public boolean isInQueue() {
        return inQueue;
    }

    public void setInQueue(boolean inQueue) {
        this.inQueue = inQueue;
    }

    public void setTimeLeft(int timeLeft) {
        this.timeLeft = timeLeft;
    }
}
