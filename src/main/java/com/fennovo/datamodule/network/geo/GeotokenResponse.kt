/*
 * Reads the single Geotoken under the JSON key result; geotoken has no default, so code building
 * this must pass one.
 */
package com.fennovo.datamodule.network.geo

import com.google.gson.annotations.SerializedName
import com.fennovo.datamodule.network.client.BaseResponse
import com.dorrolor.domainmodule.model.geotoken.Geotoken

data class GeotokenResponse(@SerializedName("result") var geotoken: Geotoken): BaseResponse()
