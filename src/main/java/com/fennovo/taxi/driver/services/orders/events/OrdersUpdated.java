/*
 * Event pairing the full order list with its filtered subset. Both lists are set once in the
 * constructor, and the getters return those same list references.
 */
package com.fennovo.taxi.driver.services.orders.events;

import com.fennovo.datamodule.driver.model.Order;

import java.util.ArrayList;

public class OrdersUpdated {
    private ArrayList<Order> orders;
    private ArrayList<Order> filteredOrders;

    public OrdersUpdated (ArrayList<Order> orders, ArrayList<Order> filteredOrders) {
        this.orders = orders;
        this.filteredOrders = filteredOrders;
    }

    public ArrayList<Order> getOrders() {
        return orders;
    }

    public ArrayList<Order> getFilteredOrders() {
        return filteredOrders;
    }
}
