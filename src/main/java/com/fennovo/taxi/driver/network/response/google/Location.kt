/*
 * Latitude and longitude pair read by Gson; either one stays null if its field is missing.
 */
package com.fennovo.taxi.driver.network.response.google

import com.google.gson.annotations.SerializedName

class Location {
    @SerializedName("latitude")
    var latitude: Double? = null
    @SerializedName("longitude")
    var longitude: Double? = null
}
