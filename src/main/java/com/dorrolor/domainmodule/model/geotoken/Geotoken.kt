/*
 * Same three fields, types and JSON keys as GeoTokenStatus, so one JSON payload can be parsed into
 * either type.
 */
package com.dorrolor.domainmodule.model.geotoken

import com.google.gson.annotations.SerializedName

data class Geotoken(
    @SerializedName("geo_token")
    var token: String,
    @SerializedName("allow_calls")
    var allowCalls: Int,
    @SerializedName("secs_to_expire")
    var secsToExpire: Int
)
