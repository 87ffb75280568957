/*
 * Holds one balance transaction as Gson reads it from JSON. Each field is bound to a server key
 * through @SerializedName, and the two nested enums map the status and method strings to
 * constants. Amounts and balances are plain doubles with getters and setters and no checks between
 * them. TransactionMethod also stores an Android string resource id per constant, for showing the
 * method's label.
 */
package com.fennovo.datamodule.driver.model;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.R;
import com.dorrolor.domainmodule.driver.enums.OrderSource;
import com.dorrolor.domainmodule.model.Country;

import java.io.Serializable;
import java.util.Date;

public class Transaction implements Serializable {

	@SerializedName("id")
	private String id;

	@SerializedName("updated_at")
	private Date updatedAt;

	/**
	 * Bound to the tran_amount key. The field named transactionAmount below takes
	 * orig_tran_amount, and each getter follows its field name rather than its key.
	 */
	@SerializedName("tran_amount")
	private double convertedTransactionAmount;

	/**
	 * Balance before this transaction, paired with moneyAfter. Nothing here checks that their
	 * difference matches either amount.
	 */
	@SerializedName("money_before")
	private double moneyBefore;

	@SerializedName("money_after")
	private double moneyAfter;

	@SerializedName("orig_tran_amount")
	private double transactionAmount;

	/**
	 * Gson fills this from the tran_status string, as it fills method from its own key. With
	 * Gson's enum handling, a string matching none of the serialized names gives null here, not
	 * DEFAULT, and null for method, not UNKNOWN.
	 */
	@SerializedName("tran_status")
	private TransactionStatus status;

	@SerializedName("method")
	private TransactionMethod method;

	@SerializedName("order_number")
	private String orderNumber;

	@SerializedName("order_source")
	private OrderSource orderSource;

	@SerializedName("desc")
	private String description;

	/**
	 * Country of the transaction itself, kept apart from driverCountry (driver_country), so the
	 * two may differ.
	 */
	@SerializedName("country")
	private Country transactionCountry;

	@SerializedName("driver_country")
	private Country driverCountry;

	public Transaction() {
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Date getUpdatedAt() {
		return updatedAt;
	}

	public void setUpdatedAt(Date updatedAt) {
		this.updatedAt = updatedAt;
	}

	public double getTransactionAmount() {
		return transactionAmount;
	}

	public void setTransactionAmount(double transactionAmount) {
		this.transactionAmount = transactionAmount;
	}

	public double getConvertedTransactionAmount() {
		return convertedTransactionAmount;
	}

	public void setConvertedTransactionAmount(double convertedTransactionAmount) {
		this.convertedTransactionAmount = convertedTransactionAmount;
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

	public TransactionStatus getStatus() {
		return status;
	}

	public void setStatus(TransactionStatus status) {
		this.status = status;
	}

	public TransactionMethod getMethod() {
		return method;
	}

	public void setMethod(TransactionMethod method) {
		this.method = method;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public OrderSource getOrderSource() {
		return orderSource;
	}

	public void setOrderSource(OrderSource orderSource) {
		this.orderSource = orderSource;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Country getTransactionCountry() {
		return transactionCountry;
	}

	public void setTransactionCountry(Country transactionCountry) {
		this.transactionCountry = transactionCountry;
	}

	public Country getDriverCountry() {
		return driverCountry;
	}

	public void setDriverCountry(Country driverCountry) {
		this.driverCountry = driverCountry;
	}

	// = = = Enums = = =

	public enum TransactionStatus {
		/**
		 * Incoming strings map to constants by their serialized names; for example, approved
		 * becomes APPROVED and cancel becomes CANCELED.
		 */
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
	 * Each constant holds an R.string resource id that callers resolve to text through Android
	 * resources. For example, FEE.getMessage() yields R.string.fragment_transaction_fee, not the
	 * text itself.
	 */
	public enum TransactionMethod {
		@SerializedName("nonstop24")
		NONSTOP24(R.string.fragment_transaction_nonstop),
		@SerializedName("citypay")
		CITYPAY(R.string.fragment_transaction_citypay),
		@SerializedName("easysoft")
		EASYSOFT(R.string.fragment_transaction_easysoft),
		@SerializedName("bnk24")
		BNK24(R.string.fragment_transaction_bnk),
		@SerializedName("payberry")
		PAYBERRY(R.string.fragment_transaction_payberry),
		@SerializedName("fee_proc")
		FEE(R.string.fragment_transaction_fee),
		@SerializedName("tax_by_order") // удержание налога с заказа
		TAX(R.string.fragment_transaction_tax),
		@SerializedName("award") // Вознаграждение
		AWARD(R.string.fragment_transaction_award),
		@SerializedName("fine")
		FINE(R.string.fragment_transaction_fine),
		@SerializedName("book_collection")
		BOOK_COLLECTION(R.string.fragment_transaction_book_collection),
		@SerializedName("unknown")
		UNKNOWN(R.string.fragment_transaction_unknown_type);

		private int message;

		TransactionMethod(int msg) {
			this.message = msg;
		}

		public int getMessage() {
			return message;
		}
	}

}
