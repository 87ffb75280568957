/*
 * Pairs a LatLng with an active flag in a Serializable data class.
 */
package com.dorrolor.domainmodule.model

import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

data class FixedCoordinatesModel(
    val active: Boolean,
    val fixedCoordinates: LatLng
) : Serializable
