/*
 * Carries a driver's aggregate order statistics as Gson reads them from JSON, mapping each server
 * key to one field. The class has no logic beyond its getters and setters.
 */
package com.fennovo.datamodule.driver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserStats implements Serializable {

	/**
	 * With this id fixed, Java serialization still accepts stored or passed instances after class
	 * changes that would otherwise alter the computed id.
	 */
	private static final long serialVersionUID = -4894239060707684530L;

	@SerializedName("order_count")
	private int orderCountTotal;

	@SerializedName("order_succ_count")
	private int orderCountSuccess;

	/**
	 * The key is spelled cancel_persent and must match the server's JSON exactly. The value
	 * arrives ready-made and is not derived from the two counts above.
	 */
	@SerializedName("cancel_persent")
	private float ordersCanceledPercent;

	@SerializedName("sum_distance")
	private float runDistanceTotal;

	@SerializedName("sum_price")
	private float moneyEarnedTotal;

	@SerializedName("sum_license_fee")
	private float fee;

	public UserStats() {
	}

	public int getOrderCountTotal() {
		return orderCountTotal;
	}

	public void setOrderCountTotal(int orderCountTotal) {
		this.orderCountTotal = orderCountTotal;
	}

	public int getOrderCountSuccess() {
		return orderCountSuccess;
	}

	public void setOrderCountSuccess(int orderCountSuccess) {
		this.orderCountSuccess = orderCountSuccess;
	}

	public float getOrdersCanceledPercent() {
		return ordersCanceledPercent;
	}

	public void setOrdersCanceledPercent(float ordersCanceledPercent) {
		this.ordersCanceledPercent = ordersCanceledPercent;
	}

	public float getRunDistanceTotal() {
		return runDistanceTotal;
	}

	public void setRunDistanceTotal(float runDistanceTotal) {
		this.runDistanceTotal = runDistanceTotal;
	}

	public float getMoneyEarnedTotal() {
		return moneyEarnedTotal;
	}

	public void setMoneyEarnedTotal(float moneyEarnedTotal) {
		this.moneyEarnedTotal = moneyEarnedTotal;
	}

	public float getFee() {
		return fee;
	}

	public void setFee(float fee) {
		this.fee = fee;
	}

}
