/*
 * Pairs the northeast and southwest corners of a box; each stays null unless JSON sets it.
 */
package com.fennovo.datamodule.network.google

import com.google.gson.annotations.SerializedName

class Bounds {
    @SerializedName("northeast")
    var northeast: Bound? = null

    @SerializedName("southwest")
    var southwest: Bound? = null
}
