package com.fennovo.datamodule.network.favourite

import com.google.gson.annotations.SerializedName

/**
 * A favourite place as the server sends it; DataToDomainMapper turns it into a FavouritePlace.
 */
data class FavouritePlaceDTO(
    @SerializedName("id")
    val id: String,
    @SerializedName("city")
    val city: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("house_number")
    val houseNumber: String,
    @SerializedName("building_number")
    val buildingNumber: String,
    @SerializedName("favourite_forced")
    val favouriteForced: String,
    @SerializedName("location")
    val location: List<Double>
)
