/*
 * Room entity for a zone, keyed by id, storing its title, country id, problem-region flag and
 * optional translations.
 */
package com.dorrolor.domainmodule.model.zonesettings

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ZoneRoom(
    @ColumnInfo
    @PrimaryKey var id: String,
    @ColumnInfo var title: String,
    @Embedded var zoneTranslations: LocaleTranslationRoom?,
    @ColumnInfo var isProblemRegion: Boolean,
    @ColumnInfo var countryId: String
) {
    companion object {
        const val TABLE_NAME = "zone"
    }
}
