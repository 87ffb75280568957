/*
 * Serializable holder for one double read from ccl_add_persent. The field is package-private, so
 * code in the same package can also set it directly.
 */
package com.fennovo.datamodule.driver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CalculateLog implements Serializable {

    @SerializedName("ccl_add_persent")
    double addedPercent;

    public double getAddedPercent() {
        return addedPercent;
    }

    public void setAddedPercent(double addedPercent) {
        this.addedPercent = addedPercent;
    }
}
