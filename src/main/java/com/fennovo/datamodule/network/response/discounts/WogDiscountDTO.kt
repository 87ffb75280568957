/*
 * One WOG discount entry parsed from JSON, with amount kept as a String, so any numeric use needs
 * parsing first.
 */
package com.fennovo.datamodule.network.response.discounts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WogDiscountDTO(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("amount") val amount: String
) : Serializable
