/*
 * Record of one bonus-account transaction as delivered in JSON, with two nested enums that Gson
 * fills from the ct_tran_status and ct_method strings. The balance before, the balance after and
 * the transaction amount are stored as independent doubles, and no code here checks that they
 * agree. Each method constant also carries a string resource id for its user-facing label, while
 * the status enum has no label.
 */
package com.dorrolor.domainmodule.driver.model;

import com.google.gson.annotations.SerializedName;
import com.dorrolor.domainmodule.R;

import java.util.Date;

public class BonusTransaction {

    @SerializedName("ct_comment")
    private String comment;

    @SerializedName("id")
    private String id;

    @SerializedName("ct_method")
    private BonusTransactionMethod method;

    @SerializedName("money_after")
    private double moneyAfter;

    @SerializedName("money_before")
    private double moneyBefore;

    @SerializedName("order_number")
    private String orderNumber;

    /**
     * Gson builds this Date from the ct_to_proc_at value, and the field stays null when the key is
     * absent.
     */
    @SerializedName("ct_to_proc_at")
    private Date proceedAt;

    @SerializedName("ct_tran_status")
    private BonusTransactionStatus status;

    @SerializedName("tran_amount")
    private double transactionAmount;

    /**
     * DEFAULT is an ordinary constant bound to the string "default". A status string outside the
     * four listed becomes null, not DEFAULT.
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
     * UNKNOWN likewise matches only the literal "unknown". Other unlisted method strings leave the
     * field null, so check getMethod for null before calling getMessage on its result.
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
         * Android string resource id supplied by each constant and used to look up the label text.
         */
        private int message;

        BonusTransactionMethod(int m) {
            message = m;
        }

        public int getMessage() {
            return message;
        }
    }

    public String getComment() {
        return comment;
    }

    public String getId() {
        return id;
    }

    public BonusTransactionMethod getMethod() {
        return method;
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

    public Date getProceedAt() {
        return proceedAt;
    }

    public BonusTransactionStatus getStatus() {
        return status;
    }

    public double getTransactionAmount() {
        return transactionAmount;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMethod(BonusTransactionMethod method) {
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

    public void setProceedAt(Date proceedAt) {
        this.proceedAt = proceedAt;
    }

    public void setStatus(BonusTransactionStatus status) {
        this.status = status;
    }

    public void setTransactionAmount(double transactionAmount) {
        this.transactionAmount = transactionAmount;
    }
}
