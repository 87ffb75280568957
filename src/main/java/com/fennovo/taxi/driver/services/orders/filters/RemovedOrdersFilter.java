/*
 * Rejects an order that contains finds in the removed list held by OrdersService; the list is read
 * on each call, so additions take effect at once.
 */
package com.fennovo.taxi.driver.services.orders.filters;

import com.fennovo.taxi.driver.services.orders.OrdersFilterHelper;
import com.dorrolor.domainmodule.model.Order;

import java.util.List;

public class RemovedOrdersFilter implements OrderFilter {

    public RemovedOrdersFilter() {
    }

    @Override
    public boolean accepts(Order order) {
        List<Order> removedOrders = OrdersFilterHelper.getInstance().getRemovedOrders();
        return !removedOrders.contains(order);
    }

}
