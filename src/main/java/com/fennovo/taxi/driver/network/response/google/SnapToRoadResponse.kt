/*
 * Top-level response holding the "snappedPoints" list, which is null when absent.
 */
package com.fennovo.taxi.driver.network.response.google

import com.google.gson.annotations.SerializedName

class SnapToRoadResponse {
    @SerializedName("snappedPoints")
    var snappedPoints: List<SnappedPoint>? = null
}
