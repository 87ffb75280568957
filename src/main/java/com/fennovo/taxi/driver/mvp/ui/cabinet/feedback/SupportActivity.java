/*
 * Hosts the feedback screen. After hiding the action bar and setting the layout, it places a
 * FeedbackFragment in the container, but only on a fresh start.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.feedback;

import android.os.Bundle;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.activity.AuthorizedActivity;

public class SupportActivity extends AuthorizedActivity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();

        setContentView(R.layout.activity_notifications);

        // On recreation the fragment manager restores the existing fragment, so adding another one
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            final FeedbackFragment feedbackFragment = new FeedbackFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.frame_fragment_container, feedbackFragment)
                    .commit();
        }
    }
}
