/*
 * Wraps two analytics clients in one singleton: initialize must run first, because every send goes
 * through a nullable client and calls made before it are silently dropped. logEvent sends each
 * event name both as a Google Analytics event hit and as a Firebase event, while logScreen writes
 * to logcat and sends only a Google Analytics screen view.
 */
package com.fennovo.taxi.driver.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.fennovo.taxi.driver.TaxiApplication

object Analytics {

    /**
     * Both clients stay null until initialize runs; nothing here resets them, so a second
     * initialize replaces both clients.
     */
    private var tracker: Tracker? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null

    fun initialize(activityContext: Context) {
        initTrackers(activityContext)
    }

    private fun initTrackers(activityContext: Context) {
        // The tracker is built from the application context, while Firebase uses the context
        // passed in by the caller.
        tracker = GoogleAnalytics.getInstance(TaxiApplication.getAppContext())
            .newTracker("UA-00000000-0")
        firebaseAnalytics = FirebaseAnalytics.getInstance(activityContext)
    }

    fun logEvent(eventName: String) {
        sendGaEvent(eventName)
        logFirebaseEvent(eventName)
    }

    private fun logFirebaseEvent(eventName: String) {
        val params = Bundle()
        // The name is sent twice: as the Firebase event name and again as the "eventName"
        // parameter.
        params.putString("eventName", eventName)
        firebaseAnalytics?.logEvent(eventName, params)
    }

    private fun sendGaEvent(eventName: String) {
        tracker?.send(
            HitBuilders.EventBuilder()
                .setCategory("android")
                .setAction(eventName)
                .setLabel("android")
                .build()
        )
    }

    private fun sendScreenView(screenName: String) {
        // The screen name is set on the tracker before the hit is built, so the screen view
        // carries it; logScreen("Home") sends "Screen - Home".
        tracker?.setScreenName("Screen - $screenName")
        tracker?.send(
            HitBuilders.ScreenViewBuilder().build()
        )
    }

    fun logScreen(screenName: String) {
        Log.d("Analytics", "Screen - $screenName")
        sendScreenView(screenName)
    }
}
