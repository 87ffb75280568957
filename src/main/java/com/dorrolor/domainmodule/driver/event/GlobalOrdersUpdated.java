/*
 * Extends the orders-updated event with a notify flag that shouldNotify reads. It stores its own
 * references to both lists, so its getters return exactly what the superclass getters would.
 */
package com.dorrolor.domainmodule.driver.event;

import com.dorrolor.domainmodule.model.Order;

import java.util.List;

public class GlobalOrdersUpdated extends OrdersUpdated {

    private List<Order> orders;
    private List<Order> updatedOrders;
    private boolean notify;

    /**
     * The changed orders come first and the full list second, in the same order as the superclass
     * constructor.
     */
    public GlobalOrdersUpdated(List<Order> updatedOrders, List<Order> orders, boolean notify) {
        super(updatedOrders, orders);
        this.orders = orders;
        this.updatedOrders = updatedOrders;
        this.notify = notify;
    }

    public List<Order> getOrders() {
        return orders;
    }

    public List<Order> getUpdatedOrders() {
        return updatedOrders;
    }

    public boolean shouldNotify() {
        return notify;
    }
}
