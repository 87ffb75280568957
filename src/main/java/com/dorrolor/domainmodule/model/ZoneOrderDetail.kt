/*
 * Gson-mapped order-detail entry for a zone: the detail or its id, whether it is enabled in this
 * zone, and absolute and percentage additions.
 */
package com.dorrolor.domainmodule.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ZoneOrderDetail : Serializable {

    @SerializedName("order_detail")
    var orderDetail: OrderDetail? = null
    @SerializedName("order_detail_id")
    var orderDetailId: String? = null
    @SerializedName("en_in_this_zone")
    var isEnabledInThisZone: Boolean = false
    /**
     * Both additions are 0.0 when the JSON omits them.
     */
    @SerializedName("abs_val")
    var absAdding: Double = 0.toDouble()
    /**
     * The JSON key is spelled persent, and it must stay that way to match.
     */
    @SerializedName("persent")
    var percentAdding: Double = 0.toDouble()
}
