/*
 * Event carrying an order and a flag that tells receivers whether location accuracy should change;
 * both values are set in the constructor and there are no setters.
 */
package com.fennovo.taxi.driver.services.orders.events;

import com.fennovo.datamodule.driver.model.Order;

public class CurrentOrderUpdated {
    private boolean shouldChangeAccuracy;
    private Order order;

    public CurrentOrderUpdated (Order order, boolean shouldChangeAccuracy) {
        this.order = order;
        this.shouldChangeAccuracy = shouldChangeAccuracy;
    }

    public Order getOrder() {
        return order;
    }

    public boolean shouldChangeAccuracy() {
        return shouldChangeAccuracy;
    }
}
