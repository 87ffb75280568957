/*
 * Contract for checking whether Google Play services can be used.
 */
package com.fennovo.taxi.driver.modules.app

interface AppPlayServicesStatus {
    fun isPlayServicesAvailable(): Boolean
}
