/*
 * Reverse-geocoding body for one coordinate: the init block stores language and limit, wraps
 * latitude and longitude in a LocModel, and lists the main service before the fallback.
 */
package com.fennovo.datamodule.request.geo

import com.google.gson.annotations.SerializedName

class GeocodingByLocationRequest(
    language: String,
    limit: Int,
    latitude: Double,
    longitude: Double,
    mainService: String,
    failbackSystem: String
) {
    @SerializedName("lang")
    private val lang: String

    @SerializedName("coor")
    private val coor: LocModel

    @SerializedName("limit")
    private val limit: Int

    @SerializedName("req_geo_system_list")
    private val geoSystemList: Array<String>

    @SerializedName("app_tag")
    private val appTag = "client_driver"

    inner class LocModel(@field:SerializedName("lat") private val lat: Double, @field:SerializedName("lng") private val lng: Double)

    init {
        this.lang = language
        this.limit = limit
        coor = LocModel(latitude, longitude)
        geoSystemList = arrayOf(mainService, failbackSystem)
    }
}
