/*
 * Distance matrix body with origin and destination coordinate lists; all five fields are lateinit
 * and nothing in the class assigns them, including app_tag.
 */
package com.fennovo.datamodule.request.geo

import com.google.gson.annotations.SerializedName

class GeocodingDistanceMatrixRequest {
    @SerializedName("lang")
    private lateinit var lang: String

    @SerializedName("origin_arr")
    private lateinit var origins: List<GeocodingLocModel>

    @SerializedName("dest_arr")
    private lateinit var destinations: List<GeocodingLocModel>

    @SerializedName("req_geo_system_list")
    private lateinit var services: Array<String>

    @SerializedName("app_tag")
    private lateinit var appTag: String
}
