/*
 * Gson model pairing a street name with its nested Premise, read from capitalized JSON keys.
 */
package com.dorrolor.domainmodule.model.yandex

import com.google.gson.annotations.SerializedName

data class Thoroughfare(
    @SerializedName("ThoroughfareName")
    val thoroughfareName: String,

    @SerializedName("Premise")
    val premise: Premise
)
