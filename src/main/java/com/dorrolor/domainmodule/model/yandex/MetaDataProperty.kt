/*
 * Gson wrapper whose only field unwraps the per-object GeocoderMetaData key.
 */
package com.dorrolor.domainmodule.model.yandex

import com.google.gson.annotations.SerializedName

data class MetaDataProperty(

    @SerializedName("GeocoderMetaData")
    val geocoderMetaData: GeocoderMetaData
)
