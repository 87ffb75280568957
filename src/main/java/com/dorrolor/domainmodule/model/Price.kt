/*
 * Holds a cost, a way marker, a calculation id and a currency.
 */
package com.dorrolor.domainmodule.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Price : Serializable {

    @SerializedName("cost")
    var price: Double = 0.toDouble()
        set(price) {
            // Rounds up on assignment, e.g. 12.1 becomes 13.0; Gson writes fields directly and
            // bypasses this.
            field = Math.ceil(price)
        }
    @SerializedName("is_way")
    var wayMarker = 0
    @SerializedName("ccl_id")
    var calculateId: String? = null
    var curency: Currency? = null
}
