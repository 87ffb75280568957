/*
 * Holds one latitude and longitude pair read from JSON, both starting at 0.0.
 */
package com.fennovo.datamodule.network.google

import com.google.gson.annotations.SerializedName

class Bound {
    @SerializedName("lat")
    var lat: Double = 0.toDouble()

    @SerializedName("lng")
    var lng: Double = 0.toDouble()
}
