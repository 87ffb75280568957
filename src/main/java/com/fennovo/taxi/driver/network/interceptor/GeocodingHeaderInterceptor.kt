/*
 * Sets a Geo-Token header on every request to the geocoding token stored in shared preferences; a
 * missing preference or null value sends an empty header.
 */
package com.fennovo.taxi.driver.network.interceptor

import android.content.SharedPreferences
import okhttp3.Interceptor
import okhttp3.Response

open class GeocodingHeaderInterceptor(private val prefs: SharedPreferences) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val orig = chain.request()
    val token = prefs.getString("om.shark.taxi.driver.domain.PREF_GEOTOKEN", "") ?: ""
    return chain.proceed(orig.newBuilder()
        .header(tokenHeader, token)
        .build())
  }

  companion object {
    const val tokenHeader = "Geo-Token"
  }

}
