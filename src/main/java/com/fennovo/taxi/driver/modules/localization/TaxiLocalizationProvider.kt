/*
 * Keeps a per-language last-update time and the last used language in SharedPreferences. The time
 * is read lazily once per instance; a language change saves the new language and resets it to the
 * epoch.
 */
package com.fennovo.taxi.driver.modules.localization

import android.content.SharedPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class TaxiLocalizationProvider(
        private val preferences: SharedPreferences,
        private val language: String) : TaxiLocalization {

    private val lastUpdatedKey = "lastStringsUpdatedTime" + language
    private val languageKey = "phoneLanguage"
    @get:JvmName("lastUpdateTimeValue")
    private val lastUpdateTime by lazy<Date> {
        if (getStoredLanguage() == getLanguage()) {
            Date(preferences.getLong(lastUpdatedKey, 0))
        } else {
            saveLanguage(getLanguage())
            Date(0)
        }
    }
    private val lastUpdateTimeString by lazy {
        // UTC ISO-8601 text, so Date(0) formats as "1970-01-01T00:00:00Z".
        val re = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        re.timeZone = TimeZone.getTimeZone("UTC")
        re.format(lastUpdateTime)
    }

    fun getLanguage() = language
    /**
     * With nothing stored this gives "ru", so a first run in "ru" reads the saved time instead of
     * resetting it.
     */
    fun getStoredLanguage() = preferences.getString(languageKey, "ru") ?: ""
    fun getLastUpdateTime() = lastUpdateTime
    fun getPreferences() = preferences
    fun saveLanguage(languge: String) {
        preferences.edit().putString(languageKey, languge).apply()
    }
}
