/*
 * Holds summary order counters read by Gson: the total and successful counts, a cancel percentage,
 * and the summed distance and price.
 */
package com.fennovo.datamodule.model;

import com.google.gson.annotations.SerializedName;

public class Statistics {

    @SerializedName("order_count")
    private int orderCount;

    /**
     * A separate count from the server; nothing here derives it from orderCount.
     */
    @SerializedName("order_succ_count")
    private int orderSuccessCount;

    /**
     * Held as an int; the key string must match the JSON exactly, spelling included.
     */
    @SerializedName("cancel_persent")
    private int cancelPercent;

    /**
     * The totals are doubles and, like the counts, stay 0 when their keys are absent.
     */
    @SerializedName("sum_distance")
    private double sumDistance;

    @SerializedName("sum_price")
    private double sumPrice;

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public int getOrderSuccessCount() {
        return orderSuccessCount;
    }

    public void setOrderSuccessCount(int orderSuccessCount) {
        this.orderSuccessCount = orderSuccessCount;
    }

    public int getCancelPercent() {
        return cancelPercent;
    }

    public void setCancelPercent(int cancelPercent) {
        this.cancelPercent = cancelPercent;
    }

    public double getSumDistance() {
        return sumDistance;
    }

    public void setSumDistance(double sumDistance) {
        this.sumDistance = sumDistance;
    }

    public double getSumPrice() {
        return sumPrice;
    }

    public void setSumPrice(double sumPrice) {
        this.sumPrice = sumPrice;
    }
}
