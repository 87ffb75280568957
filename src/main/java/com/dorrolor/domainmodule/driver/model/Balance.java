/*
 * Serializable account balance read from JSON, with prefix and postfix strings held beside the
 * numeric amount.
 */
package com.dorrolor.domainmodule.driver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Balance implements Serializable {

    /**
     * The fixed id keeps previously serialized Balance objects readable after recompiling, and the
     * strings stay null when their keys are missing.
     */
    private static final long serialVersionUID = -7117008695129643407L;

    @SerializedName("acc_balance")
    private double balance;

    @SerializedName("balance_postfix")
    private String postfix;

    @SerializedName("balance_prefix")
    private String prefix;

    public double getBalance() {
        return balance;
    }

    public String getPostfix() {
        return postfix;
    }

    public String getPrefix() {
        return prefix;
    }
}
