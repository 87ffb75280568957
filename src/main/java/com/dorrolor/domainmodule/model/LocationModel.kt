package com.dorrolor.domainmodule.model

import java.io.Serializable

/**
 * A point as latitude and longitude; on the wire it is the array [longitude, latitude]
 * (LocationModelSerializer / LocationModelDeserializer).
 */
data class LocationModel(
    var latitude: Double,
    var longitude: Double
) : Serializable
