/*
 * Callback with one hook, onDismiss.
 */
package com.fennovo.taxi.driver.activity

interface AutosnapAcceptAlertListener {
    fun onDismiss()
}
