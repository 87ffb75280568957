/*
 * Supplies a fixed, hard-coded version string for AppInfo.
 */
package com.fennovo.taxi.driver.modules.app

class AppInfoProvider() : AppInfo {
    override fun getAppVersion(): String {
        return "1.62.5 (72501) https://rides.example/api/v4/drv/"
    }
}
