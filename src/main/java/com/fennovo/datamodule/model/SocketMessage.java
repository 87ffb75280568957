/*
 * One flat payload type for every kind of socket message: Gson fills whichever keys are present
 * and leaves the rest at their defaults. push_type tells which group applies, and the groups cover
 * order events with driver location data, rating notices, text messages and account balance
 * changes. Readers should use only the fields of the matching group, since the others stay null or
 * 0.
 */
package com.fennovo.datamodule.model;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.model.util.PushDriverLocationData;

import java.io.Serializable;

public class SocketMessage implements Serializable {

	@SerializedName("push_type")
	String pushType;
	/**
	 * Starts at -1 because Gson runs the field initializer through the default constructor; a
	 * message without push_msg_id keeps -1, which sets it apart from an id of 0.
	 */
	@SerializedName("push_msg_id")
	long pushMessageId = -1;
	@SerializedName("order_id")
	String orderId;

	@SerializedName("alert")
	String alert;
	@SerializedName("badge")
	int badge;
	@SerializedName("sound")
	String sound;
	/**
	 * The nested "data" object, read as driver location data.
	 */
	@SerializedName("data")
	PushDriverLocationData driverLocationData;

	// Rate Push
	@SerializedName("driver_id")
	String driverId;
	/**
	 * Is 0 when the key is missing, which cannot be told apart from a real rating of 0.
	 */
	@SerializedName("rating")
	float rating;
	@SerializedName("rate_body")
	String rateBody;

	// Messages Push
	@SerializedName("message")
	String message;

	// Account
	@SerializedName("tran_amount")
	double transactionAmount;
	/**
	 * Kept as a raw string, not an enum; the amount and the two balances around it stay 0.0 when
	 * their keys are absent.
	 */
	@SerializedName("tran_type")
	String transactionType;
	@SerializedName("acc_balance")
	double accBalance;
	@SerializedName("avail_acc_balance")
	double availableBalance;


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

	public double getTransactionAmount() {
		return transactionAmount;
	}

	public void setTransactionAmount(double transactionAmount) {
		this.transactionAmount = transactionAmount;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public double getAccBalance() {
		return accBalance;
	}

	public void setAccBalance(double accBalance) {
		this.accBalance = accBalance;
	}

	public double getAvailableBalance() {
		return availableBalance;
	}

	public void setAvailableBalance(double availableBalance) {
		this.availableBalance = availableBalance;
	}

	public PushDriverLocationData getDriverLocationData() {
		return driverLocationData;
	}

	public void setDriverLocationData(PushDriverLocationData driverLocationData) {
		this.driverLocationData = driverLocationData;
	}
}
