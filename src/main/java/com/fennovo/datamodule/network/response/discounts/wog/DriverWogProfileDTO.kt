/*
 * Holds two driver flags that Gson fills from the "is_joined" and "is_allow_joined" keys, each
 * defaulting to false.
 */
package com.fennovo.datamodule.network.response.discounts.wog

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DriverWogProfileDTO(
    @SerializedName("is_joined")
    val isJoined: Boolean = false,
    @SerializedName("is_allow_joined")
    val isAllowJoined: Boolean = false
) : Serializable
