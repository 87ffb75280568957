/*
 * Gson fills balance from "balance". Instances compare by value, so two responses carrying the
 * same balance are equal.
 */
package com.dorrolor.domainmodule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A customer's bonus balance.
 */
public class BonusBalance implements Serializable {

	@SerializedName("balance")
	private double balance;

	public double getBalance() {
		return balance;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		// Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, unlike ==.
		return Double.compare(((BonusBalance) o).balance, balance) == 0;
	}

	@Override
	public int hashCode() {
		long bits = Double.doubleToLongBits(balance);
		return (int) (bits ^ (bits >>> 32));
	}
}
