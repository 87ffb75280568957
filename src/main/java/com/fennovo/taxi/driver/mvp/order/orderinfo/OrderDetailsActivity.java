/*
 * Shows order details. It hides the action bar, inflates the layout and, on first creation only,
 * puts a new OrderDetailsFragment with no arguments into the container; on recreation the fragment
 * manager restores the existing one.
 */
package com.fennovo.taxi.driver.mvp.order.orderinfo;

import android.os.Bundle;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.activity.AuthorizedComponentActivity;

public class OrderDetailsActivity extends AuthorizedComponentActivity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getSupportActionBar().hide();
		setContentView(R.layout.activity_order_details);

		if(savedInstanceState == null){
			OrderDetailsFragment orderDetailsFragment = new OrderDetailsFragment();
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.frame_fragment_container, orderDetailsFragment)
					.commit();
		}
	}
}
