/*
 * Carries only the id string of an OKKO verification, and is Java-serializable.
 */
package com.fennovo.datamodule.network.response.discounts.okko

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OkkoVerificationDTO(@SerializedName("id") val id: String) : Serializable
