/*
 * Holds one zone title per locale, keyed by the ru, ua and en JSON fields.
 */
package com.dorrolor.domainmodule.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Any locale missing from the JSON stays null.
 */
data class ZoneLocaleTranslation constructor(
        @SerializedName("ru") var ruTitle: String? = null,
        @SerializedName("ua") var uaTitle: String? = null,
        @SerializedName("en") var enTitle: String? = null
) : Serializable
