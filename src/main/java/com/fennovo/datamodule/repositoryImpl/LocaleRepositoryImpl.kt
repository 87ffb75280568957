/*
 * Chooses a locale from the characters in an address and writes it to the cache store. The remote
 * store's locale is the fallback. getLocale reads the separate local store instead.
 */
package com.fennovo.datamodule.repositoryImpl

import com.fennovo.datamodule.datastore.language.LocaleDataStore
import com.dorrolor.domainmodule.repository.LocaleRepository
import io.reactivex.Completable
import java.util.Locale

class LocaleRepositoryImpl(
    val cacheLocaleDataStore: LocaleDataStore,
    val localLocaleDataStore: LocaleDataStore,
    val remoteLocaleDataStore: LocaleDataStore
) : LocaleRepository {

    override fun getLocale(): Locale = localLocaleDataStore.getLocale()

    override fun setLocale(address: String): Completable =
        when {
            // Both patterns match only when every letter lies in the basic А–я range and none is
            // Ы, ы, Ъ, ъ, Э or э. "Одеса 5" is such an address, so it gets the remote locale.
            address.matches("^[А-яЁёЫыЪъ'\\s.,0-9]+$".toRegex()) && address
                .matches("^[А-яІіІїЄє'\\s.,0-9&&[^ЫыЪъЭэ]]+$".toRegex()) -> cacheLocaleDataStore
                .setLocale(remoteLocaleDataStore.getLocale())
            // Reached when the address contains Ы, ы, Ъ, ъ, Ё or ё and otherwise fits the first
            // pattern.
            address.matches("^[А-яЁёЫыЪъ'\\s.,0-9]+$".toRegex()) -> cacheLocaleDataStore
                .setLocale(Locale("ru"))
            address.matches("^[A-z'\\s.,0-9]+$".toRegex()) -> cacheLocaleDataStore
                .setLocale(Locale("en"))
            // Reached for Cyrillic text with І, і, Ї, ї, Є or є. Those letters fail the first
            // pattern. Mixed Latin and Cyrillic text falls to the remote locale.
            address.matches("^[А-яІіІїЄє'\\s.,0-9]+$".toRegex()) -> cacheLocaleDataStore
                .setLocale(Locale("uk", "UA"))
            else ->  cacheLocaleDataStore
                .setLocale(remoteLocaleDataStore.getLocale())
        }
}
