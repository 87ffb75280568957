/*
 * Stores the currency code and whether it goes before or after the amount in default
 * SharedPreferences. It fills price strings that carry cur_prefix and cur_postfix placeholders:
 * one placeholder gets the currency and the other is erased. The stored flag decides which, or, in
 * the country variant, the Country's own settings.
 */
package com.fennovo.taxi.driver.helper;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fennovo.taxi.driver.TaxiApplication;
import com.dorrolor.domainmodule.model.Country;

import java.util.HashMap;
import java.util.Map;

public class CurrencyHelper {

    /**
     * Keys are upper case, with Latin and Cyrillic spellings for rouble and hryvnia. The lookup
     * upper-cases the stored code first, so "usd" yields "$".
     */
    public static final Map currencySymbols = new HashMap<>();

    static {
        currencySymbols.put("USD", "$"); //NON-NLS
        currencySymbols.put("EUR", "€"); //NON-NLS
        currencySymbols.put("RUB", "₽"); //NON-NLS
        currencySymbols.put("РУБ", "₽"); //NON-NLS
        currencySymbols.put("UAH", "₴"); //NON-NLS
        currencySymbols.put("ГРН", "₴"); //NON-NLS
    }

    public static CurrencyHelper instance;

    public static CurrencyHelper getInstance() {
        if (instance == null) {
            instance = new CurrencyHelper();
        }

        return instance;
    }

    /**
     * These are the placeholder markers expected inside price strings, and they double as patterns
     * for replace and replaceAll.
     */
    public final String prefixKey = "cur_prefix";
    public final String postfixKey = "cur_postfix";

    public final String currencyKey = "currency";

    public final String isPrefixKey = "is_prefix";

    /**
     * Inserts the stored code, not its symbol. With currency "UAH" and the prefix flag false, "12
     * cur_postfix" becomes "12 UAH", and any cur_prefix is removed. replaceAll reads its argument
     * as a regex, but these keys contain no metacharacters, so both calls replace every
     * occurrence.
     */
    public String formatCurrency(String sItem) {
        if (isPrefix()) {
            sItem = sItem.replace(
                    prefixKey,
                    getCurrency()
            ).replaceAll(
                    postfixKey, ""
            );
        } else {
            sItem = sItem.replaceAll(
                    prefixKey,
                    ""
            ).replace(
                    postfixKey, getCurrency()
            );
        }

        return sItem;
    }

    /**
     * Форматирование строки, с валютой, соответствующей стране.
     *
     * @param textItem - строка НЕ СОДЕРЖАЩАЯ ВАЛЮТЫ
     * @param country  - страна
     * @return строка, содержащая цену и валюту в нужной последовательности
     */
    public String formatCurrencyWithCountry(String textItem, Country country) {

        // country must be non-null. Its currency and placement are used instead of the stored
        // preferences.
        if (country.isPrefix()) {
            textItem = textItem.replace(
                    prefixKey,
                    country.getCurrency()
            ).replaceAll(
                    postfixKey, ""
            );
        } else {
            textItem = textItem.replaceAll(
                    prefixKey,
                    ""
            ).replace(
                    postfixKey, country.getCurrency()
            );
        }
        return textItem;
    }

    public String getCurrency() {
        // Returns an empty string when nothing is stored, so formatting then only strips both
        // placeholders.
        return PreferenceManager.getDefaultSharedPreferences(TaxiApplication.getAppContext()).getString(currencyKey, "");
    }

    public String getCurrencySymbol() {
        final String currencyRaw = getCurrency();
        final String currencyUCase = currencyRaw.toUpperCase();

        // Codes without an entry come back upper-cased as they are, so "pln" yields "PLN".
        return currencySymbols.containsKey(currencyUCase) ? (String) currencySymbols.get(currencyUCase) : currencyUCase;
    }

    public final boolean isPrefix() {
        // Defaults to false, so the currency is placed after the amount until setPrefix is called.
        return PreferenceManager.getDefaultSharedPreferences(TaxiApplication.getAppContext()).getBoolean(isPrefixKey, false);
    }

    public void setCurrency(String currency) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(TaxiApplication.getAppContext()).edit();

        editor.putString(currencyKey, currency);
        // apply() writes asynchronously but updates the in-memory preferences at once, so
        // getCurrency sees the new value straight away.
        editor.apply();
    }

    public void setPrefix(boolean isPrefix) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(TaxiApplication.getAppContext()).edit();

        editor.putBoolean(isPrefixKey, isPrefix);
        editor.apply();
    }

}
