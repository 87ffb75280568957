/*
 * Two ways to end the settings screen: a plain close, or a finish that returns the settings.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings

interface ViewActivity {

    fun close()

    fun finishWithSettings()

}
