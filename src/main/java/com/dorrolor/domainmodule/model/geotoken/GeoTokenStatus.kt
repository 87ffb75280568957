/*
 * Gson fills this mutable holder from the geo_token, allow_calls and secs_to_expire JSON keys,
 * with non-null fields.
 */
package com.dorrolor.domainmodule.model.geotoken

import com.google.gson.annotations.SerializedName

data class GeoTokenStatus(
    @SerializedName("geo_token")
    var token: String,
    @SerializedName("allow_calls")
    var allowCalls: Int,
    @SerializedName("secs_to_expire")
    var secsToExpire: Int
)
