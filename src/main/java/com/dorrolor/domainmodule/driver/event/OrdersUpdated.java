/*
 * Event that pairs the full order list with the subset that changed. Both are held as the
 * references passed in, so later edits to those lists show through the getters.
 */
package com.dorrolor.domainmodule.driver.event;

import com.dorrolor.domainmodule.model.Order;

import java.util.List;

public class OrdersUpdated {

    private List<Order> orders;
    private List<Order> updatedOrders;

    public OrdersUpdated(List<Order> updatedOrders, List<Order> orders) {
        this.orders = orders;
        this.updatedOrders = updatedOrders;
    }

    public List<Order> getOrders() {
        return orders;
    }

    public List<Order> getUpdatedOrders() {
        return updatedOrders;
    }
}
