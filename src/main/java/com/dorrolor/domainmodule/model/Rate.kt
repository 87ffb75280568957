/*
 * Holds one rating transaction decoded by Gson: its type, creation date, comment, order number and
 * value. The setters are private, so outside code can only read these properties; Gson fills the
 * fields by reflection.
 */
package com.dorrolor.domainmodule.model

import com.google.gson.annotations.SerializedName
import com.dorrolor.domainmodule.R
import java.io.Serializable
import java.util.Date

class Rate : Serializable {

    @SerializedName("dbp_type")
    var type: TransactionType? = null
        private set
    @SerializedName("created_at")
    var date: Date? = null
        private set
    @SerializedName("dbp_text")
    var comment: String? = null
        private set
    @SerializedName("order_number")
    var orderNumber: String? = null
        private set
    @SerializedName("dbp_val")
    val rate: Float? = 0f

    /**
     * Each constant maps a JSON string through SerializedName and carries an Android string
     * resource id for its display text; a JSON string that matches no constant leaves type null.
     */
    enum class TransactionType(val message: Int?) {
        @SerializedName("dbp_base")
        BASE(R.string.rate_transaction_base),
        @SerializedName("dbp_order")
        ORDER(R.string.rate_transaction_order),
        @SerializedName("dbp_award")
        AWARD(R.string.rate_transaction_award),
        @SerializedName("dbp_fine")
        FINE(R.string.rate_transaction_fine),
        @SerializedName("dbp_day")
        DAY_BONUS(R.string.rate_transaction_day),
        @SerializedName("dbp_week")
        WEEK_BONUS(R.string.rate_transaction_week);
    }
}
