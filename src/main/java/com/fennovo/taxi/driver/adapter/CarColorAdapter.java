/*
 * Types CustomSpinnerAdapter to CarColor and passes context and items straight through; the last
 * color is treated as the placeholder.
 */
package com.fennovo.taxi.driver.adapter;

import android.content.Context;

import com.dorrolor.domainmodule.driver.model.car.CarColor;

import java.util.List;

public class CarColorAdapter extends
		CustomSpinnerAdapter<CarColor> {

	public CarColorAdapter(final Context context, final List<CarColor> items) {
		super(context, items);
	}
}
