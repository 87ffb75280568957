/*
 * Carries the reference data the server sends as one object: zone settings, order detail options,
 * car classes, info page links, fare numbers, support phones and emails, currency and a bonus
 * flag. Gson fills every field through the @SerializedName keys, and the setters only replace
 * values. The two currency methods both read the nested Currency and agree with each other:
 * isPrefix is true exactly when getCurrency falls back to the prefix.
 */
package com.fennovo.datamodule.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dorrolor.domainmodule.model.Phone;
import com.fennovo.datamodule.driver.model.ZoneSettings;
import com.dorrolor.domainmodule.model.CarClass;
import com.dorrolor.domainmodule.model.Currency;
import com.dorrolor.domainmodule.model.Email;

import java.io.Serializable;
import java.util.ArrayList;

public class ReferenceInfo implements Serializable {

    private static final long serialVersionUID = 4305740296562778634L;

    @SerializedName("zone_settings")
    private ZoneSettings zoneSettings;

    /**
     * Holds OrderDetail elements, which compare by id, so collection lookups such as contains
     * match on id only.
     */
    @SerializedName("order_details")
    private ArrayList<OrderDetail> orderDetails;

    @SerializedName("car_types")
    private ArrayList<CarClass> carClasses;

    /**
     * The page address strings are kept exactly as sent; nothing here checks them.
     */
    @SerializedName("default_prices_page")
    private String infoRatesUrl;
    @SerializedName("default_rules_page")
    private String infoRulesUrl;
    @SerializedName("default_rule_rating_page")
    private String infoRatingUrl;
    /**
     * Fare numbers are copied as sent under the customer_cost_* and customer_min_distance keys; a
     * missing key leaves 0.0.
     */
    @SerializedName("customer_cost_boarding")
    private double boarding;
    @SerializedName("customer_cost_per_kilometer")
    private double costPerKm;
    @SerializedName("customer_min_distance")
    private double minDistance;
    @SerializedName("terms_of_condition_url")
    private String termsUrl;
    /**
     * The contact lists stay null when their key is missing from the JSON.
     */
    @SerializedName("sup_phone")
    private ArrayList<Phone> supportPhones;
    @SerializedName("currency")
    private Currency currency;

    @SerializedName("sup_email")
    private ArrayList<Email> supportEmails;

    /**
     * Like the other doubles here, this stays 0.0 when the key is absent.
     */
    @SerializedName("approximate_speed")
    private double approximateSpeed;

    @SerializedName("customer_cost_per_kilometer_bt_city")
    private double costPerKmCity;

    /**
     * Read from the JSON key exactly as written; a missing key leaves false.
     */
    @SerializedName("zs_cus_bon_sys_avail_create_o")
    private boolean isBonusesEnabled;

    public String getInfoRulesUrl() {
        return infoRulesUrl;
    }

    public void setInfoRulesUrl(String infoRulesUrl) {
        this.infoRulesUrl = infoRulesUrl;
    }

    public String getInfoRatesUrl() {
        return infoRatesUrl;
    }

    public void setInfoRatesUrl(String infoRatesUrl) {
        this.infoRatesUrl = infoRatesUrl;
    }

    public String getInfoRatingUrl() {
        return infoRatingUrl;
    }

    public void setInfoRatingUrl(String infoRatingUrl) {
        this.infoRatingUrl = infoRatingUrl;
    }

    public ZoneSettings getZoneSettings() {
        return zoneSettings;
    }

    public void setZoneSettings(ZoneSettings zoneSettings) {
        this.zoneSettings = zoneSettings;
    }

    /**
     * The list getters return the stored instance itself, so changes a caller makes show up in
     * this object.
     */
    public ArrayList<OrderDetail> getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(ArrayList<OrderDetail> orderDetails) {
        this.orderDetails = orderDetails;
    }

    public ArrayList<CarClass> getCarClasses() {
        return carClasses;
    }

    public void setCarClasses(ArrayList<CarClass> carClasses) {
        this.carClasses = carClasses;
    }

    public double getBoarding() {
        return boarding;
    }

    public void setBoarding(double boarding) {
        this.boarding = boarding;
    }

    public double getCostPerKm() {
        return costPerKm;
    }

    public void setCostPerKm(double costPerKm) {
        this.costPerKm = costPerKm;
    }

    public String getTermsUrl() {
        return termsUrl;
    }

    public void setTermsUrl(String termsUrl) {
        this.termsUrl = termsUrl;
    }

    public double getMinDistance() {
        return minDistance;
    }

    public void setMinDistance(double minDistance) {
        this.minDistance = minDistance;
    }

    public ArrayList<Phone> getSupportPhones() {
        return supportPhones;
    }

    public void setSupportPhones(ArrayList<Phone> supportPhones) {
        this.supportPhones = supportPhones;
    }

    public ArrayList<Email> getSupportEmails() {
        return supportEmails;
    }

    public void setSupportEmails(ArrayList<Email> supportEmails) {
        this.supportEmails = supportEmails;
    }

    public double getApproximateSpeed() {
        return approximateSpeed;
    }

    public void setApproximateSpeed(double approximateSpeed) {
        this.approximateSpeed = approximateSpeed;
    }

    public double getCostPerKmCity() {
        return costPerKmCity;
    }

    public void setCostPerKmCity(double costPerKmCity) {
        this.costPerKmCity = costPerKmCity;
    }

    public boolean isBonusesEnabled() {
        return isBonusesEnabled;
    }

    public void setBonusesEnabled(boolean isBonusesEnabled) {
        this.isBonusesEnabled = isBonusesEnabled;
    }

    /**
     * Returns the postfix when it is non-empty, otherwise the prefix; for example, postfix "" and
     * prefix "$" give "$". Requires currency to be set, since both getters are called on it.
     */
    public String getCurrency() {
        return !TextUtils.isEmpty(currency.getPostfix()) ? currency.getPostfix() : currency.getPrefix();
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    /**
     * True when the postfix is empty, that is, when getCurrency returns the prefix; it also needs
     * currency to be non-null.
     */
    public boolean isPrefix() {
        return TextUtils.isEmpty(currency.getPostfix());
    }
}
