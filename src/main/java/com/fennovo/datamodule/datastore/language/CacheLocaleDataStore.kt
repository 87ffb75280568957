/*
 * Holds a locale in memory, starting from the default at construction; setLocale changes it only
 * once its Completable is subscribed.
 */
package com.fennovo.datamodule.datastore.language

import io.reactivex.Completable
import java.util.Locale

class CacheLocaleDataStore : LocaleDataStore {
    private var locale: Locale = Locale.getDefault()

    override fun getLocale(): Locale {
        return locale
    }

    override fun setLocale(locale: Locale): Completable {
        return Completable.create { emitter ->
            this@CacheLocaleDataStore.locale = locale
            emitter.onComplete()
        }
    }
}
