/*
 * Contract shared by the local asset-and-preferences store and the remote service store for
 * localized strings, per-language update times and saving; implementations take the single String
 * as a time or language.
 */
package com.fennovo.datamodule.datastore.internationalization

import com.dorrolor.domainmodule.model.locale.LocaleDataRoom
import io.reactivex.Completable
import io.reactivex.Single

interface LocaleStringsDataStore {
    fun saveLocalization(localization: List<LocaleDataRoom>): Completable
    fun syncLastUpdatedTime(): Completable
    fun getLastUpdatedTime(key: String): Single<String>
    fun setLastUpdatedTime(key: String): Completable
    fun markLanguageUpdated(lang: String): Completable

    fun loadLocaleStrings(): Single<Pair<String, List<LocaleDataRoom>>>
    fun fetchLocaleStrings(language: String, lastUpdate: String): Single<List<LocaleDataRoom>?>
}
