/*
 * Holds a process-wide availability flag and republishes it through a BehaviorSubject seeded with
 * true, so each new observer gets the latest value at once.
 */
package com.fennovo.taxi.driver.services.system

import android.util.Log
import com.fennovo.datamodule.datastore.system.SystemDataSource
import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject

object SystemSettingsDataSource : SystemDataSource {
    private var available = true
    private var wasAvailable = true
    private val connectionPublisher: BehaviorSubject<Boolean> = BehaviorSubject.create(true)

    fun setAvailable(isAvailable: Boolean) {
        wasAvailable = available
        // Only a change is published; repeating the current value emits nothing.
        if (isAvailable != wasAvailable) {
            publishAvailability(isAvailable)
            // Logs the new value, because publishAvailability has already updated available.
            Log.d("available", available.toString())
        }
    }

    fun observeConnection(): Observable<Boolean> {
        val observable = connectionPublisher.subscribeOn(Schedulers.io())
        return observable
    }

    private fun publishAvailability(isAvailable: Boolean) {
        available = isAvailable
        connectionPublisher.onNext(isAvailable)
    }

}
