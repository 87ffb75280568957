/*
 * One OKKO discount entry from JSON, with id, name and amount all kept as Strings, amount
 * included.
 */
package com.fennovo.datamodule.network.response.discounts.okko

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OkkoDiscountDTO(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("amount") val amount: String
) : Serializable
