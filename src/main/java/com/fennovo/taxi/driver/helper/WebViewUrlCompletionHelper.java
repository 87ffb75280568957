package com.fennovo.taxi.driver.helper;

import android.net.Uri;

import java.util.Locale;

/**
 * Adds to an info page URL the parameters the page needs: the device language, and the driver's
 * id for the driver's own page.
 */
public class WebViewUrlCompletionHelper {

    public static String completeUrl(String url) {
        String language = Locale.getDefault().getLanguage().toLowerCase().trim();
        return Uri.parse(url).buildUpon().appendQueryParameter("lang", language).build().toString();
    }

    public static String completeUrl(String url, String driverId, boolean personal) {
        String completed = completeUrl(url);
        if (!personal)
            return completed;
        return Uri.parse(completed).buildUpon().appendQueryParameter("driver_id", driverId).build().toString();
    }
}
