/*
 * Wraps one Order, readable through the public field or through getOrder.
 */
package com.fennovo.taxi.driver.services.orders.events;

import com.dorrolor.domainmodule.model.Order;

public class AutosnapOrderUpdated {
    
    public Order order;

    public AutosnapOrderUpdated(Order order) {
        this.order = order;
    }

    public Order getOrder() {
        return order;
    }
}
