/*
 * Client rating history screen: it hides the action bar, sets the layout, and puts a
 * ClientRatingHistoryView fragment in the container.
 */
package com.fennovo.taxi.driver.mvp.clientRating;

import android.os.Bundle;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.activity.AuthorizedActivity;

public class ClientRatesHistoryActivity extends AuthorizedActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().hide();
		setContentView(R.layout.activity_rates_history);

		// Skipped on recreation, because the fragment manager then restores the earlier fragment
		// itself.
		if (savedInstanceState == null) {
			ClientRatingHistoryView fragment = new ClientRatingHistoryView();
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.frame_fragment_container, fragment)
					.commit();
		}
	}

}
