/*
 * Describes one rating change entry read by Gson: its value, text, creation date, order number and
 * TransactionType. TransactionType maps each server code to a string resource id, which getMessage
 * returns for display.
 */
package com.fennovo.datamodule.model;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.R;

import java.io.Serializable;
import java.util.Date;

public class Rate implements Serializable {
    /**
     * Enum define transaction type
     */
    public enum TransactionType {
        @SerializedName("dbp_base")
        BASE(R.string.rate_transaction_base),
        @SerializedName("dbp_order")
        ORDER(R.string.rate_transaction_order),
        @SerializedName("dbp_award")
        AWARD(R.string.rate_transaction_award),
        @SerializedName("dbp_fine")
        FINE(R.string.rate_transaction_fine),
        @SerializedName("dbp_day")
        DAY_BONUS(R.string.rate_transaction_day),
        @SerializedName("dbp_week")
        WEEK_BONUS(R.string.rate_transaction_week);

        /**
         * Holds an Android string resource id rather than text; it must be resolved through a
         * Context before it is shown.
         */
        private int message;

        TransactionType(int message) {
            this.message = message;
        }

        public int getMessage() {
            return message;
        }
    }

    @SerializedName("dbp_val")
    private float rate;
    @SerializedName("dbp_text")
    private String comment;
    @SerializedName("created_at")
    private Date date;
    /**
     * With Gson, a code that matches none of the constants leaves type null, so callers must
     * handle a missing type.
     */
    @SerializedName("dbp_type")
    private TransactionType type;
    @SerializedName("order_number")
    private String orderNumber;

    /**
     * No-argument constructor used by Gson; every field stays at its default until the JSON is
     * applied.
     */
    public Rate() {

    }

    /**
     * Leaves date, type and orderNumber null.
     */
    public Rate(float rate, String comment) {
        this.comment = comment;
        this.rate = rate;
    }

    /**
     * Construct rate item with specified data.
     */
    public Rate(float rate, String comment, Date date) {
        this.rate = rate;
        this.comment = comment;
        this.date = date;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Only null counts as missing; an empty string still returns true.
     */
    public boolean hasComment() {
        return comment != null;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public TransactionType getType() {
        return type;
    }

    public void setType(TransactionType type) {
        this.type = type;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderId) {
        this.orderNumber = orderId;
    }
}
