/*
 * Describes one balance transaction as Gson reads it: an id, a payment method, a status, the
 * transaction and driver countries, an original and a converted amount, the balance before and
 * after, the order it belongs to and a description. Every field has a plain getter and setter,
 * except that the method getter returns EMPTY in place of null so callers never receive null. The
 * nested TransactionMethod enum ties each JSON method key to an Android string resource id.
 */
package com.dorrolor.domainmodule.driver.model;

import com.google.gson.annotations.SerializedName;
import com.dorrolor.domainmodule.R;
import com.dorrolor.domainmodule.driver.enums.OrderSource;
import com.dorrolor.domainmodule.model.Country;

import java.io.Serializable;
import java.util.Date;

public class Transaction implements Serializable {

    private static final long serialVersionUID = 404318517646543331L;
    @SerializedName("id")
    private String id;
    @SerializedName("method")
    private TransactionMethod method;
    @SerializedName("tran_status")
    private TransactionStatus status;
    @SerializedName("country")
    private Country transactionCountry;
    @SerializedName("driver_country")
    private Country driverCountry;
    /**
     * Comes from orig_tran_amount and is paired with convertedTransactionAmount from tran_amount;
     * neither is computed from the other here, and both come only from JSON or the setters.
     */
    @SerializedName("orig_tran_amount")
    private double transactionAmount;
    @SerializedName("tran_amount")
    private double convertedTransactionAmount;
    @SerializedName("updated_at")
    private Date updatedAt;
    /**
     * Both balance figures are stored as received; nothing here checks them against each other or
     * against an amount.
     */
    @SerializedName("money_before")
    private double moneyBefore;
    @SerializedName("money_after")
    private double moneyAfter;
    @SerializedName("order_source")
    private OrderSource orderSource;
    @SerializedName("order_number")
    private String orderNumber;
    @SerializedName("desc")
    private String description;

    public double getConvertedTransactionAmount() {
        return convertedTransactionAmount;
    }

    public String getDescription() {
        return description;
    }

    public Country getDriverCountry() {
        return driverCountry;
    }

    public String getId() {
        return id;
    }

    public TransactionMethod getMethod() {
        // Returns EMPTY when no method was set, for example when the JSON had no method key, so
        // getMessage can be called without a null check; the field itself stays null, and
        // setMethod(null) brings this fallback back.
        return method == null ? TransactionMethod.EMPTY : method;
    }

    public double getMoneyAfter() {
        return moneyAfter;
    }

    public double getMoneyBefore() {
        return moneyBefore;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public OrderSource getOrderSource() {
        return orderSource;
    }

    public TransactionStatus getStatus() {
        return status;
    }

    public double getTransactionAmount() {
        return transactionAmount;
    }

    public Country getTransactionCountry() {
        return transactionCountry;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setConvertedTransactionAmount(double convertedTransactionAmount) {
        this.convertedTransactionAmount = convertedTransactionAmount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDriverCountry(Country driverCountry) {
        this.driverCountry = driverCountry;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMethod(TransactionMethod method) {
        this.method = method;
    }

    public void setMoneyAfter(double moneyAfter) {
        this.moneyAfter = moneyAfter;
    }

    public void setMoneyBefore(double moneyBefore) {
        this.moneyBefore = moneyBefore;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderSource(OrderSource orderSource) {
        this.orderSource = orderSource;
    }

    public void setStatus(TransactionStatus status) {
        this.status = status;
    }

    public void setTransactionAmount(double transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionCountry(Country transactionCountry) {
        this.transactionCountry = transactionCountry;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Each constant matches the JSON string in its SerializedName; for example "in_proc" reads as
     * PROGRESS and "cancel" as CANCELED.
     */
    public enum TransactionStatus {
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
     * Maps each JSON method key to the string resource id returned by getMessage. Several
     * constants share a resource: FEE and FEE_WEEK use the fee text, SURCHARGE, TAX and
     * ADDITIONAL_TAX use the tax text, and UNKNOWN and EMPTY both use the unknown-type text, so
     * their messages alone cannot tell them apart.
     */
    public enum TransactionMethod {
        // oplata
        @SerializedName("nonstop24")
        NONSTOP24(R.string.fragment_transaction_nonstop),
        @SerializedName("ibox")
        IBOX(R.string.fragment_transaction_ibox),
        @SerializedName("citypay")
        CITYPAY(R.string.fragment_transaction_citypay),
        @SerializedName("easysoft")
        EASYSOFT(R.string.fragment_transaction_easysoft),
        @SerializedName("bnk24")
        BNK24(R.string.fragment_transaction_bnk),
        @SerializedName("payberry")
        PAYBERRY(R.string.fragment_transaction_payberry),
        @SerializedName("familn")
        FAMILNY(R.string.fragment_transaction_familny),
        @SerializedName("fee_proc")
        FEE(R.string.fragment_transaction_fee),
        @SerializedName("fee_week_proc")
        FEE_WEEK(R.string.fragment_transaction_fee),
        @SerializedName("surcharge_by_order")
        SURCHARGE(R.string.fragment_transaction_tax),
        @SerializedName("tax_by_order")
        TAX(R.string.fragment_transaction_tax),
        @SerializedName("addit_tax_by_order")
        ADDITIONAL_TAX(R.string.fragment_transaction_tax),
        @SerializedName("award")
        AWARD(R.string.fragment_transaction_award),
        @SerializedName("fine")
        FINE(R.string.fragment_transaction_fine),
        @SerializedName("book_collection")
        BOOK_COLLECTION(R.string.fragment_transaction_book_collection),
        //wayforpay
        @SerializedName("way_for_pay_refill")
        WAYFORPAY_REFILL(R.string.way_for_pay_refill),
        @SerializedName("way_for_pay_send_to_card")
        WAYFORPAY_WIRHDRAWAL(R.string.way_for_pay_send_to_card),
        //cashless order
        @SerializedName("payment_for_cashless_ord")
        PAYMENT_FOR_CASHLESS_ORDER(R.string.payment_for_cashless_ord),
        @SerializedName("rb_for_cashless_ord")
        ROLLBACK_FOR_CASHLESS_ORDER(R.string.rb_for_cashless_ord),
        @SerializedName("surcharge_completed_orders_day")
        SURCHANGE_COMPLETED_ORDERS_DAY(R.string.surcharge_completed_orders_day),
        @SerializedName("surcharge_completed_orders_week")
        SURCHANGE_COMPLETED_ORDERS_WEEK(R.string.surcharge_completed_orders_week),
        @SerializedName("surcharge_completed_orders_month")
        SURCHANGE_COMPLETED_ORDERS_MONTH(R.string.surcharge_completed_orders_month),
        @SerializedName("surcharge_completed_orders_time_range")
        SURCHANGE_COMPLETED_ORDERS_TIME_RANGE(R.string.surcharge_completed_orders_time_range),

        @SerializedName("payment_withdrawal_fee")
        PAYMENT_WITHDRAWAL_FEE(R.string.payment_withdrawal_fee),
        // прочие операции
        @SerializedName("unknown")
        UNKNOWN(R.string.fragment_transaction_unknown_type),
        /**
         * Has no SerializedName; getMethod returns it in place of a null method.
         */
        EMPTY(R.string.fragment_transaction_unknown_type);
        /**
         * Android R.string resource id, fixed for each constant by the constructor.
         */
        private int message;

        TransactionMethod(int message) {
            this.message = message;
        }

        /**
         * Returns the resource id, not the text; turning it into a label takes an Android resource
         * lookup such as Context.getString.
         */
        public int getMessage() {
            return message;
        }

    }
}
