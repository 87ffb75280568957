/*
 * Room entity holding one title in three languages, keyed by the uaTitle value; the other two may
 * be null.
 */
package com.dorrolor.domainmodule.model.zonesettings

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LocaleTranslationRoom(
    @ColumnInfo
    @PrimaryKey var uaTitle: String,
    var ruTitle: String?,
    var enTitle: String?
)
