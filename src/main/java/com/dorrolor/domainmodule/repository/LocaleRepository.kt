/*
 * Reads the Locale synchronously, while setLocale takes a language string and signals only
 * completion.
 */
package com.dorrolor.domainmodule.repository

import io.reactivex.Completable
import java.util.Locale

interface LocaleRepository {
    fun getLocale(): Locale
    fun setLocale(lang: String): Completable
}
