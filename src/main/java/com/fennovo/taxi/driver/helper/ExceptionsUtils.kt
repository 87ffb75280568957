/*
 * True only for an ApiException whose code is 410, otherwise false.
 */
package com.fennovo.taxi.driver.helper

import com.dorrolor.domainmodule.model.ApiException

fun Throwable.isGoneError(): Boolean {
    return when {
        this is ApiException -> code == 410
        else -> false
    }
}
