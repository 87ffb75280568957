/*
 * Declares order operations: the observe members emit streams of the price, active order and
 * waiting time, each wrapped in Optional. The save members store each kind, and the calculate,
 * renew and recalculate members work by numeric order id.
 */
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
     * The comment is nullable here and in recalculateOrder, so callers may pass null.
     */
    fun calculatePrice(orderId: Int, destinations: List<Place>, comment: String?): Single<Price>
    fun observePrice(): Observable<Optional<Price>>
    /**
     * The active order arrives as one Order (in an Optional), not as a list.
     */
    fun observeActiveOrder(): Observable<Optional<Order>>
    fun observeTimeWaiting(): Observable<Optional<OrderTimeWaiting>>
    /**
     * orderStatus is nullable, and the single result is the renewed Order.
     */
    fun renewOrderRoute(orderId: Int, orderStatus: String?): Single<Order>
    fun saveCurrentOrder(order: Order): Completable
    fun saveOrderTimeWaiting(model: OrderTimeWaiting): Completable
    fun saveOrderPrice(order: Price): Completable
    /**
     * Unlike calculatePrice, this emits no Price and only signals completion.
     */
    fun recalculateOrder(orderId: Int, comment: String?): Completable
    fun saveOrder(order: Order): Completable
}
