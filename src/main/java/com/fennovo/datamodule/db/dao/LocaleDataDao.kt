/*
 * Room DAO that saves locale rows as a Completable and looks up one locale as a nullable string.
 */
package com.fennovo.datamodule.db.dao

import androidx.room.Dao
import com.dorrolor.domainmodule.model.locale.LocaleDataRoom
import io.reactivex.Completable

@Dao
interface LocaleDataDao {
    fun saveLocales(locales: List<LocaleDataRoom>): Completable

    fun getLocale(locale: String): String?
}
