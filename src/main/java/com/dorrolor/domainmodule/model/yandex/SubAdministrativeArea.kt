/*
 * Gson model for one address level, pairing its name with the nested Locality object.
 */
package com.dorrolor.domainmodule.model.yandex

import com.google.gson.annotations.SerializedName

data class SubAdministrativeArea(
    @SerializedName("SubAdministrativeAreaName")
    val subAdministrativeAreaName: String,

    @SerializedName("Locality")
    val locality: Locality
)
