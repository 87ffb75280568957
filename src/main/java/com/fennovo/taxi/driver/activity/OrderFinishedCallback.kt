/*
 * A stateless function object passed to OrdersService.subscribeOrderById when a forgotten order is
 * cancelled; it hands each order it receives to OrdersService.finishOrder.
 */
package com.fennovo.taxi.driver.activity

import com.fennovo.taxi.driver.services.orders.OrdersService
import com.dorrolor.domainmodule.model.Order

object OrderFinishedCallback : (Order) -> Unit {
    private fun onOrderFinished(finishedOrder: Order) {
        OrdersService.finishOrder(finishedOrder)
    }

    override fun invoke(finishedOrder: Order) {
        onOrderFinished(finishedOrder)
    }
}
