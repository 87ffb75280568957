/*
 * Gson target for a Visicom reply with an id, properties, a "geo_centroid" read into geoData and a
 * "features" array read into addresses. It does not extend BaseResponse, so these keys are read at
 * the top level.
 */
package com.fennovo.datamodule.network.response

import com.google.gson.annotations.SerializedName
import com.dorrolor.domainmodule.model.visicom.VisicomFeature
import com.dorrolor.domainmodule.model.visicom.VisicomGeoData
import com.dorrolor.domainmodule.model.visicom.VisicomProperties

class VisicomAddressResponse {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("properties")
    var properties: VisicomProperties? = null

    @SerializedName("geo_centroid")
    var geoData: VisicomGeoData? = null

    /**
     * Empty, not null, when "features" is missing.
     */
    @SerializedName("features")
    var addresses: List<VisicomFeature> = emptyList()

}
