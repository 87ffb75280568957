/*
 * Top-level directions reply: a status string and a Route list, both empty until JSON fills them.
 */
package com.fennovo.datamodule.network.google

import com.google.gson.annotations.SerializedName

class GoogleDistanceResponse {
    @SerializedName("status")
    var status: String = ""
    @SerializedName("routes")
    var routes = emptyList<Route>()
}
