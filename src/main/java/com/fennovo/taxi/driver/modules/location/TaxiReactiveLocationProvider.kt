/*
 * Adapts ReactiveLocationProvider to TaxiLocation with two methods. The first checks the location
 * mode stored in secure settings. The second gives the last known position and falls back to a
 * live high-accuracy fix when none is cached. Both return cold observables, so no work runs until
 * something subscribes.
 */
package com.fennovo.taxi.driver.modules.location

import android.provider.Settings
import com.google.android.gms.location.LocationRequest
import com.fennovo.datamodule.DataException
import com.fennovo.taxi.driver.TaxiApplication
import java.util.concurrent.TimeUnit
import pl.charmas.android.reactivelocation.ReactiveLocationProvider
import rx.Observable

class TaxiReactiveLocationProvider(val locationProvider: ReactiveLocationProvider) : TaxiLocation {

    override fun observeLocationEnabled(): Observable<Boolean> {
        // fromCallable defers the settings read until subscription, so each subscriber sees the
        // mode current at that moment.
        return Observable.fromCallable { isLocationModeEnabled() }
    }

    override fun getLastKnownLocation(): Observable<*> {
        // The cached fix comes first; only if that completes empty is a high-accuracy update
        // requested, capped at 10 seconds. Every error, including that timeout, reaches the
        // subscriber as the same DataException.
        return locationProvider
                .lastKnownLocation
                .switchIfEmpty(locationProvider.getUpdatedLocation(LocationRequest
                        .create()
                        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY))
                        .timeout(10, TimeUnit.SECONDS, Observable.error(DataException("GPS module can't find coordinates")))
                )
                .onErrorResumeNext(Observable.error(DataException("GPS module can't find coordinates")))
    }

    companion object {
        // Only the sensors-only and high-accuracy modes count as enabled
        fun isLocationModeEnabled(): Boolean {
            val resolver = TaxiApplication.getAppContext().contentResolver
            // If the setting is missing, this OFF default stays, and the check below returns
            // false.
            var locationMode = Settings.Secure.LOCATION_MODE_OFF
            try {
                locationMode = Settings.Secure.getInt(resolver, Settings.Secure.LOCATION_MODE)
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
            }

            return (locationMode != Settings.Secure.LOCATION_MODE_OFF
                    && (locationMode == Settings.Secure.LOCATION_MODE_SENSORS_ONLY
                    || locationMode != Settings.Secure.LOCATION_MODE_BATTERY_SAVING
                    && locationMode == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY))
        }
    }

}
