package com.dorrolor.domainmodule.repository

import com.dorrolor.domainmodule.Place
import com.dorrolor.domainmodule.model.util.Optional
import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.model.OrderTimeWaiting
import com.dorrolor.domainmodule.model.Price
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface OrderRepository {
    /**
     * destinations is List<Any>, so the element type is not checked at compile time.
     */
    fun createOrder(orderId: Int, destinations: List<Place>, comment: String?): Single<Price>
    fun observeOrders(): Observable<Optional<Price>>
    /**
     * Active orders arrive as a list, like history and all orders, not as one Order.
     */
    fun observeActiveOrder(): Observable<Optional<Order>>
    fun observeOrderHistory(): Observable<Optional<OrderTimeWaiting>>
    fun getOrderStatus(orderId: Int, orderStatus: String?): Single<Order>
    fun updateOrder(order: Order): Completable
    fun saveOrderTimeWaiting(model: OrderTimeWaiting): Completable
    fun saveOrderPrice(order: Price): Completable
    fun cancelOrder(orderId: Int, comment: String?): Completable
    fun deleteOrder(order: Order): Completable
}
