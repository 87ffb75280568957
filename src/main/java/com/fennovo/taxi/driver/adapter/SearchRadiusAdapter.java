/*
 * Spinner adapter that lists SearchRadius choices. It passes its context and items straight to
 * CustomSpinnerAdapter and has no placeholder entry.
 */
package com.fennovo.taxi.driver.adapter;

import android.content.Context;

import com.fennovo.taxi.driver.services.orders.SearchRadius;

import java.util.List;

public class SearchRadiusAdapter extends CustomSpinnerAdapter<SearchRadius> {
    public SearchRadiusAdapter(Context context, List<SearchRadius> items) {
        super(context, items);
    }

    @Override
    public boolean hasPlaceholder() {
        return false;
    }
}
