/*
 * Holds one route: its bounding box, overview polyline and Leg list; bounds and polyline stay null
 * when the JSON lacks them.
 */
package com.fennovo.datamodule.network.google

import com.google.gson.annotations.SerializedName

class Route {
    @SerializedName("bounds")
    var bounds: Bounds? = null
    @SerializedName("overview_polyline")
    var polyline: OverviewPolyline? = null
    @SerializedName("legs")
    var legs = emptyList<Leg>()
}
