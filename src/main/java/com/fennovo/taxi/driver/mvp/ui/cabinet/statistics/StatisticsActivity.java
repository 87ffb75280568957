/*
 * Hosts one StatisticsFragment in the frame container and hides the action bar before the layout
 * is set.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.statistics;

import android.os.Bundle;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.activity.AuthorizedActivity;

public class StatisticsActivity extends AuthorizedActivity {
    public StatisticsFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_statistics);
        // Only on a fresh start. After recreation the fragment manager restores the earlier
        // fragment itself, so adding another would stack a second copy. In that case the fragment
        // field stays null.
        if (savedInstanceState == null) {
            fragment = new StatisticsFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.frame_fragment_container, fragment)
                    .commit();
        }
    }
}
