/*
 * Describes a country as decoded by Gson: codes and labels, a phone prefix, per-platform phone
 * patterns, flag image addresses, a currency and one flag for each payment provider. getCurrency
 * gives the currency's display text, preferring the postfix and falling back to the prefix.
 * isPrefix reports which of the two getCurrency would use, so the two methods agree for the same
 * currency state. Several fields have two setters under different names that write the same field.
 */
package com.dorrolor.domainmodule.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Fixes the Java serialization version, so serialized instances read back after compatible field
 * changes.
 */
public class Country implements Serializable {	private static final long serialVersionUID = 315751899739914789L;
	@SerializedName(value = "country_code")
	private String countryCode;

	@SerializedName(value = "c_short_label")
	private String shortCountryLabel;

	@SerializedName(value = "c_phone_prefix")
	private String phonePrefix;

	@SerializedName(value = "ctitle")
	private String name;

	/**
	 * Must be set before getCurrency or isPrefix is called, since both call into it without a null
	 * check.
	 */
	@SerializedName(value = "currency")
	private Currency currency;

	@SerializedName("simple_flag_url")
    private String flagUrl;

	@SerializedName("retina_flag_url")
    private String retinaFlagUrl;

	@SerializedName(value = "is_default")
    private boolean isDefault;

	@SerializedName("is_easysoft")
    private boolean isPaymentEasySoftUsed;

    @SerializedName("is_citypay")
    private boolean isPaymentCityPayUsed;

	@SerializedName("is_nonstop24")
    private boolean isPaymentNonStop24Used;

	@SerializedName("is_wayforpay")
    private boolean isWayforpay;

	/**
	 * Kept as raw strings, one per platform; this class neither parses nor applies them.
	 */
	@SerializedName("android_phone_pattern")
    private String androidPhonePattern;

	@SerializedName("ios_phone_pattern")
	private String iOSPhonePattern;

	@SerializedName("web_phone_pattern")
	private String webPhonePattern;

	@SerializedName("id")
	private String id;


	public String getAndroidPhonePattern() {
		return androidPhonePattern;
	}

	public String getCountryCode() {
        return countryCode;
    }

	/**
	 * TextUtils.isEmpty treats null and zero length alike, so a postfix that is null or empty
	 * yields the prefix. For example, an empty postfix with a set prefix returns the prefix, while
	 * both being set returns the postfix.
	 */
	public String getCurrency() {
		if (!TextUtils.isEmpty(currency.getPostfix()))
			return currency.getPostfix();
		else
			return currency.getPrefix();
	}

	public Currency getCurrencyObject(){
		return currency;
	}

	public String getFlagUrl() {
        return flagUrl;
    }

	public String getId() {
        return id;
    }

	public String getName() {
        return name;
    }

	public String getPhonePrefix() {
        return phonePrefix;
    }

	public String getRetinaFlagUrl() {
        return retinaFlagUrl;
    }

	public String getShortCountryLabel() {
        return shortCountryLabel;
    }

	public String getWebPhonePattern() {
		return webPhonePattern;
	}

	public String getiOSPhonePattern(){
		return iOSPhonePattern;
	}

	public boolean isDefault() {
		return isDefault;
	}

    public boolean isPaymentCityPayUsed() {
        return isPaymentCityPayUsed;
    }

	public boolean isPaymentEasySoftUsed() {
		return isPaymentEasySoftUsed;
	}

    public boolean isPaymentNonStop24Used() {
        return isPaymentNonStop24Used;
    }

    /**
     * True exactly when getCurrency would return the prefix, that is when the postfix is null or
     * empty, even if the prefix is empty too.
     */
    public boolean isPrefix() {
		return TextUtils.isEmpty(currency.getPostfix());
	}

	public boolean isWayforpay() {
		return isWayforpay;
	}

	/**
	 * Has the same effect as setAndroidPhonePattern; both write androidPhonePattern.
	 */
	public void setAndroidPhonePAttern(String androidPhonePattern) {
        this.androidPhonePattern = androidPhonePattern;
    }

	public void setAndroidPhonePattern(String androidPhonePattern) {
        this.androidPhonePattern = androidPhonePattern;
    }

	public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

	public void setCurrency(Currency currency) {
        this.currency = currency;
    }

	/**
	 * setDefault and setIsDefault both write isDefault.
	 */
	public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

	public void setFlagUrl(String flagUrl) {
        this.flagUrl = flagUrl;
    }

	public void setId(String id) {
        this.id = id;
    }

	public void setIsDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

    /**
     * Each payment flag has a setIsPayment form and a setPayment form that write the same field,
     * so either one may be used.
     */
    public void setIsPaymentCityPayUsed(boolean isPaymentCityPayUsed) {
        this.isPaymentCityPayUsed = isPaymentCityPayUsed;
    }

	public void setIsPaymentEasySoftUsed(boolean isPaymentEasySoftUsed) {
		this.isPaymentEasySoftUsed = isPaymentEasySoftUsed;
	}

    public void setIsPaymentNonStop24Used(boolean isPaymentNonStop24Used) {
        this.isPaymentNonStop24Used = isPaymentNonStop24Used;
    }

	public void setName(String name) {
        this.name = name;
    }

    public void setPaymentCityPayUsed(boolean isPaymentCityPayUsed) {
        this.isPaymentCityPayUsed = isPaymentCityPayUsed;
    }

	public void setPaymentEasySoftUsed(boolean isPaymentEasySoftUsed) {
		this.isPaymentEasySoftUsed = isPaymentEasySoftUsed;
	}

    public void setPaymentNonStop24Used(boolean isPaymentNonStop24Used) {
        this.isPaymentNonStop24Used = isPaymentNonStop24Used;
    }

	public void setPhonePrefix(String phonePrefix) {
        this.phonePrefix = phonePrefix;
    }

	public void setRetinaFlagUrl(String retinaFlagUrl) {
        this.retinaFlagUrl = retinaFlagUrl;
    }

	public void setShortCountryLabel(String shortCountryLabel) {
        this.shortCountryLabel = shortCountryLabel;
    }

	public void setWayforpay(boolean isWayforpay) {
		this.isWayforpay = isWayforpay;
	}


	public void setWebPhonePattern(String webPhonePattern) {
		this.webPhonePattern = webPhonePattern;
	}

	public void setiOSPhonePattern(String iOSPhonePattern) {
		this.iOSPhonePattern = iOSPhonePattern;
	}

}
