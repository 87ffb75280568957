/*
 * Contract for reading the current locale and setting one asynchronously.
 */
package com.fennovo.datamodule.datastore.language

import io.reactivex.Completable
import java.util.Locale

interface LocaleDataStore {
    fun getLocale(): Locale
    fun setLocale(locale: Locale): Completable
}
