/*
 * One distance-matrix cell, holding a distance value and a status string.
 */
package com.dorrolor.domainmodule.model.visicom

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("distance")
    val distance: Int,
    @SerializedName("status")
    val status: String
)
