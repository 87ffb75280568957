/*
 * An IllegalStateException whose message is always the same fixed text.
 */
package com.fennovo.taxi.driver.exceptions

class NoSettingsException : IllegalStateException() {
    override val message: String?
        get() = "No Settings Found"
}
