/*
 * Serves localized strings bundled in the android_driver.json asset and keeps per-language
 * last-update times in SharedPreferences under lastStringsUpdatedTime_ plus ru, en or uk. Both
 * loadLocaleStrings and syncLastUpdatedTime read the asset, whose date field gives the bundle
 * time, while the time methods read or overwrite the preference keys. Each method does its work
 * when called, so the returned Completable or Single only carries the outcome; saving goes to the
 * DAO.
 */
package com.fennovo.datamodule.datastore.internationalization

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.content.res.AssetManager
import com.fennovo.datamodule.DataException
import com.fennovo.datamodule.db.dao.LocaleDataDao
import com.dorrolor.domainmodule.model.locale.LocaleDataRoom
import io.reactivex.Completable
import io.reactivex.Single
import java.io.IOException
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.TimeZone
import org.json.JSONObject

class LocalLocaleStringsDataStore(
    private val preferences: SharedPreferences,
    private val assets: AssetManager,
    private var localeDataDao: LocaleDataDao
) : LocaleStringsDataStore {
    override fun saveLocalization(localization: List<LocaleDataRoom>): Completable =
        localeDataDao.saveLocales(localization)

    /**
     * Suppressed because the Completable from setAllUpdatedTimes is ignored; its preference write
     * has already run inside that call.
     */
    @SuppressLint("CheckResult")
    override fun syncLastUpdatedTime(): Completable {
        // Parsed in UTC, as setLastUpdatedTime parses and getLastUpdatedTime formats.
        val timestamp = JSONObject(readLocaleJson()).getString("date")
        val updated: Long =
            SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss")
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .parse(timestamp).time

        // Stored times that are set but older than the bundled strings are moved forward
        arrayOf(
            "lastStringsUpdatedTime_ru",
            "lastStringsUpdatedTime_en",
            "lastStringsUpdatedTime_uk"
        ).forEach { key ->
            try {
                val stamp = preferences.getLong(key, 0L)
                // A non-Long value throws ClassCastException and that key is skipped. With updated
                // 10, _en 5 and _ru 0, _en triggers setAllUpdatedTimes(10), which also overwrites
                // _ru.
                if (stamp != 0L && stamp < updated) {
                    setAllUpdatedTimes(updated)
                }
            } catch (e: ClassCastException) {
            }
        }
        return Completable.complete()
    }

    /**
     * Parses in UTC and gives all three languages the same stamp.
     * apply() writes asynchronously, so the Completable can finish before the write reaches disk.
     */
    override fun setLastUpdatedTime(time: String): Completable {
        // parse(String) stops once the pattern matches, so a trailing Z, as written by
        // getLastUpdatedTime, is ignored.
        val timestamp: Long =
            SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss")
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .parse(time).time
        val editor = preferences.edit()
        editor.putLong("lastStringsUpdatedTime_ru", timestamp)
            .putLong("lastStringsUpdatedTime_en", timestamp)
            .putLong("lastStringsUpdatedTime_uk", timestamp)
        editor.apply()
        return Completable.complete()
    }

    /**
     * Stamps only this one key with the current wall-clock millis; a code other than ru, en or uk
     * makes a key that syncLastUpdatedTime never checks.
     */
    override fun markLanguageUpdated(language: String): Completable {
        val editor = preferences.edit()
        editor.putLong("lastStringsUpdatedTime_$language", System.currentTimeMillis())
        editor.apply()
        return Completable.complete()
    }

    override fun loadLocaleStrings(): Single<Pair<String, List<LocaleDataRoom>>> {
        val json = JSONObject(readLocaleJson())
        val date = json.getString("date")
        val lang = json.getJSONObject("lang")
        val en = lang.getJSONObject("en")
        val ru = lang.getJSONObject("ru")
        // The asset names Ukrainian ua, while ids and the language field use uk to match the
        // preference keys.
        val uk = lang.getJSONObject("ua")

        val enMap = jsonToMap(en)
        val ruMap = jsonToMap(ru)
        val ukMap = jsonToMap(uk)

        val entries = mutableListOf<LocaleDataRoom>()
        appendLocaleData(entries, enMap, "en")
        appendLocaleData(entries, ruMap, "ru")
        appendLocaleData(entries, ukMap, "uk")

        // Errors only when all three language objects are empty; the date goes out as the raw,
        // unparsed string.
        return if (entries.isEmpty()) {
            Single.error(DataException("Not found"))
        } else {
            Single.just(Pair(date, entries))
        }
    }

    override fun getLastUpdatedTime(language: String): Single<String> {
        // 0 covers both unset and wrong-typed values and formats as the epoch start.
        val stamp = try {
            preferences.getLong("lastStringsUpdatedTime_$language", 0)
        } catch (e: ClassCastException) {
            0L
        }
        return Single.just(SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss\'Z\'")
            .apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            .format(stamp))
    }

    override fun fetchLocaleStrings(language: String, lastUpdate: String): Single<List<LocaleDataRoom>?> {
        TODO("not implemented")
    }

    /**
     * An IOException is logged and leaves the result empty.
     */
    private fun readLocaleJson(): String {
        var result = ""
        try {
            val xmlInputStream = assets.open("android_driver.json")
            val xmlDoc = ByteArray(xmlInputStream.available())
            xmlInputStream.read(xmlDoc)
            xmlInputStream.close()
            result = String(xmlDoc, Charset.forName("UTF-8"))
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result
    }

    private fun setAllUpdatedTimes(timestamp: Long): Completable {
        val editor = preferences.edit()
        editor.putLong("lastStringsUpdatedTime_ru", timestamp)
            .putLong("lastStringsUpdatedTime_en", timestamp)
            .putLong("lastStringsUpdatedTime_uk", timestamp)
        editor.apply()
        return Completable.complete()
    }

    /**
     * Reads top-level keys only; getString coerces non-string values to text, and the map keeps
     * the keys' iteration order.
     */
    private fun jsonToMap(jObject: JSONObject): Map<String, String> {
        return jObject.keys().asSequence().associate { key ->
            Pair(key, jObject.getString(key))
        }
    }

    private fun appendLocaleData(
        target: MutableList<LocaleDataRoom>,
        source: Map<String, String>,
        language: String
    ) {
        // The suffix keeps equal keys apart across languages: key title in en and ru gives ids
        // title_en and title_ru.
        source.forEach { (key, value) ->
            target.add(
                LocaleDataRoom(
                    "${key}_${language}",
                    value,
                    language
                )
            )
        }
    }
}
