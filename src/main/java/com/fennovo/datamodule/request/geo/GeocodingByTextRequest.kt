/*
 * Geocoding text search body; the init block copies each argument into its serialized field.
 */
package com.fennovo.datamodule.request.geo

import com.google.gson.annotations.SerializedName

class GeocodingByTextRequest(
    language: String,
    limitRequest: Array<Int>,
    services: Array<String>,
    searchText: String,
    city: String,
    searchPoint: GeocodingLocModel
) {
    @SerializedName("lang")
    private val lang: String

    @SerializedName("text")
    private val searchText: String

    /**
     * The limit array and service list are sent as given, with no length or order check.
     */
    @SerializedName("limit_arr")
    private val limit: Array<Int>

    @SerializedName("req_geo_system_list")
    private val services: Array<String>

    @SerializedName("city")
    private val city: String

    @SerializedName("app_tag")
    private val appTag = "client_driver"

    /**
     * The search point reuses GeocodingLocModel, so it serializes as a lat/lng object under
     * cur_coor.
     */
    @SerializedName("cur_coor")
    private val searchPoint: GeocodingLocModel

    init {
        this.lang = language
        this.limit = limitRequest
        this.services = services
        this.searchText = searchText
        this.city = city
        this.searchPoint = searchPoint
    }
}
