/*
 * Payload of AddPaymentCardResponse, built from "payment_card_request" and "callback_url". Java
 * serialization of it works only if PaymentCardRequestInfo is Serializable too.
 */
package com.fennovo.datamodule.network.response.acquiring.paymentcards

import com.google.gson.annotations.SerializedName
import com.dorrolor.domainmodule.model.acquiring.PaymentCardRequestInfo
import java.io.Serializable

data class PaymentCardMetaInfoDTO(
        @SerializedName("payment_card_request")
        val paymentCardRequestInfo: PaymentCardRequestInfo,
        @SerializedName("callback_url") val callbackUrl: String
) : Serializable
