/*
 * Gson-mapped record of one transaction: id, processing date, amount, money before and after,
 * order number, comment, status and method. Both enums are decoded from JSON strings through the
 * SerializedName on each constant.
 */
package com.fennovo.datamodule.driver.model;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.R;

import java.util.Date;

public class BonusTransaction {

	@SerializedName("id")
	private String id;

	/**
	 * Gson matches the JSON string against each constant's SerializedName value. A string that
	 * matches none yields null, not DEFAULT.
	 */
	public enum BonusTransactionStatus {
		@SerializedName("in_proc")
		PROGRESS,

		@SerializedName("approved")
		APPROVED,

		@SerializedName("cancel")
		CANCELED,

		@SerializedName("default")
		DEFAULT
	}

	/**
	 * Each constant carries an R.string id, which callers read through getMessage. An unmatched
	 * JSON string still decodes to null rather than UNKNOWN.
	 */
	public enum BonusTransactionMethod {
		@SerializedName("order")
		TAX(R.string.fragment_bonus_transaction_tax),

		@SerializedName("award")
		AWARD(R.string.fragment_bonus_transaction_award),

		@SerializedName("fine")
		FINE(R.string.fragment_bonus_transaction_fine),

		@SerializedName("pay_for_order")
		ORDER_PAYMENT(R.string.fragment_bonus_transaction_order_payment),

		@SerializedName("unknown")
		UNKNOWN(R.string.fragment_bonus_transaction_unknown_type);

		/**
		 * Resource id given by the constant's constructor argument.
		 */
		private int message;

		BonusTransactionMethod(int message) {
			this.message = message;
		}

		public int getMessage() {
			return message;
		}
	}

	/**
	 * Parsed with whatever Date format the Gson instance doing the decoding accepts.
	 */
	@SerializedName("ct_to_proc_at")
	private Date proceedAt;

	@SerializedName("tran_amount")
	private double transactionAmount;

	/**
	 * Before and after amounts are stored as sent. Nothing here checks that after equals before
	 * plus the transaction amount.
	 */
	@SerializedName("money_before")
	private double moneyBefore;

	@SerializedName("money_after")
	private double moneyAfter;

	@SerializedName("order_number")
	private String orderNumber;

	@SerializedName("ct_comment")
	private String comment;

	@SerializedName("ct_tran_status")
	private BonusTransactionStatus status;

	@SerializedName("ct_method")
	private BonusTransactionMethod method;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Date getProceedAt() {
		return proceedAt;
	}

	public void setProceedAt(Date proceedAt) {
		this.proceedAt = proceedAt;
	}

	public double getTransactionAmount() {
		return transactionAmount;
	}

	public void setTransactionAmount(double transactionAmount) {
		this.transactionAmount = transactionAmount;
	}

	public double getMoneyBefore() {
		return moneyBefore;
	}

	public void setMoneyBefore(double moneyBefore) {
		this.moneyBefore = moneyBefore;
	}

	public double getMoneyAfter() {
		return moneyAfter;
	}

	public void setMoneyAfter(double moneyAfter) {
		this.moneyAfter = moneyAfter;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public BonusTransactionStatus getStatus() {
		return status;
	}

	public void setStatus(BonusTransactionStatus status) {
		this.status = status;
	}

	public BonusTransactionMethod getMethod() {
		return method;
	}

	public void setMethod(BonusTransactionMethod method) {
		this.method = method;
	}
}
