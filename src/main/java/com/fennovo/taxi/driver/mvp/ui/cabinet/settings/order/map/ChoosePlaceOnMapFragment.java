/*
 * Lets the driver pick a point by moving a map and returns it to the hosting activity. An initial
 * Place from the arguments sets position, and once the map is ready updateCamera centres on that
 * position or on the device location. Each time the camera stops, the camera target is reverse
 * geocoded on a background task, and the result becomes place and the top bar title. OK returns
 * place as the result, cancel returns RESULT_CANCELED, and both close the activity.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings.order.map;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.TaxiApplication;
import com.fennovo.taxi.driver.analytics.Analytics;
import com.fennovo.taxi.driver.database.DriverModuleImpl;
import com.fennovo.taxi.driver.fragment.BaseFragment;
import com.fennovo.taxi.driver.location.LocationService;
import com.fennovo.taxi.driver.network.parser.GeoCodeAddressParser;
import com.fennovo.taxi.driver.network.response.GeoCodeAddressResponse;
import com.fennovo.taxi.driver.services.GeocodeService;
import com.fennovo.taxi.driver.services.user.UserService;
import com.fennovo.taxi.driver.view.TopBar;
import com.dorrolor.domainmodule.Place;
import com.dorrolor.domainmodule.model.LocationModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;

public class ChoosePlaceOnMapFragment extends BaseFragment implements View.OnClickListener,
        GoogleMap.OnCameraIdleListener {
    public SupportMapFragment mapFragment;
    public Button okButton;
    public Button cancelButton;
    /**
     * Current target point, taken first from the initial Place, then from the device location,
     * then from the camera target at each stop.
     */
    public LatLng position;
    /**
     * The address lookup in flight, kept so that a newer camera stop can cancel it.
     */
    public AsyncGetAddress asyncGetAddress;
    /**
     * The selection returned on OK; null until it is set from the arguments or by the first
     * completed address lookup.
     */
    public Place place;
    public GoogleMap googleMap;

    public TopBar topBar;

    /**
     * Arguments are set only for a non-null place, so onCreate then finds no bundle and place
     * stays null.
     */
    public static ChoosePlaceOnMapFragment newInstance(Place place) {
        ChoosePlaceOnMapFragment fragment = new ChoosePlaceOnMapFragment();
        if (place != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("key_initial_map_position", place);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            place = (Place) bundle.getSerializable("key_initial_map_position");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_place, null);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map is looked up on every resume, so each resume restyles it and recentres it with
        // updateCamera(true).
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_fragment);
        if (mapFragment != null) {
            mapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap mMap) {
                    googleMap = mMap;
                    if (UserService.getInstance().isNightMode()) {
                        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getActivity(), R.raw.style_json));
                    } else {
                        googleMap.setMapStyle(new MapStyleOptions(getResources().getString(R.string.map_style_json)));
                    }

                    googleMap.setMyLocationEnabled(true);
                    // Registered here, so every camera stop, including the end of the animation
                    // below, starts an address lookup.
                    googleMap.setOnCameraIdleListener(ChoosePlaceOnMapFragment.this);
                    updateCamera(true);
                }
            });
        }
    }

    /**
     * With a known position, it animates to zoom 18 only when asked. Otherwise it subscribes to
     * the device location, stores each emitted point as position and animates to it when asked.
     */
    private void updateCamera(boolean animate) {
        if (position != null) {
            if (googleMap != null && animate) {
                CameraUpdate update = CameraUpdateFactory
                        .newCameraPosition(CameraPosition.builder()
                                .target(position)
                                .zoom(18)
                                .build());
                googleMap.animateCamera(update);
            }
        } else {
            LocationService.Companion.getLatLng()
                    .subscribe(new Observer<LatLng>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(LatLng latLng) {
                            // Fills position even when the map is not ready yet, so the later
                            // updateCamera call from onMapReady takes the first branch.
                            position = latLng;
                            if (googleMap != null && animate) {
                                CameraUpdate update = CameraUpdateFactory
                                        .newCameraPosition(CameraPosition.builder()
                                                .target(position)
                                                .zoom(18)
                                                .build());
                                googleMap.animateCamera(update);
                            }
                        }
                    });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GeocodeService.getInstance().setLanguage(2);
        okButton = (Button) getView().findViewById(R.id.fragment_choose_place_on_map_ok);
        cancelButton = (Button) getView().findViewById(R.id.fragment_choose_place_on_map_cancel);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        topBar = new TopBar(getView(), R.id.top_bar_frame, getActivity(), DriverModuleImpl.INSTANCE.getString( R.string.fragment_choose_place_on_map_not_location_not_detected));
        if (place != null) {
            LocationModel location = place.getLocation();
            position = new LatLng(location.getLatitude(), location.getLongitude());
        }
    }

    @Override
    public void onCameraIdle() {
        requestAddress();
    }

    /**
     * Logs the Set_Endpoint_Filter_Point event when OK confirms a point.
     */
    private void trackSetEndpointFilterPoint(String latitude, String longitude) {
        Map<String, String> params = new HashMap<>();
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        Analytics.INSTANCE.logEvent("Set_Endpoint_Filter_Point");
    }

    private void requestAddress() {
        // Reads googleMap without a check; this is reached only from onCameraIdle, which is
        // registered after googleMap is set.
        position = googleMap.getCameraPosition().target;
        if (asyncGetAddress != null) {
            // A cancelled AsyncTask does not get onPostExecute, so a slow answer for an old
            // position cannot overwrite place.
            asyncGetAddress.cancel(true);
        }
        asyncGetAddress = new AsyncGetAddress();
        asyncGetAddress.execute(position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_choose_place_on_map_ok: {
                // Place is null until the arguments supplied one or a lookup has finished; the
                // toast leaves the screen open.
                if(place == null){
                    Toast.makeText(TaxiApplication.getAppContext(), DriverModuleImpl.INSTANCE.getString(R.string.fragment_choose_place_on_map_not_location_not_detected_error), Toast.LENGTH_LONG).show();
                    return;
                }

                LocationModel locationModel = place.getLocation();

                trackSetEndpointFilterPoint(String.valueOf(locationModel.getLatitude()), String.valueOf(locationModel.getLongitude()));
                Intent intent = new Intent();
                // Same key that ChoosePlaceOnMapActivity reads from its starting intent.
                intent.putExtra("key_extra_location_on_map", place);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;
            }

            case R.id.fragment_choose_place_on_map_cancel: {
                getActivity().setResult(Activity.RESULT_CANCELED);
                getActivity().finish();
                break;
            }

        }
    }

    // Resolves the map centre to an address and shows it in the top bar.
    public class AsyncGetAddress extends AsyncTask<LatLng, Void, GeoCodeAddressResponse> {

        /**
         * Point being looked up, kept so that onPostExecute can build the Place on the main
         * thread.
         */
        public LatLng latLng;

        /**
         * Private, so only the enclosing fragment creates it; as an inner class it writes the
         * fragment's place and topBar.
         */
        private AsyncGetAddress() {}

        @Override
        public GeoCodeAddressResponse doInBackground(LatLng... params) {
            latLng = params[0];
            String response = GeocodeService.getInstance()
                    .reverseGeocodeViaGoogle(getActivity(), latLng);
            GeoCodeAddressParser parser = new GeoCodeAddressParser();
            // A JSON error is only printed, and whatever the parser holds is still returned.
            try {
                parser.parseAddress(new JSONObject(response));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return (GeoCodeAddressResponse) parser.getResponse();
        }

        @Override
        public void onPostExecute(GeoCodeAddressResponse result) {
            super.onPostExecute(result);
            // For example, a stop at 1.5, 2.5 gives a Place holding the looked-up address text
            // with exactly 1.5, 2.5 as its location.
            place = new Place(result.getResultAddress(), new LocationModel(latLng.latitude, latLng.longitude));
            topBar.setTitle(place.getAddress());
            // position was already set in requestAddress, so this takes the first branch and, with
            // animate false, moves nothing.
            updateCamera(false);
        }
    }
}
