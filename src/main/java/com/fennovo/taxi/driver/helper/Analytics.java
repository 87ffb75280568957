package com.fennovo.taxi.driver.helper;

import android.content.Context;

import java.util.Map;

/**
 * Older entry point for analytics events; the events go to analytics.Analytics by name.
 */
public class Analytics {

    public static void sendEvent(Context context, String eventName, Map<String, String> params) {
        com.fennovo.taxi.driver.analytics.Analytics.INSTANCE.logEvent(eventName);
    }
}
