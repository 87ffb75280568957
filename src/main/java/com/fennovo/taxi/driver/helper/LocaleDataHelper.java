package com.fennovo.taxi.driver.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.fennovo.taxi.driver.TaxiApplication;

/**
 * Remembers the language of the downloaded translations and when they were last downloaded
 * (epoch seconds), so the next request asks only for newer strings.
 */
public class LocaleDataHelper {

    private static final String PREFERENCES = "locale_data";
    private static final String KEY_LAST_LOCALE = "key_last_locale";
    private static final String KEY_STRINGS_UPDATED = "key_strings_last_updated";

    public static LocaleDataHelper instance;

    public static LocaleDataHelper getInstance() {
        if (instance == null) {
            instance = new LocaleDataHelper();
        }
        return instance;
    }

    private SharedPreferences getPreferences() {
        return TaxiApplication.getAppContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * A new language makes every string new, so the download time is cleared too.
     */
    public void saveLastLocale(String locale) {
        if (!locale.equals(getPreferences().getString(KEY_LAST_LOCALE, locale)))
            clearStringsLastUpdatedTime();
        getPreferences().edit().putString(KEY_LAST_LOCALE, locale).apply();
    }

    /** Null when the strings were never downloaded. */
    public String getStringsLastUpdatedTime() {
        return getPreferences().getString(KEY_STRINGS_UPDATED, null);
    }

    public void saveStringsLastUpdatedTime() {
        getPreferences().edit()
                .putString(KEY_STRINGS_UPDATED, String.valueOf(System.currentTimeMillis() / 1000))
                .apply();
    }

    public void clearStringsLastUpdatedTime() {
        getPreferences().edit().remove(KEY_STRINGS_UPDATED).apply();
    }
}
