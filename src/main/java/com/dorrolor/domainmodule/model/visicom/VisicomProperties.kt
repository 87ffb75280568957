/*
 * Gson model of a feature's properties. Category decides which of name, street, streetType and
 * type VisicomFeature combines, and settlement supplies both its address and its city.
 */
package com.dorrolor.domainmodule.model.visicom

import com.google.gson.annotations.SerializedName

data class VisicomProperties(
    @SerializedName("categories")
    var category: VisicomCategories,
    @SerializedName("name")
    var name: String,
    @SerializedName("street")
    var street: String,
    @SerializedName("street_type")
    var streetType: String,
    @SerializedName("settlement")
    var settlement: String,
    @SerializedName("settlement_type")
    var settlementType: String,
    @SerializedName("type")
    var type: String,
)
