/*
 * Loads locale strings for a language, with a force flag passed through to implementations.
 */
package com.dorrolor.domainmodule.repository

import io.reactivex.Completable

interface LocaleStringsRepository {
    fun loadLocaleStrings(lang: String, force: Boolean): Completable
}
