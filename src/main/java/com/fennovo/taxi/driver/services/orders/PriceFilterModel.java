/*
 * Serializable holder of a string resource id; toString resolves the label text through
 * DriverModuleImpl on each call.
 */
package com.fennovo.taxi.driver.services.orders;

import com.fennovo.taxi.driver.database.DriverModuleImpl;

import java.io.Serializable;

public class PriceFilterModel implements Serializable {

	private static final long serialVersionUID = 8111359773750488232L;

	public int labelResId;

	@Override
	public String toString() {
		return DriverModuleImpl.INSTANCE.getString(labelResId);
	}

}
