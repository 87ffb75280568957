/*
 * Spinner adapter over year strings; as in the base class, the last string is the placeholder.
 */
package com.fennovo.taxi.driver.adapter;

import android.content.Context;

import java.util.List;

public class CarYearAdapter extends CustomSpinnerAdapter<String> {

	public CarYearAdapter(final Context context, final List<String> items) {
		super(context, items);
	}

}
