/*
 * Gson body with a required reason id and an optional additionalText, which defaults to null.
 */
package com.fennovo.taxi.driver.model.request

import com.google.gson.annotations.SerializedName

data class RemoveOrderRequest(
    @SerializedName("reason_id") val reasonId: String,
    @SerializedName("additional_text") val additionalText: String? = null
)
