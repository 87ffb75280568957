/*
 * Reads two geocoding quota headers from each response and saves them to shared preferences, then
 * returns the response unchanged.
 */
package com.fennovo.taxi.driver.network.interceptor

import android.content.SharedPreferences
import okhttp3.Interceptor
import okhttp3.Response

open class GeocodingResponseInterceptor(private val prefs: SharedPreferences) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val response = chain.proceed(chain.request())
    if (!response.header("geo-token-allow-calls", "").isNullOrEmpty()) {
      // toInt throws NumberFormatException on a non-numeric value, and nothing here catches it.
      val left = response.header("geo-token-allow-calls", "")!!.toInt()
      prefs.edit().putInt("om.shark.taxi.driver.domain.PREF_GEOTOKEN_ALLOWS_COUNT", left).apply()
    }
    if (!response.header("geo-token-until-end", "").isNullOrEmpty()) {
      val until = response.header("geo-token-until-end", "")!!.toLong()
      // Turns seconds left into an absolute expiry in epoch millis, one second early: until 60
      // stores now plus 59000.
      prefs.edit().putLong("om.shark.taxi.driver.domain.PREF_GEOTOKEN_TIME", System.currentTimeMillis() + (until - 1) * 1000).apply()
    }
    return response
  }

  companion object {
    const val tokenHeader = "Geo-Token"
  }

}
