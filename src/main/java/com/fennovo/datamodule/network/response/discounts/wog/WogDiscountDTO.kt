/*
 * Describes one WOG discount, with its id, name and amount all kept as strings from JSON.
 */
package com.fennovo.datamodule.network.response.discounts.wog

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WogDiscountDTO(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("amount")
    val amount: String,
) : Serializable
