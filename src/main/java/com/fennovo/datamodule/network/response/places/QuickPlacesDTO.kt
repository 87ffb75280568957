/*
 * Describes one quick place from the server: its coordinates, address parts and name, all kept as
 * text.
 */
package com.fennovo.datamodule.network.response.places

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * favouriteType reads the "favourite_forced" key and is the only nullable field; longitude and
 * latitude stay strings.
 */
data class QuickPlacesDTO(
    @SerializedName("id") val id : String,
    @SerializedName("longitude") val longitude : String,
    @SerializedName("latitude") val latitude : String,
    @SerializedName("address") val address : String,
    @SerializedName("name") val name : String,
    @SerializedName("city") val city : String,
    @SerializedName("building_number") val buildingNumber : String,
    @SerializedName("house_number") val houseNumber : String,
    @SerializedName("favourite_forced") val favouriteType : Int?
) : Serializable
