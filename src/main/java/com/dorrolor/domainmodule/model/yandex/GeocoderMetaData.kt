/*
 * Gson model for one geocoded object's match data: its kind, full text, precision, and its address
 * in two structured forms.
 */
package com.dorrolor.domainmodule.model.yandex

import com.google.gson.annotations.SerializedName

data class GeocoderMetaData(

    @SerializedName("kind")
    val kind: String,

    @SerializedName("text")
    val text: String,

    @SerializedName("precision")
    val precision: String,

    @SerializedName("Address")
    val address: Address,

    @SerializedName("AddressDetails")
    val addressDetails: AddressDetails
)
