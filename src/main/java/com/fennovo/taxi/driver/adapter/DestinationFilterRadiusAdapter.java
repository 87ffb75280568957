/*
 * Radius spinner without a placeholder, built with null context and items. Every item counts, and
 * the required or filled icon is hidden.
 */
package com.fennovo.taxi.driver.adapter;

import com.fennovo.taxi.driver.services.orders.FilterDestinationRadius;

public class DestinationFilterRadiusAdapter extends CustomSpinnerAdapter<FilterDestinationRadius> {
	@Override
	public boolean hasPlaceholder() {
		return false;
	}

	protected DestinationFilterRadiusAdapter() { super(null, null); }
}
