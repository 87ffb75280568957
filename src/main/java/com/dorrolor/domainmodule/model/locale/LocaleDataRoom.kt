/*
 * Room entity that stores one localized string per row, with key and value also mapped from JSON
 * by Gson.
 */
package com.dorrolor.domainmodule.model.locale

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * Only key is the primary key, so one key cannot be stored twice, even under different languages.
 */
@Entity
data class LocaleDataRoom(
    @ColumnInfo(name = "key")
    @PrimaryKey
    @SerializedName("key")
    var key: String,
    @ColumnInfo(name = "value")
    @SerializedName("value")
    var value: String,
    @ColumnInfo(name = "language")
    var language: String
)
