/*
 * Holds a driver's WOG join flags, which Gson reads from is_joined and is_allow_joined; each flag
 * is false when its key is absent.
 */
package com.fennovo.datamodule.network.response.discounts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DriverWogProfileDTO(
    @SerializedName("is_joined") val isJoined: Boolean = false,
    @SerializedName("is_allow_joined") val isAllowJoined: Boolean = false
) : Serializable
