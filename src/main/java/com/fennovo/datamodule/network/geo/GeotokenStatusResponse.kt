/*
 * Reads a GeoTokenStatus from the JSON key result; SerializedName maps that key onto the
 * differently named geoTokenStatus property.
 */
package com.fennovo.datamodule.network.geo

import com.google.gson.annotations.SerializedName
import com.fennovo.datamodule.network.client.BaseResponse
import com.dorrolor.domainmodule.model.geotoken.GeoTokenStatus

data class GeotokenStatusResponse(
        @SerializedName("result") var geoTokenStatus: GeoTokenStatus
) : BaseResponse()
