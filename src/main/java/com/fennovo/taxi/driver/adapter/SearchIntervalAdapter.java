/*
 * Spinner adapter for SearchInterval items that leaves all behaviour to CustomSpinnerAdapter,
 * except that it turns off the placeholder entry.
 */
package com.fennovo.taxi.driver.adapter;

import android.content.Context;

import com.fennovo.taxi.driver.services.orders.SearchInterval;

import java.util.List;

public class SearchIntervalAdapter extends CustomSpinnerAdapter<SearchInterval> {

    public SearchIntervalAdapter(Context context, List<SearchInterval> intervalList) {
        super(context, intervalList);
    }

    @Override
    public boolean hasPlaceholder() {
        return false;
    }
}
