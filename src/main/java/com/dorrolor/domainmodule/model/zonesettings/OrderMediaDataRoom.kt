/*
 * Room entity for one media file, keyed by its URL, with its locale and type text.
 */
package com.dorrolor.domainmodule.model.zonesettings

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class OrderMediaDataRoom(
    @PrimaryKey var mediaUrl: String = "",
    var locale: String = "",
    var fullType: String = ""
) {
    companion object {
        const val TABLE_NAME = "media_data"
    }
}
