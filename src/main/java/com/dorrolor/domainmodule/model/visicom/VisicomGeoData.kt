/*
 * Holds geo_centroid, whose coordinates value Gson reads into a LocationModel.
 */
package com.dorrolor.domainmodule.model.visicom

import com.google.gson.annotations.SerializedName
import com.dorrolor.domainmodule.model.LocationModel

data class VisicomGeoData(
    @SerializedName("coordinates")
    var location: LocationModel
)
