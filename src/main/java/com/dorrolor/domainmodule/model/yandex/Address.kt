/*
 * Holds a parsed address: its country code, formatted text and component list, filled by Gson.
 */
package com.dorrolor.domainmodule.model.yandex

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("formatted")
    val formatted: String,
    @SerializedName("Components")
    val components: List<Component>
)
