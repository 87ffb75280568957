/*
 * One payload type serves every message that arrives over the socket: text and alert, sound and
 * badge, order and driver ids, a rating, account balances, a transaction, zone data and a driver
 * location. Gson fills only the keys that are present, so fields a given message lacks stay null,
 * zero or at their initial value. The push_type string comes through as-is in pushType. Fields are
 * package-private, so classes in this package can read them without the getters.
 */
package com.fennovo.datamodule.driver.model;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.model.util.PushDriverLocationData;

import java.io.Serializable;

public class SocketMessage implements Serializable {

    @SerializedName("message")
    String message;
    @SerializedName("alert")
    String alert;
    /**
     * -1 stays when push_msg_id is absent, because the implicit no-arg constructor runs this
     * initializer before Gson fills the fields; a check for -1 therefore tells a missing id apart
     * from an id of 0.
     */
    @SerializedName("push_msg_id")
    long pushMessageId = -1;
    @SerializedName("order_id")
    String orderId;
    @SerializedName("driver_id")
    String driverId;
    @SerializedName("badge")
    int badge;
    @SerializedName("sound")
    String sound;
    @SerializedName("rating")
    float rating;
    @SerializedName("rate_body")
    String rateBody;
    /**
     * accBalance comes from acc_balance and availableBalance from avail_acc_balance; both are
     * doubles, like the transaction amount, and the currency arrives separately in
     * tran_currency_id.
     */
    @SerializedName("acc_balance")
    double accBalance;
    @SerializedName("avail_acc_balance")
    double availableBalance;
    @SerializedName("tran_amount")
    double transactionAmount;
    @SerializedName("tran_currency_id")
    String currencyId;
    @SerializedName("push_type")
    String pushType;
    /**
     * Gson maps tran_type onto a Transaction.TransactionMethod constant, so the getter name
     * getMethod does not match the JSON key.
     */
    @SerializedName("tran_type")
    Transaction.TransactionMethod method;
    @SerializedName("driver_transaction_id")
    String transactionId;
    @SerializedName("data_for_zone")
    DataForZone dataForZone;
    /**
     * The generic data key carries the driver location payload, returned by getDriverLocationData.
     */
    @SerializedName("data")
    PushDriverLocationData driverLocationData;

    public String getAlert() {
	return alert;
    }

    public void setAlert(String alert) {
	this.alert = alert;
    }

    public String getPushType() {
	return pushType;
    }

    public void setPushType(String pushType) {
	this.pushType = pushType;
    }

    public String getDriverId() {
	return driverId;
    }

    public void setDriverId(String driverId) {
	this.driverId = driverId;
    }

    public float getRating() {
	return rating;
    }

    public void setRating(float rating) {
	this.rating = rating;
    }

    public String getRateBody() {
	return rateBody;
    }

    public void setRateBody(String rateBody) {
	this.rateBody = rateBody;
    }

    public String getSound() {
	return sound;
    }

    public void setSound(String sound) {
	this.sound = sound;
    }

    public String getOrderId() {
	return orderId;
    }

    public void setOrderId(String orderId) {
	this.orderId = orderId;
    }

    public int getBadge() {
	return badge;
    }

    public void setBadge(int badge) {
	this.badge = badge;
    }

    public long getPushMessageId() {
	return pushMessageId;
    }

    public void setPushMessageId(long pushMessageId) {
	this.pushMessageId = pushMessageId;
    }

    public String getMessage() {
	return message;
    }

    public void setMessage(String message) {
	this.message = message;
    }

    public double getAccBalance() {
	return accBalance;
    }

    public void setAccBalance(double accBalance) {
	this.accBalance = accBalance;
    }

    public double getTransactionAmount() {
	return transactionAmount;
    }

    public void setTransactionAmount(double transactionAmount) {
	this.transactionAmount = transactionAmount;
    }

    public String getTransactionId() {
	return transactionId;
    }

    public void setTransactionId(String transactionId) {
	this.transactionId = transactionId;
    }

    public Transaction.TransactionMethod getMethod() {
	return method;
    }

    public void setMethod(Transaction.TransactionMethod method) {
	this.method = method;
    }

    public String getCurrencyId() {
	return currencyId;
    }

    public void setCurrencyId(String currencyId) {
	this.currencyId = currencyId;
    }

    public DataForZone getDataForZone() {
	return dataForZone;
    }

    public void setDataForZone(DataForZone dataForZone) {
	this.dataForZone = dataForZone;
    }

    public PushDriverLocationData getDriverLocationData() {
	return driverLocationData;
    }

    public void setDriverLocationData(PushDriverLocationData driverLocationData) {
	this.driverLocationData = driverLocationData;
    }

    public double getAvailableBalance() {
	return availableBalance;
    }

    public void setAvailableBalance(double availableBalance) {
	this.availableBalance = availableBalance;
    }
}
