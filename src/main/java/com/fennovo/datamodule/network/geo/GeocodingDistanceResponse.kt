package com.fennovo.datamodule.network.geo

import com.google.gson.annotations.SerializedName
import com.fennovo.datamodule.network.client.BaseResponse

/**
 * The route the geocoder calculated: its points in order and its length.
 */
class GeocodingDistanceResponse(
    @SerializedName("result")
    val result: DistanceResult
) : BaseResponse() {

    class DistanceResult(
        @SerializedName("calc_way")
        val calcWay: List<WayPoint>,
        @SerializedName("distance")
        val distance: Long
    )

    class WayPoint(
        @SerializedName("lat")
        val lat: Double,
        @SerializedName("lng")
        val lng: Double
    )
}
