/*
 * Card-request status read from PaymentCardStatusResponse, with "is_success" and "is_completed"
 * flags and a "message". Gson leaves any missing flag false.
 */
package com.fennovo.datamodule.network.response.acquiring.paymentcards

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaymentCardStatusDTO(
        @SerializedName("is_success") val isSuccessRequest: Boolean,
        @SerializedName("is_completed") val isCompleted: Boolean,
        @SerializedName("message") val message: String
) : Serializable
