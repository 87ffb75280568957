/*
 * Maps an administrative area's name and its nested sub-area, both filled by Gson from capitalized
 * JSON keys.
 */
package com.dorrolor.domainmodule.model.yandex

import com.google.gson.annotations.SerializedName

data class AdministrativeArea(
    @SerializedName("AdministrativeAreaName")
    val administrativeAreaName: String,
    @SerializedName("SubAdministrativeArea")
    val subAdministrativeArea: SubAdministrativeArea
)
