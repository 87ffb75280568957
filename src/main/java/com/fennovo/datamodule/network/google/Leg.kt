/*
 * Gson model holding a leg's distance and duration as nullable Value objects.
 */
package com.fennovo.datamodule.network.google

import com.google.gson.annotations.SerializedName

class Leg {

    @SerializedName("distance")
    var distance: Value? = null
    @SerializedName("duration")
    var duration: Value? = null

}
