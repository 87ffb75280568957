/*
 * Gson model holding the premise number as text, not as a number.
 */
package com.dorrolor.domainmodule.model.yandex

import com.google.gson.annotations.SerializedName

data class Premise(

    @SerializedName("PremiseNumber")
    val premiseNumber: String
)
