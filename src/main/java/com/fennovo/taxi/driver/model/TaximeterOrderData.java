/*
 * Order record mapped by Gson from JSON keys. It holds the order id, a city-taximeter flag, the
 * nested TaximeterData, an end flag and two prices. Missing keys leave the booleans false, the
 * prices 0.0, and orderId and data null, so callers should expect those defaults. Plain getters
 * and setters give full read and write access.
 */
package com.fennovo.taxi.driver.model;

import com.google.gson.annotations.SerializedName;
import com.dorrolor.domainmodule.driver.model.TaximeterData;

public class TaximeterOrderData {

    @SerializedName("id")
    private String orderId;
    @SerializedName("ord_by_city_taxometer")
    private boolean byTaximeter;
    @SerializedName("order_taxom_data")
    private TaximeterData data;
    @SerializedName("ord_end_take_taxom_data")
    private boolean ended;
    /**
     * Read from ot_add_price, a key whose name differs from the field's.
     */
    @SerializedName("ot_add_price")
    private double priceByTaximeter;
    /**
     * Read from sum_approximate_price.
     */
    @SerializedName("sum_approximate_price")
    private double sumPrice;

    public TaximeterData getData() {
        return data;
    }

    public String getOrderId() {
        return orderId;
    }

    public double getPriceByTaximeter() {
        return priceByTaximeter;
    }

    public double getSumPrice() {
        return sumPrice;
    }

    public boolean isByTaximeter() {
        return byTaximeter;
    }

    public boolean isEnded() {
        return ended;
    }

    public void setByTaximeter(boolean byTaximeter) {
        this.byTaximeter = byTaximeter;
    }

    public void setData(TaximeterData data) {
        this.data = data;
    }

    public void setEnded(boolean ended) {
        this.ended = ended;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPriceByTaximeter(double priceByTaximeter) {
        this.priceByTaximeter = priceByTaximeter;
    }

    public void setSumPrice(double sumPrice) {
        this.sumPrice = sumPrice;
    }
}
