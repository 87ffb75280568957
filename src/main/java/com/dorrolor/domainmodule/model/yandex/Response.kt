/*
 * Top-level Gson model; its single field wraps the GeoObjectCollection key.
 */
package com.dorrolor.domainmodule.model.yandex

import com.google.gson.annotations.SerializedName

data class Response(

    @SerializedName("GeoObjectCollection")
    val geoObjectCollection: GeoObjectCollection
)
