/*
 * Declares the location contract: a location-mode check and a last-known-position stream, both
 * RxJava observables.
 */
package com.fennovo.taxi.driver.modules.location

import rx.Observable

interface TaxiLocation {
    fun observeLocationEnabled(): Observable<Boolean>
    fun getLastKnownLocation(): Observable<*>
}
