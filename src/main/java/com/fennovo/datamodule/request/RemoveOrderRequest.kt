/*
 * Body for removing an order: a required reason id and optional extra text.
 */
package com.fennovo.datamodule.request

import com.google.gson.annotations.SerializedName

data class RemoveOrderRequest(
    @SerializedName("reason_id") private val reasonId: String,
    @SerializedName("additional_text") private val additionalText: String?
)
