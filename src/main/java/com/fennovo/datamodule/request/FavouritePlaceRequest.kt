/*
 * Body for saving a favourite place; Gson writes each private field under its annotated key, and
 * only the name is non-nullable.
 */
package com.fennovo.datamodule.request

import com.google.gson.annotations.SerializedName

data class FavouritePlaceRequest(
    @SerializedName("name") private val name: String,
    @SerializedName("longitude") private val longitude: Float?,
    @SerializedName("latitude") private val latitude: Float?,
    @SerializedName("address") private val address: String?,
    @SerializedName("favourite_forced") private val favouriteForced: Int?
)
