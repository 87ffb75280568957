/*
 * Keeps orders above or below threshold according to type, strictly on both sides; city orders
 * always pass, and a type with no case returns false.
 */
package com.fennovo.taxi.driver.services.orders.filters;

import com.dorrolor.domainmodule.model.Order;
import com.dorrolor.domainmodule.model.PriceFilterType;

public class PriceOrderFilter implements OrderFilter {

	public double threshold;
	public PriceFilterType type;

	@Override
	public boolean accepts(Order order) {
		switch (type) {
		case MORE_THAN:
			return (order.getPrice() > threshold) || (order.isOrderByCity());
		case LESS_THAN:
			return (order.getPrice() < threshold) || (order.isOrderByCity());
		}

		return false;
	}

}
