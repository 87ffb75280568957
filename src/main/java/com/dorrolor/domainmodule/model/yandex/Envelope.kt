/*
 * Holds the lower and upper corner values as raw strings; nothing here parses them into numbers.
 */
package com.dorrolor.domainmodule.model.yandex

import com.google.gson.annotations.SerializedName

data class Envelope(
    @SerializedName("lowerCorner")
    val lowerCorner: String,
    @SerializedName("upperCorner")
    val upperCorner: String
)
