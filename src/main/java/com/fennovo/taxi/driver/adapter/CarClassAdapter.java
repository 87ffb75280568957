/*
 * Types CustomSpinnerAdapter to CarClass; its only constructor passes null context and items.
 */
package com.fennovo.taxi.driver.adapter;

import com.dorrolor.domainmodule.model.CarClass;

public class CarClassAdapter extends
		CustomSpinnerAdapter<CarClass> {

	protected CarClassAdapter() {
		super(null, null);
	}
}
