/*
 * Wraps one id whose Gson JSON key stays "id" even if the property is renamed.
 */
package com.dorrolor.domainmodule.model.acquiring

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaymentCardRequestInfo(
        @SerializedName("id")
        var id: String
): Serializable
