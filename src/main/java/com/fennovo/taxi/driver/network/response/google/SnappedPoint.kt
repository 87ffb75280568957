/*
 * One entry of snappedPoints, with a Location, an originalIndex and a placeId, all nullable.
 */
package com.fennovo.taxi.driver.network.response.google

import com.google.gson.annotations.SerializedName

class SnappedPoint {
    @SerializedName("location")
    val location: Location? = null

    @SerializedName("originalIndex")
    val originalIndex: Int? = null

    @SerializedName("placeId")
    val placeId: String? = null
}
