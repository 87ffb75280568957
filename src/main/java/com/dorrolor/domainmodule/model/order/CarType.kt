/*
 * Gson-mapped vehicle type that is Serializable, so the whole object can be passed through Java
 * serialization.
 */
package com.dorrolor.domainmodule.model.order

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * String fields default to empty but accept null, and isCargo has no default, so every constructor
 * call must supply it.
 */
data class CarType(
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("behavior_category")
    var behaviorCategory: String? = "",
    @SerializedName("is_cargo")
    var isCargo: Boolean
) : Serializable
