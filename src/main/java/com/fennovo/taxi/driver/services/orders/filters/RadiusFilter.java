/*
 * Keeps an order whose precomputed distance to the customer, cast to float, is below the radius; a
 * null radius, center or order rejects it.
 */
package com.fennovo.taxi.driver.services.orders.filters;

import com.google.android.gms.maps.model.LatLng;
import com.fennovo.taxi.driver.services.orders.SearchRadius;
import com.dorrolor.domainmodule.model.Order;

public class RadiusFilter implements OrderFilter {

	public LatLng center;
	public SearchRadius radius;

	@Override
	public boolean accepts(Order order) {
		return radius != null && center != null && order != null
				&& ((float) order.getDistanceToCustomer() < radius.getRadius());
	}

}
