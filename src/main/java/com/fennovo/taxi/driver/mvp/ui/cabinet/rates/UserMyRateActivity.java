/*
 * Hosts the driver's rate screen: it hides the action bar, sets the activity_notifications layout
 * and places a MyRateFragment into frame_fragment_container.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.rates;

import android.os.Bundle;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.activity.AuthorizedComponentActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.rates.detail.MyRateFragment;

public class UserMyRateActivity extends AuthorizedComponentActivity{

    public MyRateFragment rateFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_notifications);
        // Runs only on first creation, because after recreation the fragment manager restores the
        // earlier fragment and another one would stack on it; rateFragment is not assigned on that
        // path.
        if (savedInstanceState == null) {
            rateFragment = new MyRateFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_fragment_container, rateFragment).commit();
        }
    }
}
