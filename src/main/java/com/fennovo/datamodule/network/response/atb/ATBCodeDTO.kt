/*
 * Gson reads the JSON "code" key into atbCode.
 */
package com.fennovo.datamodule.network.response.atb

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ATBCodeDTO (

    @SerializedName("code")
    val atbCode: String

) : Serializable
