/*
 * Types CustomSpinnerAdapter to CarVendor and passes context and items straight through; the last
 * vendor is treated as the placeholder.
 */
package com.fennovo.taxi.driver.adapter;

import android.content.Context;

import com.dorrolor.domainmodule.driver.model.car.CarVendor;

import java.util.List;

public class CarVendorAdapter extends CustomSpinnerAdapter<CarVendor> {

	public CarVendorAdapter(final Context context, final List<CarVendor> items) {
		super(context, items);
	}
}
