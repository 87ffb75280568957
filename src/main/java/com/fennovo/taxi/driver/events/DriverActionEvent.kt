/*
 * Carries a driver action with a message, which defaults to empty, and an optional title. Only the
 * three-argument constructor sets the title; otherwise it stays null.
 */
package com.fennovo.taxi.driver.events

import com.fennovo.taxi.driver.services.orders.OrdersService

class DriverActionEvent {
    var action: OrdersService.DriverAction
    var message: String
    var title: String? = null

    constructor(action: OrdersService.DriverAction, message: String = "") {
        this.action = action
        this.message = message
    }

    constructor(action: OrdersService.DriverAction, message: String, title: String) {
        this.action = action
        this.message = message
        this.title = title
    }
}
