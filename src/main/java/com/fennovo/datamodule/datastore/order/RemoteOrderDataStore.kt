/*
 * Asks the V4 service for order prices and sends order updates, turning network responses into
 * domain models. The two price methods fill in the same caller-supplied request and differ only in
 * how they treat a response with no price. Order updates send the order's id together with a
 * request built from the order, then return the order from the response.
 */
package com.fennovo.datamodule.datastore.order

import com.fennovo.datamodule.PriceIsEmptyException
import com.fennovo.datamodule.network.client.response.PriceResponse
import com.fennovo.datamodule.network.response.OrderResponse
import com.fennovo.datamodule.request.RequestCalculatePrice
import com.fennovo.datamodule.request.UpdateOrderRequest
import com.fennovo.datamodule.services.V4RetrofitService
import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.model.Price

import io.reactivex.Single

class RemoteOrderDataStore(private val v4RetrofitService: V4RetrofitService) : OrderDataStore {

    fun calculatePrice(
        orderId: String,
        timeWait : Int,
        porterCount: Int? = null,
        carTypeId: String? = null,
        calculatedRequest: RequestCalculatePrice
    ): Single<Price> {
        // This sets fields on the caller's request object rather than a copy, so the changes stay
        // after the call.
        calculatedRequest.setOrderId(orderId)
        calculatedRequest.setTimeWait(timeWait)
        // A null porterCount or carTypeId skips its setter, leaving whatever value the request
        // already held.
        porterCount?.let { calculatedRequest.setPorterCount(it) }
        carTypeId?.let { calculatedRequest.setCarTypeId(it) }
        // A response whose priceResponse is null becomes a PriceIsEmptyException error instead of
        // a Price.
        return v4RetrofitService.calculatePrice(calculatedRequest)
            .flatMap(::toPriceOrError)
    }

    fun calculatePriceValue(
        orderId: String,
        timeWait : Int,
        porterCount: Int? = null,
        carTypeId: String? = null,
        calculatedRequest: RequestCalculatePrice
    ): Single<Price> {
        calculatedRequest.setOrderId(orderId)
        calculatedRequest.setTimeWait(timeWait)
        porterCount?.let { calculatedRequest.setPorterCount(it) }
        carTypeId?.let { calculatedRequest.setCarTypeId(it) }
        // Unlike calculatePrice, this does not turn a missing priceResponse into
        // PriceIsEmptyException.
        return v4RetrofitService.calculatePrice(calculatedRequest)
            .flatMap(::toPrice)
    }

    /**
     * The order id goes into the service call, and the whole order plus timeWait and carTypeId go
     * into the request body.
     */
    fun updateOrder(order: Order, timeWait: Int, carTypeId: String?) =
        v4RetrofitService.updateOrder(
            order.id,
            UpdateOrderRequest(order, timeWait, carTypeId)
        )
            .map(::extractOrder)

    private companion object {
        fun extractOrder(response: OrderResponse) = response.order

        fun toPriceOrError(rawPrice: PriceResponse): Single<Price> =
            rawPrice.priceResponse?.let { Single.just(it) }
                ?: Single.error(PriceIsEmptyException())

        fun toPrice(rawPrice: PriceResponse): Single<Price> = Single.just(rawPrice.priceResponse)
    }
}
