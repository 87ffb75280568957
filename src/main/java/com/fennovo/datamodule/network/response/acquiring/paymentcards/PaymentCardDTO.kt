/*
 * One card entry in PaymentCardsListResponse, mapped by Gson from "id", "card_type" and
 * "card_pan", and Serializable for Java serialization.
 */
package com.fennovo.datamodule.network.response.acquiring.paymentcards

import com.google.gson.annotations.SerializedName
import com.dorrolor.domainmodule.enums.PaymentMethod
import java.io.Serializable

data class PaymentCardDTO(
    @SerializedName("id") var id: String,
    @SerializedName("card_type") val paymentCardType: PaymentMethod,
    @SerializedName("card_pan") val paymentCardDesc: String
) : Serializable
