/*
 * Holds order totals as mapped by Gson: cancel percentage, order count, successful order count,
 * total distance and total price, each 0 when its key is absent.
 */
package com.dorrolor.domainmodule.model;

import com.google.gson.annotations.SerializedName;

public class Statistics {

    /**
     * The annotation keys must match the incoming JSON text exactly, cancel_persent included; the
     * Java field names can change without affecting parsing.
     */
    @SerializedName("cancel_persent")
    private int cancelPercent;
    @SerializedName("order_count")
    private int orderCount;
    @SerializedName("order_succ_count")
    private int orderSuccessCount;
    @SerializedName("sum_distance")
    private double sumDistance;
    @SerializedName("sum_price")
    private double sumPrice;

    public int getCancelPercent() {
        return cancelPercent;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public int getOrderSuccessCount() {
        return orderSuccessCount;
    }

    public double getSumDistance() {
        return sumDistance;
    }

    public double getSumPrice() {
        return sumPrice;
    }

    public void setCancelPercent(int cancelPercent) {
        this.cancelPercent = cancelPercent;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setOrderSuccessCount(int orderSuccessCount) {
        this.orderSuccessCount = orderSuccessCount;
    }

    public void setSumDistance(double sumDistance) {
        this.sumDistance = sumDistance;
    }

    public void setSumPrice(double sumPrice) {
        this.sumPrice = sumPrice;
    }
}
