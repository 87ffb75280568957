/*
 * Gson model for a locality: its name and the nested thoroughfare object.
 */
package com.dorrolor.domainmodule.model.yandex

import com.google.gson.annotations.SerializedName

data class Locality(

    @SerializedName("LocalityName")
    val localityName: String,

    @SerializedName("Thoroughfare")
    val thoroughfare: Thoroughfare
)
