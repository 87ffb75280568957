/*
 * Device type and token body; nothing in the class assigns either lateinit field.
 */
package com.fennovo.datamodule.request.geo

import com.google.gson.annotations.SerializedName

class GeoTokenRequest {
    @SerializedName("device_type")
    private lateinit var device: String

    @SerializedName("device_token")
    private lateinit var token: String
}
