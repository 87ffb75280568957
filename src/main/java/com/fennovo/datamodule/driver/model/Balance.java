/*
 * Gson-mapped balance with prefix and postfix strings, exposed through read-only getters. Missing
 * JSON fields leave 0.0 and null.
 */
package com.fennovo.datamodule.driver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Balance implements Serializable{

	@SerializedName("acc_balance")
	private double balance;
	
	@SerializedName("balance_prefix")
	private String prefix;
	
	@SerializedName("balance_postfix")
	private String postfix;
	
	public String getPrefix() {
		return prefix;
	}
	
	public String getPostfix() {
		return postfix;
	}
	
	public double getBalance() {
		return balance;
	}
	
}
