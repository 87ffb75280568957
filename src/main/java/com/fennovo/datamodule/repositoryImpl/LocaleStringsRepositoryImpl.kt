/*
 * Keeps translated strings in a local store in step with a remote store. loadLocaleStrings can
 * first reset the stored last-updated time, then calls updateLocalization. updateLocalization
 * syncs the local time and reads it for the language. If that read fails with a DataException or
 * EmptyResultSetException, it seeds the local store from bundled strings and uses their timestamp
 * instead. fetchRemoteLocaleStrings then asks the remote store for changes since that time and
 * saves any it gets. Each step is chained with andThen or flatMap, so it starts only after the one
 * before completes, and the first error ends the chain.
 */
package com.fennovo.datamodule.repositoryImpl

import androidx.room.EmptyResultSetException
import com.fennovo.datamodule.DataException
import com.fennovo.datamodule.datastore.internationalization.LocaleStringsDataStore
import com.dorrolor.domainmodule.repository.LocaleStringsRepository
import io.reactivex.Completable
import io.reactivex.Single
import org.json.JSONException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class LocaleStringsRepositoryImpl(
    private val localLocaleStringsDataStore: LocaleStringsDataStore,
    private val remoteLocaleStringsDataStore: LocaleStringsDataStore
) :
    LocaleStringsRepository {

    /**
     * With forceUpdate false, the stored time is used as is.
     */
    override fun loadLocaleStrings(
        lang: String,
        forceUpdate: Boolean
    ): Completable =
        if (forceUpdate) {
            // Formatted in UTC, the zone setLastUpdatedTime parses it in, so the epoch is stored.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(Date(0))
                .run {
                    // Date(0) formats to "1970-01-01T00:00:00", which is stored before
                    // updateLocalization runs.
                    localLocaleStringsDataStore.setLastUpdatedTime(this)
                        .andThen(updateLocalization(lang))
                }
        } else {
            updateLocalization(lang)
        }

    /**
     * load locale strings from local json file
     */
    @Throws(JSONException::class)
    private fun loadLocalLocaleStrings(): Single<String> =
        localLocaleStringsDataStore.loadLocaleStrings()
            .flatMap { (lastUpdated, dataList) ->
                localLocaleStringsDataStore.saveLocalization(dataList)
                    .andThen(localLocaleStringsDataStore.setLastUpdatedTime(lastUpdated))
                    .andThen(Single.just(lastUpdated))
            }


    /**
     * get remote translations data and update locale in database
     */
    private fun fetchRemoteLocaleStrings(
        lang: String,
        timestamp: String
    ): Completable =
        remoteLocaleStringsDataStore.fetchLocaleStrings(lang, timestamp)
            .flatMapCompletable { dataList ->
                if (dataList.isNotEmpty()) {
                    // Keys are changed in place, for example "greeting" becomes "greeting_en" for
                    // lang "en", so entries for different languages stay distinct in the local
                    // store.
                    dataList.forEach { it.key += "_$lang" }
                    // markLanguageUpdated runs only after the save completes; if the save fails,
                    // the language is not marked.
                    localLocaleStringsDataStore.saveLocalization(dataList)
                        .andThen(localLocaleStringsDataStore.markLanguageUpdated(lang))
                } else {
                    // An empty remote list saves nothing and leaves the language unmarked.
                    Completable.complete()
                }
            }

    /**
     * update localization starting from the stored last updated time,
     * falling back to the local locale strings when none is stored
     */
    private fun updateLocalization(lang: String) =
        localLocaleStringsDataStore.syncLastUpdatedTime()
            .andThen(
                localLocaleStringsDataStore.getLastUpdatedTime(lang)
                    .onErrorResumeNext { err ->
                        when (err) {
                            is DataException,
                            is EmptyResultSetException -> loadLocalLocaleStrings()
                            else -> Single.error(err)
                        }
                    }
                    .flatMapCompletable { time ->
                        fetchRemoteLocaleStrings(lang, time)
                    }
            )
}
