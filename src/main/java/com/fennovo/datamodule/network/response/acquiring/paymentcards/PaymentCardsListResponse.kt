/*
 * Reads a "result" object whose nested "payment_cards" array holds PaymentCardDTO entries.
 */
package com.fennovo.datamodule.network.response.acquiring.paymentcards

import com.google.gson.annotations.SerializedName
import com.fennovo.datamodule.network.client.BaseResponse

class PaymentCardsListResponse : BaseResponse() {

    /**
     * Defaults to an empty PaymentCardsResult, so it is non-null when "result" is absent.
     */
    @SerializedName("result")
    var result: PaymentCardsResult = PaymentCardsResult()

    class PaymentCardsResult {

        // Null, not empty, when "payment_cards" is missing.
        @SerializedName("payment_cards")
        var paymentCards: ArrayList<PaymentCardDTO>? = null
    }
}
