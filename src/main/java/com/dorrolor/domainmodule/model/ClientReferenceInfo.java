/*
 * Groups support and reference data decoded by Gson: support phones and e-mail addresses, privacy
 * policy and terms strings, a zone and zone settings. Each field is set and returned as given, so
 * a list getter hands back the very list that the setter or Gson stored. Any key missing from the
 * JSON leaves its field null.
 */
package com.dorrolor.domainmodule.model;

import com.google.gson.annotations.SerializedName;
import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO;

import java.io.Serializable;
import java.util.List;

public class ClientReferenceInfo implements Serializable {

    /**
     * Both lists may be null rather than empty when the response omits them, so callers should
     * check before iterating.
     */
    @SerializedName(value = "sup_phones")
    private List<Phone> supportPhones;

    @SerializedName(value = "sup_emails")
    private List<String> supportEmail;

    @SerializedName(value = "privacy_policy")
    private String privacyPolicy;

    @SerializedName(value = "terms_of_condition_url")
    private String termsOfCOndition;

    @SerializedName(value = "zone")
    private Zone zone;

    @SerializedName("zonestorage")
    private ZoneSettingsDTO zoneStorage;


    public ClientReferenceInfo() {
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public List<String> getSupportEmail() {
        return supportEmail;
    }

    public List<Phone> getSupportPhones() {
        return supportPhones;
    }

    public String getTermsOfCOndition() {
        return termsOfCOndition;
    }

    public Zone getZone() {
        return zone;
    }

    public ZoneSettingsDTO getZoneStorage() {
        return zoneStorage;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public void setSupportEmail(List<String> supportEmail) {
        this.supportEmail = supportEmail;
    }

    public void setSupportPhones(List<Phone> supportPhones) {
        this.supportPhones = supportPhones;
    }

    public void setTermsOfCOndition(String termsOfCOndition) {
        this.termsOfCOndition = termsOfCOndition;
    }

    public void setZone(Zone zone) {
        this.zone = zone;
    }

    public void setZoneStorage(ZoneSettingsDTO zoneStorage) {
        this.zoneStorage = zoneStorage;
    }
}
