/*
 * Reverse-geocodes a LatLng by sending an HTTP GET to either the Google geocode JSON endpoint or
 * the Yandex geocoder and returning the raw response body, or "" on a URL or I/O error. A lazily
 * created singleton shares language and gpsAvailable across calls. Call setLanguage first: until
 * then language is null and the query carries the text "null".
 */
package com.fennovo.taxi.driver.services;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class GeocodeService {

    /**
     * Public and non-final, so any code can replace or clear the shared instance.
     */
    public static GeocodeService instance;
    public boolean gpsAvailable;
    public String language;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static GeocodeService getInstance() {
        if (instance == null) {
            instance = new GeocodeService();
        }
        return instance;
    }

    /**
     * If context is null, the GPS check is skipped and gpsAvailable keeps its previous value,
     * false before any check.
     */
    public String reverseGeocodeViaGoogle(Context context, LatLng location) {
        if (context != null) {
            gpsAvailable = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);

            Log.w("GeoCoding", String.valueOf(gpsAvailable));
        }

        HttpURLConnection conn = null;
        StringBuilder jsonResults = new StringBuilder();
        try {
            // strip the prefix and closing part of LatLng.toString() to get "lat,lng"
            String loc = location.toString();
            // Example: "lat/lng: (50.45,30.52)" loses its first 10 characters and its last one,
            // leaving "50.45,30.52".
            loc = loc.substring(10, loc.length() - 1);
            StringBuilder sb = new StringBuilder("http://maps.googleapis.com/maps/api/geocode/json?");
            sb.append("latlng=").append(loc);
            sb.append("&language=").append(language);
            // Sends "true" or "false" from the GPS feature check.
            sb.append("&sensor=").append(gpsAvailable);

            URL url = new URL(sb.toString());
            conn = (HttpURLConnection) url.openConnection();
            InputStreamReader in = new InputStreamReader(conn.getInputStream());

            int read;
            char[] buff = new char[1024];
            while ((read = in.read(buff)) != -1) {
                jsonResults.append(buff, 0, read);
            }

        } catch (MalformedURLException e) {

            Log.e("GeoCoding", "Error processing Places API URL", e);
            // Errors yield an empty string instead of an exception, so callers must treat "" as no
            // result.
            return "";

        } catch (IOException e) {

            Log.e("GeoCoding", "Error connecting to Places API", e);
            return "";

        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        return jsonResults.toString();
    }

    /**
     * Maps a numeric code to a language tag: 1 gives "en", while 2 and every other value, such as
     * 0 or 3, give "ru".
     */
    public void setLanguage(int language) {
        switch (language) {
            case 2:
                this.language = "ru";
                break;
            case 1:
                this.language = "en";
                break;
            default:
                this.language = "ru";
        }
    }

    public String reverseGeocodeViaYandex(LatLng location) {
        HttpsURLConnection conn = null;
        StringBuilder jsonResults = new StringBuilder();
        try {

            // Yandex takes longitude first: lat 50.45, lng 30.52 becomes geocode=30.52,50.45.
            String url = "https://geocode-maps.yandex.ru/1.x/?format=json&" +
                    "geocode=" + location.longitude + "," + location.latitude +
                    "&kind=house" +
                    "&lang=" + language;
            Log.d("GeoCoding", "requestByLocation location = " + location.toString() + " url = " + url);
            URL urlStr = new URL(url);
            conn = (HttpsURLConnection) urlStr.openConnection();
            SSLContext sc;
            // Null key and trust managers make init use the default ones; the resulting factory is
            // set on this connection only.
            sc = SSLContext.getInstance("TLS");
            sc.init(null, null, new java.security.SecureRandom());
            conn.setSSLSocketFactory(sc.getSocketFactory());
            // A connect over 5 s or a read over 7.5 s throws SocketTimeoutException, an
            // IOException, so the method returns "".
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(7500);
            InputStreamReader reader = new InputStreamReader(conn.getInputStream());
            int read;
            char[] buff = new char[1024];
            while ((read = reader.read(buff)) != -1) {
                jsonResults.append(buff, 0, read);
            }

        } catch (MalformedURLException e) {

            Log.e("GeoCoding", "Error processing Places API URL", e);
            return "";

        } catch (IOException e) {

            Log.e("GeoCoding", "Error connecting to Places API", e);
            return "";

        } catch (NoSuchAlgorithmException e) {
            // These only print the trace; they occur before any reading, so the builder is still
            // empty and the method still returns "".
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return jsonResults.toString();
    }

}
