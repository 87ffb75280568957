/*
 * Contract for reporting the app's version string.
 */
package com.fennovo.taxi.driver.modules.app

interface AppInfo {
    fun getAppVersion(): String
}
