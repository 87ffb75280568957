package com.dorrolor.domainmodule.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Extra data of an order push: the order details a driver needs to take it.
 */
data class PushOrderData(
    @SerializedName("details_id")
    var detailsId: List<String>? = null
) : Serializable
