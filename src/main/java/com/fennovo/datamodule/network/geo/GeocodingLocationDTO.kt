/*
 * Holds one geocoded place as Gson reads it from JSON: address parts, coordinates and a microzone,
 * all nullable.
 */
package com.fennovo.datamodule.network.geo

import com.google.gson.annotations.SerializedName
import com.fennovo.datamodule.network.client.BaseResponse
import com.dorrolor.domainmodule.model.Microzone

/**
 * Only microzone has no default, so building this in code must pass it, even as null.
 */
data class GeocodingLocationDTO(
        @SerializedName("address")
        var address: String? = "",
        @SerializedName("city")
        var city: String? = "",
        @SerializedName("house_number")
        var houseNumber: String? = "",
        @SerializedName("lat")
        var lat: Double? = 0.0,
        @SerializedName("lng")
        var lng: Double? = 0.0,
        @SerializedName("microzone")
        var microzone: Microzone?
) : BaseResponse()
