/*
 * Supplies the app update Intent and whether the device can open it.
 */
package com.fennovo.taxi.driver.domain.update

import android.content.Intent

interface UpdateApplicationUseCase {

    val intent: Intent
    val isIntentResolvable: Boolean
}
