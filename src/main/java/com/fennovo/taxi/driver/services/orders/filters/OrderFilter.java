/*
 * Fixes Filter to Order, so order filters fit one list type, as passesFilters expects.
 */
package com.fennovo.taxi.driver.services.orders.filters;

import com.dorrolor.domainmodule.model.Order;

public interface OrderFilter extends Filter<Order> {

}
