/*
 * Event that wraps the Order involved in an autosnap; the order is exposed as a public field and
 * through getOrder.
 */
package com.fennovo.taxi.driver.events;

import com.dorrolor.domainmodule.model.Order;

public class AutosnapEvent {

    public Order order;

    public AutosnapEvent(Order order) {
        this.order = order;
    }

    public Order getOrder() {
        return order;
    }
}
