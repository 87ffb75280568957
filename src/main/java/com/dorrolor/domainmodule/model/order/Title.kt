/*
 * Carries one text in seven languages under short JSON keys. Each entry defaults to empty text but
 * may be null, and equality compares all seven entries.
 */
package com.dorrolor.domainmodule.model.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Title (
    @SerializedName("ru") var ru: String? = "",
    @SerializedName("ua") var ua: String? = "",
    @SerializedName("en") var en: String? = "",
    @SerializedName("pol") var pol: String? = "",
    @SerializedName("geo") var geo: String? = "",
    @SerializedName("md") var md: String? = "",
    @SerializedName("ro") var ro: String? = ""
) : Serializable
