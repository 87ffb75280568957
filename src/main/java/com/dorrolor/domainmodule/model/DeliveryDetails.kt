package com.dorrolor.domainmodule.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The parcel of a delivery order; sizes and weight come as text.
 */
data class DeliveryDetails(
    @SerializedName("length")
    var length: String? = null,
    @SerializedName("width")
    var width: String? = null,
    @SerializedName("height")
    var height: String? = null,
    @SerializedName("weight")
    var weight: String? = null,
    @SerializedName("parcel_description")
    var parcelDescription: String? = null
) : Serializable
