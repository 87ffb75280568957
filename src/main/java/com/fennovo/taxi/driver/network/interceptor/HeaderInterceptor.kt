/*
 * Adds common headers to each outgoing request: the app version, a trimmed language code and, when
 * the user has a token, the token with a timestamp and a SHA-256 signature. It also adds the last
 * known location as Base64 JSON. The timestamp that is hashed is the same string sent in the ts
 * header.
 */
package com.fennovo.taxi.driver.network.interceptor

import android.text.TextUtils
import android.util.Base64
import com.google.android.gms.maps.model.LatLng
import com.fennovo.taxi.driver.location.LocationService
import com.fennovo.taxi.driver.services.user.AuthService
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONArray
import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Date
import java.util.Locale

open class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val originalRequest = chain.request()

        var language: String
        var isStarted = false
        language = Locale.getDefault().language
        language = language.lowercase()
        // trim characters <= ' ' from both ends
        var start = 0
        // For an empty language, end is -1, so the loop is skipped and the result stays empty.
        var end = language.length - 1
        while (start <= end) {
            // The loop scans forward from start until it finds a non-blank char, then scans back
            // from end, so " en " gives "en".
            val c = language[if (!isStarted) start else end]
            val isBlank = c <= ' '
            if (!isStarted) {
                if (!isBlank)
                    isStarted = true
                else
                    start++
            } else {
                if (!isBlank)
                    break
                else
                    end--
            }
        }
        language = language.subSequence(start, end + 1).toString()

        if (language == "uk")
            language = "ua"

        val newRequest = originalRequest.newBuilder()
                .header("appversion", "1.62.5(72501)")
                .header("Accept-Language", language)

        val token: String = AuthService.getInstance().token
        var signData = ""
        // Epoch millis as a decimal string, used both in the ts header and in the signed text.
        val ts = Date().getTime().toString()
        val sb = buildSignSource(ts, token)
        try {
            val digest: MessageDigest = MessageDigest.getInstance("SHA-256")
            digest.update(sb.toByteArray(Charset.forName("UTF-8")))
            // %064x pads the unsigned digest to 64 lowercase hex digits; if SHA-256 is missing, vt
            // stays empty.
            signData = String.format("%064x", BigInteger(1, digest.digest()))
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        if (!TextUtils.isEmpty(token))
            newRequest.header("Auth-Token", token)
                    .header("ts", ts)
                    .header("vt", signData)
                    .build()
        try {

            // blockingFirst(null) holds this network thread until the observable emits, and
            // returns null if it completes empty.
            val lastLocation = LocationService.getInstance().getLastLocationObservable().blockingFirst(null) as LatLng?
            if (lastLocation != null) {
                // coordinates are sent as [longitude, latitude]
                val loc = ArrayList<Double>()
                loc.add(lastLocation.longitude)
                loc.add(lastLocation.latitude)
                val jsncoords = JSONArray(loc)
                var coords = String()
                try {
                    coords = Base64.encodeToString(jsncoords.toString().toByteArray(Charset.forName("UTF-8")), Base64.DEFAULT)
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    coords = Base64.encodeToString(jsncoords.toString().toByteArray(), Base64.DEFAULT)
                }

                // Base64.DEFAULT adds a trailing line break, which trim strips before the value
                // goes into the header.
                newRequest.header("zoneloc", coords.trim())
            }
        } catch (nfe: NumberFormatException) {
            nfe.printStackTrace()
        }
        return chain.proceed(newRequest.build())
    }

    fun buildSignSource(timestamp: String, token: String): String {
        // Puts the timestamp and token on both sides of a constant: ts 1000 and token t give
        // 1000:t:1000::…::1000:t:1000.
        return timestamp + ":" + token + ":" + timestamp + "::" + "YOUR_CLIENT_SECRET" + "::" + timestamp + ":" + token + ":" + timestamp
    }

    companion object
}
