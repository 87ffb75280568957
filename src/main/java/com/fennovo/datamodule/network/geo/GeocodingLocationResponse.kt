/*
 * Wraps the geocoding reply, reading the JSON array under the key result into a list of
 * GeocodingLocationDTO places.
 */
package com.fennovo.datamodule.network.geo

import com.google.gson.annotations.SerializedName
import com.fennovo.datamodule.network.client.BaseResponse

data class GeocodingLocationResponse(
        @SerializedName("result")
    var places: List<GeocodingLocationDTO>
) : BaseResponse()
