/*
 * Wraps the Country object that Gson reads from the "Country" key.
 */
package com.dorrolor.domainmodule.model.yandex

import com.google.gson.annotations.SerializedName

data class AddressDetails(
    @SerializedName("Country")
    val country: Country
)
