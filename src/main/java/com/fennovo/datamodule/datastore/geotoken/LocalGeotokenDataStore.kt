/*
 * Keeps the geotoken, its allows count and its time in SharedPreferences under fixed keys, so the
 * values survive restarts. Setters write with apply, which updates the in-memory copy at once and
 * saves to disk in the background. Getters fall back to 0 or an empty string when a key is absent.
 * setGeotoken also signals geotokenProcessor, so listeners learn that a new token was stored.
 */
package com.fennovo.datamodule.datastore.geotoken

import android.content.SharedPreferences
import com.dorrolor.domainmodule.model.geotoken.GeoTokenStatus
import com.dorrolor.domainmodule.model.geotoken.Geotoken
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor

class LocalGeotokenDataStore(private val sharedPreferences: SharedPreferences) : GeotokenDataStore {

    /**
     * Emits Unit after each stored token; it keeps no value, so only current subscribers are told.
     */
    val geotokenProcessor = PublishProcessor.create<Unit>()

    override fun getGeotokenTime(): Long {
        return sharedPreferences.getLong("om.shark.taxi.driver.domain.PREF_GEOTOKEN_TIME", 0)
    }

    override fun fetchGeotoken(): Single<Geotoken> {
        TODO("Not yet implemented")
    }

    override fun getAllowsCount(): Int {
        return sharedPreferences.getInt("om.shark.taxi.driver.domain.PREF_GEOTOKEN_ALLOWS_COUNT", 0)
    }

    override fun fetchGeotokenStatus(): Single<GeoTokenStatus> {
        TODO("Not yet implemented")
    }

    override fun setAllowsCount(allowsCount: Int) {
        sharedPreferences.edit().putInt("om.shark.taxi.driver.domain.PREF_GEOTOKEN_ALLOWS_COUNT", allowsCount).apply()
    }

    override fun setGeotoken(geotoken: String) {
        sharedPreferences.edit().putString("om.shark.taxi.driver.domain.PREF_GEOTOKEN", geotoken).apply()
        geotokenProcessor.onNext(Unit)
    }

    override fun setGeotokenTime(time: Long) {
        sharedPreferences.edit().putLong("om.shark.taxi.driver.domain.PREF_GEOTOKEN_TIME", time).apply()
    }


    override fun getStoredGeotoken(): String {
        return sharedPreferences.getString("om.shark.taxi.driver.domain.PREF_GEOTOKEN", "") ?: ""
    }


}
