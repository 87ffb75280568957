/*
 * Holds the PaymentCardStatusDTO that Gson reads from the JSON "result" object, on top of
 * BaseResponse.
 */
package com.fennovo.datamodule.network.response.acquiring.paymentcards

import com.google.gson.annotations.SerializedName
import com.fennovo.datamodule.network.client.BaseResponse

class PaymentCardStatusResponse : BaseResponse() {
    /**
     * Null when "result" is absent.
     */
    @SerializedName("result")
    var paymentCardStatusDTO: PaymentCardStatusDTO? = null
}
