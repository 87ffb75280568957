/*
 * Reports the device's current default locale, read fresh on every getLocale call.
 */
package com.fennovo.datamodule.datastore.language

import io.reactivex.Completable
import java.util.Locale

class LocalLocaleDataStore : LocaleDataStore {
    override fun getLocale(): Locale {
        return Locale.getDefault()
    }

    override fun setLocale(locale: Locale): Completable {
        TODO("not implemented")
    }
}
