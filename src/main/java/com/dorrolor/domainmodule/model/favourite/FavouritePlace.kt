/*
 * Holds one favourite place that Gson reads from JSON, binding each field to the key named in its
 * annotation. Serializable lets the whole object, location list included, go through Java
 * serialization.
 */
package com.dorrolor.domainmodule.model.favourite

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only city may be null; city, name, address and location are var and can be changed after
 * parsing, while the other fields stay fixed.
 */
data class FavouritePlace(
    @SerializedName("id")
    val id: String,
    @SerializedName("city")
    var city: String?,
    @SerializedName("name")
    var name: String,
    @SerializedName("address")
    var address: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("house_number")
    val houseNumber: String,
    @SerializedName("building_number")
    val buildingNumber: String,
    @SerializedName("favourite_forced")
    val favouriteForced: String,
    @SerializedName("location")
    var location: List<Double>
) : Serializable
