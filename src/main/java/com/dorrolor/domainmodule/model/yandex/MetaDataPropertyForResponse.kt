/*
 * Gson wrapper for the response-level metadata, separate from the per-object MetaDataProperty.
 */
package com.dorrolor.domainmodule.model.yandex

import com.google.gson.annotations.SerializedName

data class MetaDataPropertyForResponse(

    @SerializedName("GeocoderResponseMetaData")
    val geocoderResponseMetaData: GeocoderResponseMetaData
)
