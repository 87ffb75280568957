/*
 * Opens the order history screen: it hides the action bar, sets the layout and puts the history
 * fragment into its container.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.orderhistory;

import android.os.Bundle;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.activity.AuthorizedComponentActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.orderhistory.detail.OrdersHistoryFragment;

public class OrdersHistoryActivity extends AuthorizedComponentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_orders_history);
        // On recreation the fragment manager restores the fragment it already held, so a new one
        // is created only when there is no saved state.
        if (savedInstanceState == null) {
            OrdersHistoryFragment ordersHistoryFragment = new OrdersHistoryFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_fragment_container, ordersHistoryFragment).commit();
        }
    }
}
