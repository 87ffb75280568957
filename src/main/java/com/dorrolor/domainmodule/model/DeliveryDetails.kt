package com.dorrolor.domainmodule.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The parcel of a delivery order; sizes and the door (porch, floor, flat) come as text, the weight
 * as a number, the two services as flags.
 */
data class DeliveryDetails(
    @SerializedName("length")
    var length: String? = null,
    @SerializedName("width")
    var width: String? = null,
    @SerializedName("height")
    var height: String? = null,
    @SerializedName("weight")
    var weight: Double? = null,
    @SerializedName("parcel_description")
    var parcelDescription: String? = null,
    @SerializedName("door_to_door_delivery_on")
    var deliveryToDoor: Boolean? = null,
    @SerializedName("buy_and_bring_on")
    var buyAndBring: Boolean? = null,
    @SerializedName("porch")
    var porch: String? = null,
    @SerializedName("floor")
    var floor: String? = null,
    @SerializedName("flat")
    var flat: String? = null
) : Serializable
