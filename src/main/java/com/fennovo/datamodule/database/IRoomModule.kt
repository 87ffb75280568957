package com.fennovo.datamodule.database

import android.content.Context
import com.fennovo.datamodule.db.DorroLorDb
import java.util.Locale

interface IRoomModule {

    fun getString(resId: Int): String

    fun localizeWithContext(stringKey: String, context: Context): String {
        val localeKey = Locale.getDefault().language
        // Only en, ru and uk are supported, anything else falls back to ru
        val lang = if (localeKey == "en" || localeKey == "ru" || localeKey == "uk") {
            Locale.getDefault().language
        } else {
            "ru"
        }
        val dao = DorroLorDb.getDatabase(context).localeDataDao()
        // Rows are keyed as key plus language suffix, e.g. key "greeting" under a uk locale looks
        // up "greeting_uk".
        val localize = dao.getLocale("${stringKey}_${lang}")

        // A missing or empty translation returns the key itself instead of failing.
        return if (localize.isNullOrEmpty()) {
            stringKey
        } else {
            localize
        }
    }

    fun localize(stringKey: String): String {
        val localeKey = Locale.getDefault().language
        // Only en, ru and uk are supported, anything else falls back to ru
        val lang = if (localeKey == "en" || localeKey == "ru" || localeKey == "uk") {
            Locale.getDefault().language
        } else {
            "ru"
        }
        // If getInstance gives null, the lookup is skipped and the key itself is returned.
        val dao = DorroLorDb.getInstance()?.localeDataDao()
        val localize = dao?.getLocale("${stringKey}_${lang}")

        return if (localize.isNullOrEmpty()) {
            stringKey
        } else {
            localize
        }
    }
}
