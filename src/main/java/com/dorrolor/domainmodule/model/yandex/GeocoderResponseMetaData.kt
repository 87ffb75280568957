/*
 * Gson model for request-level metadata: the request text, the found and results values kept as
 * strings, the bounds, a point and a kind.
 */
package com.dorrolor.domainmodule.model.yandex

import com.google.gson.annotations.SerializedName

data class GeocoderResponseMetaData(

    @SerializedName("request")
    val request: String,

    @SerializedName("found")
    val found: String,

    @SerializedName("results")
    val results: String,

    @SerializedName("boundedBy")
    val boundedBy: BoundedBy,

    @SerializedName("Point")
    val point: Point,

    @SerializedName("kind")
    val kind: String
)
