/*
 * Event that wraps a newly arrived Order for notification; the order is exposed as a public field
 * and through getOrder.
 */
package com.fennovo.taxi.driver.events;

import com.dorrolor.domainmodule.model.Order;

/**
 * НОВЫЙ ЗАКАЗ
 */

public class NewOrderNotificationEvent {

    public Order order;

    public NewOrderNotificationEvent(Order order) {
        this.order = order;
    }

    public Order getOrder() {
        return order;
    }
}
