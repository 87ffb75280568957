/*
 * Distance body for a list of coordinates, with speed and persent values and the main service
 * listed before the fallback.
 */
package com.fennovo.datamodule.request.geo

import com.google.gson.annotations.SerializedName

class GeocodingDistanceByLocationRequest(
    arrayLocModel: List<GeocodingLocModel>,
    mainService: String,
    failbackSystem: String,
    speed: Double,
    persent: Double
) {
    /**
     * Assigned in its initializer, which runs before the init block because Kotlin runs both in
     * textual order.
     */
    @SerializedName("coor_arr")
    private val coor: List<GeocodingLocModel> =
        arrayLocModel

    @SerializedName("req_geo_system_list")
    private val geoSystemList: Array<String>

    @SerializedName("speed")
    private val speed: Double

    @SerializedName("persent")
    private val persent: Double

    @SerializedName("app_tag")
    private val appTag = "client_driver"

    init {
        geoSystemList = arrayOf(mainService, failbackSystem)
        this.speed = speed
        this.persent = persent
    }
}
