/*
 * Holds a driver's list of Rate objects from the JSON "result" array plus the "sum_count" number,
 * both filled by Gson and readable or replaceable through accessors.
 */
package com.fennovo.taxi.driver.network.response;

import com.google.gson.annotations.SerializedName;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.dorrolor.domainmodule.model.Rate;

import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess"})
public class DriverRatesResponse extends BaseResponse {

    @SerializedName("result")
    private List<Rate> rates;
    // Parsed as a double, so a whole number such as 12 in the JSON reads back as 12.0; a missing
    // key leaves 0.0.
    @SerializedName("sum_count")
    private double ratingsCount;

    public DriverRatesResponse() {

    }

    public DriverRatesResponse(List<Rate> rates) {
        this.rates = rates;
    }

    public List<Rate> getRates() {
        return rates;
    }

    public double getRatingsCount() {
        return ratingsCount;
    }

    public void setRates(List<Rate> rates) {
        this.rates = rates;
    }

    public void setRatingsCount(double ratingsCount) {
        this.ratingsCount = ratingsCount;
    }
}
