/*
 * Serializable record of one price-calculation step as read from JSON: an added percentage, a
 * markup flag, a customer price, a step number, a change-cost value and a nested block of input
 * parameters. The fields are package-private, so classes in this package can set them without
 * going through the setters.
 */
package com.dorrolor.domainmodule.driver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CalculateLog implements Serializable {

    /**
     * The explicit id keeps stored instances readable across recompiles. Java serialization of
     * this class also requires the nested CalculateLogInParams to be serializable.
     */
    private static final long serialVersionUID = 8550072181592186001L;

    @SerializedName("ccl_add_persent")
    double addedPercent;
    @SerializedName("ccl_ctz_apply_markups")
    boolean cclCtzApplyMarkups;
    @SerializedName("ccl_cus_price")
    double cclCusPrice;
    /**
     * Nested JSON object, which stays null when the key is missing.
     */
    @SerializedName("ccl_in_params")
    CalculateLogInParams cclInParams;
    @SerializedName("ccl_step_num")
    double cclStepNum;
    @SerializedName("cus_change_cost")
    double cusChangeCost;

    public double getAddedPercent() {
        return addedPercent;
    }

    public boolean isCclCtzApplyMarkups() {
        return cclCtzApplyMarkups;
    }

    public double getCclCusPrice() {
        return cclCusPrice;
    }

    public CalculateLogInParams getCclInParams() {
        return cclInParams;
    }

    public double getCclStepNum() {
        return cclStepNum;
    }

    public double getCusChangeCost() {
        return cusChangeCost;
    }

    public void setAddedPercent(double addedPercent) {
        this.addedPercent = addedPercent;
    }

    public void setCclCtzApplyMarkups(boolean cclCtzApplyMarkups) {
        this.cclCtzApplyMarkups = cclCtzApplyMarkups;
    }

    public void setCclCusPrice(double cclCusPrice) {
        this.cclCusPrice = cclCusPrice;
    }

    public void setCclInParams(CalculateLogInParams cclInParams) {
        this.cclInParams = cclInParams;
    }

    public void setCclStepNum(double cclStepNum) {
        this.cclStepNum = cclStepNum;
    }

    public void setCusChangeCost(double cusChangeCost) {
        this.cusChangeCost = cusChangeCost;
    }


}
