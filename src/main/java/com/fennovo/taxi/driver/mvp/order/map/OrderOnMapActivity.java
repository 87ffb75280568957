/*
 * Hosts the order map screen. It hides the action bar, inflates a layout with a fragment
 * container, and places an OrderOnMapFragment there with the launching intent's extras as its
 * arguments.
 */
package com.fennovo.taxi.driver.mvp.order.map;

import android.os.Bundle;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.activity.AuthorizedComponentActivity;
import com.fennovo.taxi.driver.mvp.order.map.detail.OrderOnMapFragment;

public class OrderOnMapActivity extends AuthorizedComponentActivity {

    public OrderOnMapFragment orderOnMapFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().hide();
        setContentView(R.layout.activity_order_on_map);

        orderOnMapFragment = new OrderOnMapFragment();
        orderOnMapFragment.setArguments(getIntent().getExtras());
        // Runs on first creation only. After recreation the fragment manager restores the fragment
        // it already holds, and a replace here would swap that one for a fresh instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_fragment_container, orderOnMapFragment)
                    .commit();
        }
    }
}
