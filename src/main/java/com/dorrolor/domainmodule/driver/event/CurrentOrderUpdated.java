/*
 * Event object that carries a single Order, fixed at construction and exposed read-only through
 * getOrder.
 */
package com.dorrolor.domainmodule.driver.event;

import com.dorrolor.domainmodule.model.Order;

public class CurrentOrderUpdated {

    private Order order;

    public CurrentOrderUpdated(Order order) {
        this.order = order;
    }

    public Order getOrder() {
        return order;
    }

}
