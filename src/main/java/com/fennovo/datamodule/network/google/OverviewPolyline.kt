/*
 * Holds a route's encoded polyline, read from the JSON key points into polylineString.
 */
package com.fennovo.datamodule.network.google

import com.google.gson.annotations.SerializedName

class OverviewPolyline {
    @SerializedName("points")
    var polylineString: String = ""
}
