/*
 * Latitude and longitude pair that the geocoding requests serialize under lat and lng.
 */
package com.fennovo.datamodule.request.geo

import com.google.gson.annotations.SerializedName

class GeocodingLocModel(
    @field:SerializedName("lat") val lat: Double,
    @field:SerializedName("lng") val lng: Double
) {

}
