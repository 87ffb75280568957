/*
 * Spinner adapter over PriceFilterModel values, built with a null context and null items, with no
 * placeholder entry.
 */
package com.fennovo.taxi.driver.adapter;

import com.fennovo.taxi.driver.services.orders.PriceFilterModel;

public class PriceFilterAdapter extends CustomSpinnerAdapter<PriceFilterModel> {

    protected PriceFilterAdapter() {
        super(null, null);
    }

    @Override
    public boolean hasPlaceholder() {
        return false;
    }
}
