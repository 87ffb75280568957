/*
 * Carries the PaymentCardMetaInfoDTO that Gson reads from "result" after a card-add request.
 */
package com.fennovo.datamodule.network.response.acquiring.paymentcards

import com.google.gson.annotations.SerializedName
import com.fennovo.datamodule.network.client.BaseResponse

class AddPaymentCardResponse : BaseResponse() {

    /**
     * Null when "result" is absent.
     */
    @SerializedName("result")
    var paymentCardMetaInfoDTO: PaymentCardMetaInfoDTO? = null

}
