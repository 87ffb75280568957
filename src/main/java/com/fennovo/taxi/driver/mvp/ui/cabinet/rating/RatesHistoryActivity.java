/*
 * Shows the rating history screen by hiding the action bar, setting activity_rates_history and
 * placing a RatingHistoryView fragment in frame_fragment_container.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.rating;

import android.os.Bundle;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.activity.AuthorizedComponentActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.rating.detail.RatingHistoryView;

public class RatesHistoryActivity extends AuthorizedComponentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_rates_history);
        // Skipped when restoring state, since the fragment manager brings back the fragment it
        // already holds.
        if (savedInstanceState == null) {
            RatingHistoryView ratingHistoryView = new RatingHistoryView();
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_fragment_container, ratingHistoryView).commit();
        }
    }
}
