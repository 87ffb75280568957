/*
 * Builds a view Intent for the market details page of the package id in the URI, lazily and only
 * once, and checks through PackageManager whether any activity resolves it. Callers can check
 * isIntentResolvable before starting the intent.
 */
package com.fennovo.taxi.driver.domain.update

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

class UpdateApplicationUseCaseImpl(private val packageManager: PackageManager) : UpdateApplicationUseCase {

    private val intentLazy = lazy {
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("market://details?id=com.fennovo.taxi.driver")
        }
    }

    private val intentValue
        get() = intentLazy.value

    override val intent: Intent
        get() = intentValue

    override val isIntentResolvable: Boolean
        get() = intentValue.resolveActivity(packageManager) != null

}
