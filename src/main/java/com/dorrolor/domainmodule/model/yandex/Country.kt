/*
 * Groups an address line, country name code and country name with the nested AdministrativeArea,
 * so Gson builds the address hierarchy from country downward.
 */
package com.dorrolor.domainmodule.model.yandex

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("AddressLine")
    val addressLine: String,
    @SerializedName("CountryNameCode")
    val countryNameCode: String,
    @SerializedName("CountryName")
    val countryName: String,
    @SerializedName("AdministrativeArea")
    val administrativeArea: AdministrativeArea
)
