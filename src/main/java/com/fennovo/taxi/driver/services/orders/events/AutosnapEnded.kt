/*
 * Event that carries the id of the order whose autosnap ended.
 */
package com.fennovo.taxi.driver.services.orders.events

class AutosnapEnded(private val orderId: String) {

    fun getOrderId(): String {
        return orderId
    }
}
