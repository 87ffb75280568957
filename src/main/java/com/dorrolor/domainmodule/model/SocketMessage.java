/*
 * Carries one push or socket message as mapped by Gson: its push type and order id, a rate body,
 * transaction amount and type with account balances, a rating, a driver id, notification alert,
 * sound and badge, a push message id and driver location data. Fields are package-private, so code
 * in this package can read them without the accessors. Absent keys leave objects null, numbers
 * zero, and pushMessageId at its initial value.
 */
package com.dorrolor.domainmodule.model;

import com.google.gson.annotations.SerializedName;
import com.dorrolor.domainmodule.model.util.PushDriverLocationData;

import java.io.Serializable;

public class SocketMessage implements Serializable {

    private static final long serialVersionUID = -3406021439048509300L;

    @SerializedName("push_type")
    String pushType;
    @SerializedName("order_id")
    String orderId;
    @SerializedName("rate_body")
    String rateBody;
    /**
     * Amounts and balances are doubles, so values such as 0.1 are held only approximately and sums
     * of them can show rounding error.
     */
    @SerializedName("tran_amount")
    double transactionAmount;
    @SerializedName("tran_type")
    String transactionType;
    @SerializedName("acc_balance")
    double accBalance;
    @SerializedName("avail_acc_balance")
    double availableBalance;
    @SerializedName("rating")
    float rating;
    @SerializedName("driver_id")
    String driverId;

    @SerializedName("message")
    String message;
    @SerializedName("alert")
    String alert;
    @SerializedName("sound")
    String sound;
    @SerializedName("badge")
    int badge;
    /**
     * Starts at -1, and Gson builds instances through the implicit no-argument constructor, so -1
     * remains when push_msg_id is absent from the JSON.
     */
    @SerializedName("push_msg_id")
    long pushMessageId = -1;
    /**
     * Read from the generic data key as a PushDriverLocationData; Gson skips JSON members that
     * class has no field for, so they are not kept here.
     */
    @SerializedName("data")
    PushDriverLocationData driverLocationData;

    public double getAccBalance() {
        return accBalance;
    }

    public String getAlert() {
        return alert;
    }

    public double getAvailableBalance() {
        return availableBalance;
    }

    public int getBadge() {
        return badge;
    }

    public String getDriverId() {
        return driverId;
    }

    public PushDriverLocationData getDriverLocationData() {
        return driverLocationData;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getPushMessageId() {
        return pushMessageId;
    }

    public String getPushType() {
        return pushType;
    }

    public String getRateBody() {
        return rateBody;
    }

    public float getRating() {
        return rating;
    }

    public String getSound() {
        return sound;
    }

    public double getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setAccBalance(double accBalance) {
        this.accBalance = accBalance;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public void setAvailableBalance(double availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDriverLocationData(PushDriverLocationData driverLocationData) {
        this.driverLocationData = driverLocationData;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPushMessageId(long pushMessageId) {
        this.pushMessageId = pushMessageId;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public void setRateBody(String rateBody) {
        this.rateBody = rateBody;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public void setTransactionAmount(double transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
}
