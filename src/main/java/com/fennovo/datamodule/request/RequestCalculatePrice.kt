/*
 * Body for a price calculation; the constructor takes distances, points, payment source and
 * delivery options, and setters fill the remaining order fields before Gson serializes it.
 */
package com.fennovo.datamodule.request

import com.google.gson.annotations.SerializedName

class RequestCalculatePrice(
    @SerializedName("order_detail_ids")
    private var orderDetailsIds: List<String>?,
    @SerializedName("distance_city")
    private var distanceCity: Double,
    @SerializedName("distance_region")
    private var distanceRegion: Double,
    @SerializedName("car_type_id")
    private var carTypeId: String?,
    @SerializedName("points")
    private var base64Loc: List<String>?,
    @SerializedName("cus_change_cost")
    private var cusChangeCost: Double,
    @SerializedName("payment_source_cd")
    private var paymentSourceCd: Int,
    @SerializedName("delivery_door_to_door_delivery_on")
    private var deliveryToDoor: Boolean?,
    @SerializedName("delivery_buy_and_bring_on")
    private var buyAndBring: Boolean?
) {
    fun setCarTypeId(carTypeId: String?) {
        this.carTypeId = carTypeId
    }

    @SerializedName("new_car_type_id ")
    private var newCarTypeId: String? = null

    fun setOrderId(orderId: String?) {
        this.orderId = orderId
    }

    @SerializedName("order_id")
    private var orderId: String? = null

    /**
     * Each setter overwrites its stored value, and passing null clears it.
     */
    fun setPorterCount(porterCount: Int?) {
        this.porterCount = porterCount
    }

    @SerializedName("porter_count")
    private var porterCount: Int? = null

    fun setTimeWait(timeWait: Int?) {
        this.timeWait = timeWait
    }

    /**
     * Unlike the other setter-backed fields this starts at 0 rather than null, so a request built
     * without calling setTimeWait still carries a wait time of 0.
     */
    @SerializedName("time_wait")
    private var timeWait: Int? = 0

}
