/*
 * Holds zone reference data parsed by Gson: boarding and per-kilometre prices, minimum distance,
 * approximate speed, currency, info page URLs, support contacts, order detail options and media
 * data. Most members are plain accessors over the mapped fields; only getCurrency, isPrefix and
 * getOrderDetails derive values. getCurrency and isPrefix read the same currency object and agree:
 * when isPrefix returns true, getCurrency has returned the prefix. Java serialization of this
 * object succeeds only if each non-null field value is serializable too.
 */
package com.dorrolor.domainmodule.model;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.gson.annotations.SerializedName;
import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO;
import com.dorrolor.domainmodule.model.zonesettings.ZoneSettingsMediaData;

import java.io.Serializable;
import java.util.List;

public class ReferenceInfo implements Serializable {

    private static final long serialVersionUID = 4305740296562778634L;

    /**
     * Numbers stay 0 and booleans false when their keys are absent, since Gson leaves fields it
     * does not find at their Java defaults.
     */
    @SerializedName("customer_cost_boarding")
    private double boarding;
    @SerializedName("customer_cost_per_kilometer")
    private double costPerKm;
    @SerializedName("customer_min_distance")
    private double minDistance;
    @SerializedName(value = "currency")
    private Currency currency;
    @SerializedName("approximate_speed")
    private double approximateSpeed;
    @SerializedName("default_prices_page")
    private String infoRatesUrl;
    @SerializedName("default_rules_page")
    private String infoRulesUrl;
    @SerializedName("default_rule_rating_page")
    private String infoRatingUrl;
    /**
     * Contacts to support
     */
    @SerializedName("sup_phone")
    private List<Phone> supportPhones;
    @SerializedName("sup_email")
    private List<Email> supportEmails;
    @SerializedName("auth_drv_prices_page")
    private String authInfoRatesUrl;
    /**
     * Deprecated but still mapped, so Gson keeps filling it from zone_settings and its accessors
     * keep working.
     */
    @SerializedName("zone_settings")
    @Deprecated
    private ZoneSettingsDTO mZoneSettingsDTO;
    @SerializedName("car_types")
    @Deprecated
    private List<CarClass> carClasses;
    /**
     * Source list for both getOrderDetailsZone and getOrderDetails.
     */
    @SerializedName("zone_order_details_data")
    private List<ZoneOrderDetail> orderDetailsZone;
    @SerializedName("addit_media_data")
    private List<ZoneSettingsMediaData> additMediaData;
    /**
     * Filled from the sc_order_queue_switch_interval key; the Java name differs from the key, so
     * trace server data by the key.
     */
    @SerializedName("sc_order_queue_switch_interval")
    private double autosnapInterval;
    @SerializedName("zs_cus_bon_sys_avail_create_o")
    private boolean isBonusesEnabled;
    @SerializedName("customer_cost_per_kilometer_bt_city")
    private double costPerKmCity;
    @SerializedName("terms_of_condition_url")
    private String termsUrl;
    @SerializedName("privacy_policy")
    private String privacyPolicyUrl;

    public List<ZoneSettingsMediaData> getAdditMediaData() {
        return additMediaData;
    }

    public double getApproximateSpeed() {
        return approximateSpeed;
    }

    public String getAuthInfoRatesUrl() {
        return authInfoRatesUrl;
    }

    public double getAutosnapInterval() {
        return autosnapInterval;
    }

    public double getBoarding() {
        return boarding;
    }

    @Deprecated
    public List<CarClass> getCarClasses() {
        return carClasses;
    }

    public double getCostPerKm() {
        return costPerKm;
    }

    public double getCostPerKmCity() {
        return costPerKmCity;
    }

    /**
     * Prefers the postfix; when it is null or empty, TextUtils.isEmpty sends the call to the
     * prefix, which may itself be empty. Example: postfix "kr" gives "kr"; postfix "" with prefix
     * "$" gives "$". A null currency throws NullPointerException.
     */
    public String getCurrency() {
        return !TextUtils.isEmpty(currency.getPostfix()) ? currency.getPostfix() : currency.getPrefix();
    }

    public String getInfoRatesUrl() {
        return infoRatesUrl;
    }

    public String getInfoRatingUrl() {
        return infoRatingUrl;
    }

    public String getInfoRulesUrl() {
        return infoRulesUrl;
    }

    public double getMinDistance() {
        return minDistance;
    }

    /**
     * Maps each ZoneOrderDetail to its OrderDetail, in list order, into a new list on every call,
     * so editing the result leaves orderDetailsZone untouched.
     */
    public List<OrderDetail> getOrderDetails() {
        return Stream.of(orderDetailsZone).map(ZoneOrderDetail::getOrderDetail).collect(Collectors.toList());
    }

    /**
     * Like the other list getters, returns the stored list itself, so changes made by the caller
     * show up in this object.
     */
    public List<ZoneOrderDetail> getOrderDetailsZone() {
        return orderDetailsZone;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public List<Email> getSupportEmails() {
        return supportEmails;
    }

    public List<Phone> getSupportPhones() {
        return supportPhones;
    }

    public String getTermsUrl() {
        return termsUrl;
    }

    public ZoneSettingsDTO getZoneSettingsDTO() {
        return mZoneSettingsDTO;
    }

    public boolean isBonusesEnabled() {
        return isBonusesEnabled;
    }

    /**
     * True when the postfix is null or empty, the same test getCurrency uses to fall back to the
     * prefix; throws NullPointerException if currency was never set.
     */
    public boolean isPrefix() {
        return TextUtils.isEmpty(currency.getPostfix());
    }

    public void setAdditMediaData(List<ZoneSettingsMediaData> additMediaData) {
        this.additMediaData = additMediaData;
    }

    public void setApproximateSpeed(double approximateSpeed) {
        this.approximateSpeed = approximateSpeed;
    }

    public void setAutosnapInterval(double autosnapInterval) {
        this.autosnapInterval = autosnapInterval;
    }

    public void setBoarding(double boarding) {
        this.boarding = boarding;
    }

    public void setBonusesEnabled(boolean isBonusesEnabled) {
        this.isBonusesEnabled = isBonusesEnabled;
    }

    @Deprecated
    public void setCarClasses(List<CarClass> carClasses) {
        this.carClasses = carClasses;
    }

    public void setCostPerKm(double costPerKm) {
        this.costPerKm = costPerKm;
    }

    public void setCostPerKmCity(double costPerKmCity) {
        this.costPerKmCity = costPerKmCity;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public void setInfoRatesUrl(String infoRatesUrl) {
        this.infoRatesUrl = infoRatesUrl;
    }

    public void setInfoRatingUrl(String infoRatingUrl) {
        this.infoRatingUrl = infoRatingUrl;
    }

    public void setInfoRulesUrl(String infoRulesUrl) {
        this.infoRulesUrl = infoRulesUrl;
    }

    public void setMinDistance(double minDistance) {
        this.minDistance = minDistance;
    }

    public void setOrderDetailsZone(List<ZoneOrderDetail> orderDetailsZone) {
        this.orderDetailsZone = orderDetailsZone;
    }

    public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    public void setSupportEmails(List<Email> supportEmails) {
        this.supportEmails = supportEmails;
    }

    public void setSupportPhones(List<Phone> supportPhones) {
        this.supportPhones = supportPhones;
    }

    public void setTermsUrl(String termsUrl) {
        this.termsUrl = termsUrl;
    }

    public void setZoneSettingsDTO(ZoneSettingsDTO mZoneSettingsDTO) {
        this.mZoneSettingsDTO = mZoneSettingsDTO;
    }
}
