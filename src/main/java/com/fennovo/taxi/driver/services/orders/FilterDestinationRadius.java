/*
 * A SearchRadius that starts at 0.0 and carries a shared table of five radius steps from 1000 to
 * 5000.
 */
package com.fennovo.taxi.driver.services.orders;

public class FilterDestinationRadius  extends SearchRadius{

	private static final long serialVersionUID = 6011039374828274347L;

	public static int[] radiusSteps = { 1000, 2000, 3000, 4000, 5000 };


	protected FilterDestinationRadius() {
		super(0.0);
	}

}
