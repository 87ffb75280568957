/*
 * Wraps the service's locale-data call for one language and a last-update time, tagging each
 * result with that language.
 */
package com.fennovo.datamodule.datastore.internationalization

import com.fennovo.datamodule.services.V4RetrofitService
import com.dorrolor.domainmodule.model.locale.LocaleDataRoom
import io.reactivex.Completable
import io.reactivex.Single

class RemoteLocaleStringsDataStore(private val retrofitService: V4RetrofitService) :
    LocaleStringsDataStore {
    override fun saveLocalization(localization: List<LocaleDataRoom>): Completable {
        TODO("not implemented")
    }

    override fun syncLastUpdatedTime(): Completable {
        TODO("not implemented")
    }

    override fun setLastUpdatedTime(time: String): Completable {
        TODO("not implemented")
    }

    override fun markLanguageUpdated(lang: String): Completable {
        TODO("not implemented")
    }

    override fun loadLocaleStrings(): Single<Pair<String, List<LocaleDataRoom>>> {
        TODO("not implemented")
    }

    override fun getLastUpdatedTime(language: String): Single<String> {
        TODO("not implemented")
    }

    /**
     * Sets language on each returned item in place to the requested code. When localeData is null,
     * the ?. call skips the tagging. The work runs only on subscription, inside the Single that
     * the service returns.
     */
    override fun fetchLocaleStrings(
        language: String,
        lastUpdate: String
    ): Single<List<LocaleDataRoom>?> =
        retrofitService.getLocaleData(language, lastUpdate)
            .map { resp ->
                resp.localeData?.forEach { item ->
                    item.language = language
                }
                resp.localeData
            }
}
