/*
 * Types CustomSpinnerAdapter to CarModel and passes context and items straight through; the last
 * model is treated as the placeholder.
 */
package com.fennovo.taxi.driver.adapter;

import android.content.Context;

import com.dorrolor.domainmodule.driver.model.car.CarModel;

import java.util.List;

public class CarModelAdapter extends CustomSpinnerAdapter<CarModel> {

	public CarModelAdapter(final Context context, final List<CarModel> items) {
		super(context, items);
	}
}
