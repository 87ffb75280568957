/*
 * Hosts the map place picker: it hides the action bar, sets activity_choose_place and, on first
 * creation only, hands any Place passed in the intent to a new ChoosePlaceOnMapFragment.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings.order.map;

import android.os.Bundle;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.activity.AuthorizedActivity;
import com.dorrolor.domainmodule.Place;

public class ChoosePlaceOnMapActivity extends AuthorizedActivity {

    public ChoosePlaceOnMapFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_choose_place);
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            // Stays null when the intent has no extras or no Place under
            // key_extra_location_on_map, which is the same key the fragment uses for its result;
            // the map then starts from the device location.
            Place place = null;
            if (extras != null) {
                place = (Place) extras.getSerializable("key_extra_location_on_map");
            }

            fragment = ChoosePlaceOnMapFragment.newInstance(place);
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_fragment_container, fragment).commit();
        }
    }
}
