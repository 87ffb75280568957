/*
 * Gson model holding a position as one raw, unparsed string.
 */
package com.dorrolor.domainmodule.model.yandex

import com.google.gson.annotations.SerializedName

data class Point(

    @SerializedName("pos")
    val pos: String
)
