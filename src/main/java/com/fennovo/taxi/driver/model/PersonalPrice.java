/*
 * Two doubles mapped by Gson to the increase_cost_val and increase_cost_perc keys. A key that is
 * absent from the JSON leaves its field at 0.0. The setters let code fill the object without JSON.
 */
package com.fennovo.taxi.driver.model;

import com.google.gson.annotations.SerializedName;

public class PersonalPrice {

    @SerializedName("increase_cost_val")
    private double increaseCostValue;

    @SerializedName("increase_cost_perc")
    private double increaseCostPercent;

    public double getIncreaseCostPercent() {
        return increaseCostPercent;
    }

    public double getIncreaseCostValue() {
        return increaseCostValue;
    }

    public void setIncreaseCostPercent(double increaseCostPercent) {
        this.increaseCostPercent = increaseCostPercent;
    }

    public void setIncreaseCostValue(double increaseCostValue) {
        this.increaseCostValue = increaseCostValue;
    }
}
