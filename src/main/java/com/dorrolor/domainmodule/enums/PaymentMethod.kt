/*
 * Lists the card kinds, which Gson reads as "master_card" and "visa".
 */
package com.dorrolor.domainmodule.enums

import com.google.gson.annotations.SerializedName

enum class PaymentMethod {
    @SerializedName("master_card")
    MASTER_CARD,
    @SerializedName("visa")
    VISA
}
