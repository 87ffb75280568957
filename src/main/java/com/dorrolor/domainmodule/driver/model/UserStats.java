/*
 * Holds a driver's aggregate statistics as Gson reads them from JSON, with one plain getter and
 * setter per value and no logic or checks. Each field takes its value from the JSON key in its
 * @SerializedName, not from its Java name, so renaming a field is harmless but changing a key
 * stops that value from being filled. Keys missing from the JSON leave their fields at the Java
 * defaults, 0 for the int counts and 0.0f for the float sums. Serializable lets whole instances be
 * passed as Java-serialized objects.
 */
package com.dorrolor.domainmodule.driver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserStats implements Serializable{
	/**
	 * A fixed UID lets Java deserialization accept instances written before the class changed;
	 * changing it makes older serialized objects fail to load.
	 */
	private static final long serialVersionUID = -4894239060707684530L;
	@SerializedName("order_count")
	private int orderCountTotal;
	@SerializedName("sum_price")
	private float moneyEarnedTotal;
	/**
	 * Counts are ints and sums are floats, so money and distance totals carry float rounding, and
	 * a JSON number with a fraction cannot fill an int field.
	 */
	@SerializedName("order_succ_count")
	private int orderCountSuccess;
	@SerializedName("sum_distance")
	private float runDistanceTotal;
	@SerializedName("sum_commission")
	private float sumComission;
	/**
	 * The key must be spelled exactly as written here to match the JSON; the value is stored as
	 * sent, with no check on its range.
	 */
	@SerializedName("cancel_persent")
	private float ordersCanceledPercent;
	/**
	 * The field name does not match its key; only the key decides which JSON value lands here.
	 */
	@SerializedName("ipfr")
	private float indexByRobot;
	@SerializedName("sum_license_fee")
	private float fee;
	@SerializedName("sum_fine")
	private float sumFine;
	@SerializedName("sum_replenish")
	private float sumReplenish;
	@SerializedName("sum_award")
	private float sumAward;

	public float getFee(){
		return this.fee;
	}

	public float getIndexByRobot(){
		return this.indexByRobot;
	}

	public float getMoneyEarnedTotal(){
		return this.moneyEarnedTotal;
	}

	public int getOrderCountSuccess(){
		return this.orderCountSuccess;
	}

	public int getOrderCountTotal(){
		return this.orderCountTotal;
	}

	public float getOrdersCanceledPercent(){
		return this.ordersCanceledPercent;
	}

	public float getRunDistanceTotal(){
		return this.runDistanceTotal;
	}

	public float getSumAward(){
		return this.sumAward;
	}

	public float getSumComission(){
		return this.sumComission;
	}

	public float getSumFine(){
		return this.sumFine;
	}

	public float getSumReplenish(){
		return this.sumReplenish;
	}

	/**
	 * Setters store values without validation, so any float, including negative or NaN, is kept.
	 */
	public void setFee(float fee){
		this.fee = fee;
	}
	public void setIndexByRobot(float indexByRobot){
		this.indexByRobot = indexByRobot;
	}
	public void setMoneyEarnedTotal(float moneyEarnedTotal){
		this.moneyEarnedTotal = moneyEarnedTotal;
	}
	public void setOrderCountSuccess(int orderCountSuccess){
		this.orderCountSuccess = orderCountSuccess;
	}

	public void setOrderCountTotal(int orderCountTotal){
		this.orderCountTotal = orderCountTotal;
	}
	public void setOrdersCanceledPercent(float ordersCanceledPercent){
		this.ordersCanceledPercent = ordersCanceledPercent;
	}
	public void setRunDistanceTotal(float runDistanceTotal){
		this.runDistanceTotal = runDistanceTotal;
	}
	public void setSumAward(float sumAward){
		this.sumAward = sumAward;
	}
	public void setSumComission(float sumComission){
		this.sumComission = sumComission;
	}
	public void setSumFine(float sumFine){
		this.sumFine = sumFine;
	}
	public void setSumReplenish(float sumReplenish){
		this.sumReplenish = sumReplenish;
	}
}
