/*
 * Serializable Gson model of one media file from zone settings; snake_case JSON keys map to
 * fullType, locale and fileUrl, all nullable.
 */
package com.dorrolor.domainmodule.model.zonesettings

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ZoneSettingsMediaData(
    @SerializedName("full_type") var fullType: String? = null,
    @SerializedName("locale") var locale: String? = null,
    @SerializedName("file_url") var fileUrl: String? = null
) : Serializable
