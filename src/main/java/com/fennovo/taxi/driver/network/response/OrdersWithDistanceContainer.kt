/*
 * Gson model that pairs an Order with its id, a distance and the time that distance was last
 * updated. The distance and the time are kept as raw strings, and every field stays null when
 * absent.
 */
package com.fennovo.taxi.driver.network.response

import com.google.gson.annotations.SerializedName
import com.fennovo.datamodule.network.client.BaseResponse
import com.dorrolor.domainmodule.model.Order

class OrdersWithDistanceContainer : BaseResponse() {

    @SerializedName("id")
    val id: String? = null

    @SerializedName("distance")
    val distance: String? = null

    @SerializedName("distance_last_updated_at")
    val distanceLastUpdatedAt: String? = null

    @SerializedName("order")
    val order: Order? = null

}
