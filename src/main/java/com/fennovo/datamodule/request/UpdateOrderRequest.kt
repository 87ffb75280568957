/*
 * Builds an order update body from an Order, copying its price, distance, cost log id,
 * destinations and delivery details at construction and adding the caller's wait time and car
 * type.
 */
package com.fennovo.datamodule.request

import com.google.gson.annotations.SerializedName
import com.dorrolor.domainmodule.Place
import com.dorrolor.domainmodule.model.DeliveryDetails
import com.dorrolor.domainmodule.model.Order

class UpdateOrderRequest(
    order: Order,
    @SerializedName("time_waiting") private val timeWaiting: Int,
    @SerializedName("new_car_type_id") private val newCarTypeId: String?
) {
    @SerializedName("approximate_price")
    private val approximatePrice: Double = order.priceObj?.price!!

    @SerializedName("approximate_distance")
    private val approximateDistance: Double = order.distance

    @SerializedName("calc_cost_log_id")
    private val calcCostId: String? = order.priceObj?.calculateId

    @SerializedName("destinations")
    private val destinations: ArrayList<Place> = ArrayList(copyDestinations(order))

    /**
     * Changes each Place of the passed order by copying addressType into addressEditableType, then
     * returns a new list of those same Place objects.
     */
    fun copyDestinations(order: Order): ArrayList<Place> {
        for (place in order.destinations) {
            place.addressEditableType = place.addressType
        }
        return ArrayList(order.destinations)
    }


    @SerializedName("definitely_take_the_cost_from_ccl")
    private val definitelyTakeTheCostFromCcl: Boolean = true

    @SerializedName("delivery_flow")
    private var deliveryDetails: DeliveryDetails? = order.deliveryDetails
}
