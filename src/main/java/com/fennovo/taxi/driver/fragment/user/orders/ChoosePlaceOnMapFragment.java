/*
 * Lets the user pan a map to a point and sends back that point's place (address and coordinates)
 * as the activity result. The camera starts at an optional Place from the fragment arguments, or
 * else at the device's last known location. Each time the camera stops moving, an AsyncGetAddress
 * task geocodes the camera target and stores the result in mLastGeocodedMapPosition. The OK button
 * returns that Place. If no place is known yet, OK shows a toast instead. Cancel finishes the
 * activity with RESULT_CANCELED.
 */
package com.fennovo.taxi.driver.fragment.user.orders;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.fennovo.datamodule.database.OrmHelper;
import com.fennovo.datamodule.model.Location;
import com.fennovo.datamodule.model.Place;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.TaxiApplication;
import com.fennovo.taxi.driver.fragment.BaseFragment;
import com.fennovo.taxi.driver.helper.Analytics;
import com.fennovo.taxi.driver.location.LocationService;
import com.fennovo.taxi.driver.network.parser.GeoCodeAddressParser;
import com.fennovo.taxi.driver.network.response.GeoCodeAddressResponse;
import com.fennovo.taxi.driver.services.GeocodeService;
import com.fennovo.taxi.driver.services.user.UserService;
import com.fennovo.taxi.driver.view.TopBar;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Фрагмент выбора позиции на карте
 */
public class ChoosePlaceOnMapFragment extends BaseFragment
        implements View.OnClickListener, GoogleMap.OnCameraIdleListener {

    /**
     * Bundle key for the starting Place. It is only written when newInstance gets a non-null
     * place.
     */
    private static final String KEY_INITIAL_MAP_POSITION = "key_initial_map_position";

    private Button mButtonOk;
    private Button mButtonCancel;
    private SupportMapFragment mMapFragment;
    private GoogleMap mMapView;
    /**
     * The point the camera is moved to in refreshView. Before the map is ready it is the starting
     * point; after that it is the target of the last camera stop.
     */
    private LatLng mLastGeocodedLocation;
    /**
     * The Place the OK button returns. It starts as the argument place, is replaced by each
     * successful geocode and is set to null when a geocode fails. A null value means OK shows an
     * error toast.
     */
    private Place mLastGeocodedMapPosition;
    /**
     * The latest geocode task, kept so that a newer camera stop can cancel it before starting
     * another.
     */
    private AsyncGetAddress mAsyncGetAddress;
    private TopBar mTopBar;

    /**
     * With a null place no arguments bundle is attached, so onCreate leaves
     * mLastGeocodedMapPosition null and the camera starts from the device location.
     */
    public static ChoosePlaceOnMapFragment newInstance(Place initialPosition) {
        ChoosePlaceOnMapFragment fragment = new ChoosePlaceOnMapFragment();
        if (initialPosition != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(KEY_INITIAL_MAP_POSITION, initialPosition);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mLastGeocodedMapPosition = (Place) args.getSerializable(KEY_INITIAL_MAP_POSITION);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_choose_place, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This is set on the instance returned by GeocodeService.getInstance(), before any lookup
        // from this screen runs.
        GeocodeService.getInstance().setLanguage(2);

        mButtonOk = (Button) getView().findViewById(R.id.fragment_choose_place_on_map_ok);
        mButtonCancel = (Button) getView().findViewById(R.id.fragment_choose_place_on_map_cancel);

        mButtonOk.setOnClickListener(this);
        mButtonCancel.setOnClickListener(this);

        // The title shows the "not detected" text until the first successful geocode replaces it
        // with an address.
        mTopBar = new TopBar(getView(),
                R.id.top_bar_frame,
                getActivity(),
                OrmHelper.getString(R.string.fragment_choose_place_on_map_not_location_not_detected)
        );

        //устанавливаем позицию карты
        if (mLastGeocodedMapPosition != null) {
            // A starting place takes priority. Otherwise LocationService.getLastLocation() is
            // used; if that is null, refreshView moves no camera.
            Location location = mLastGeocodedMapPosition.getLocation();
            mLastGeocodedLocation = new LatLng(location.getLatitude(), location.getLongitude());
        } else {
            mLastGeocodedLocation = LocationService.getLastLocation();
        }
    }

    /**
     * Does nothing until both the map and a target exist. With animateCamera false the camera is
     * left alone, so the call from onPostExecute never pulls the map away from where the user
     * dragged it.
     */
    private void refreshView(boolean animateCamera) {
        if ( (mLastGeocodedLocation != null) && (mMapView != null) ) {
            if (animateCamera) {
                mMapView.animateCamera(
                        CameraUpdateFactory.newCameraPosition(
                                CameraPosition.builder()
                                        .target(mLastGeocodedLocation)
                                        .zoom(18.0F)
                                        .build())
                );
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map is requested again on every resume. Each ready callback animates to
        // mLastGeocodedLocation, which is the last idle target once the user has moved the map, so
        // coming back keeps the user's spot.
        mMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_fragment);
        if (mMapFragment != null) {
            mMapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    //получаем экземпляр карты
                    mMapView = googleMap;

                    //включаем виджет собственного положения
                    mMapView.setMyLocationEnabled(true);

                    //вешаем слушатель перестания движения камеры
                    mMapView.setOnCameraIdleListener(ChoosePlaceOnMapFragment.this);

                    // When this animation ends, the map raises a camera-idle callback, which
                    // starts the first geocode.
                    refreshView(true);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.fragment_choose_place_on_map_ok: {
                // OK returns the geocoded Place, not the raw camera target. The extra key matches
                // the one UserOrdersFragment reads in onActivityResult.
                if (mLastGeocodedMapPosition != null) {
                    Location location = mLastGeocodedMapPosition.getLocation();

                    flurrySetEndpointFilterPoint(String.valueOf(location.getLatitude()),
                            String.valueOf(location.getLongitude()));

                    Intent intent = new Intent();
                    intent.putExtra("key_extra_location_on_map", mLastGeocodedMapPosition);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else {
                    Toast.makeText(TaxiApplication.getAppContext(),
                            OrmHelper.getString(R.string.fragment_choose_place_on_map_not_location_not_detected_error),
                            Toast.LENGTH_LONG
                    ).show();
                }
                break;
            }
            case R.id.fragment_choose_place_on_map_cancel: {
                // No result intent is set, so the caller gets no data and keeps its old point.
                getActivity().setResult(Activity.RESULT_CANCELED);
                getActivity().finish();
                break;
            }
            default: {
                //nothing to do
                break;
            }
        }
    }

    @Override
    public void onCameraIdle() {
        // Runs after every camera stop, whether from a user drag or from the animation in
        // refreshView.
        geolocateCurrentPosition();
    }

    /**
     * Геокодирование позиции
     */
    private void geolocateCurrentPosition() {
        // mMapView is non-null here because this listener is only registered inside onMapReady.
        // Cancelling the earlier task means its onPostExecute is not run, so a slow reply for an
        // old point cannot overwrite a newer one.
        mLastGeocodedLocation = mMapView.getCameraPosition().target;
        if (mAsyncGetAddress != null) {
            mAsyncGetAddress.cancel(true);
        }
        mAsyncGetAddress = new AsyncGetAddress();
        mAsyncGetAddress.execute(mLastGeocodedLocation);
    }

    /**
     * Асинхронно считываем адресс по позиции камеры
     */
    private class AsyncGetAddress extends AsyncTask<LatLng, Void, GeoCodeAddressResponse> {

        /**
         * The coordinates this task asked about, saved so the Place built in onPostExecute pairs
         * the address with these exact coordinates even if the camera has moved since.
         */
        private LatLng position;

        @Override
        protected GeoCodeAddressResponse doInBackground(LatLng... params) {
            position = params[0];
            String results;
            results = GeocodeService.getInstance().requestByLocation(getActivity(), position);
            GeoCodeAddressParser parser = new GeoCodeAddressParser();
            // The parser is given the current user's city before it parses the reply.
            parser.setCurrentCity(UserService.getInstance().getCurrentUser().getCity());
            try {
                // A parse failure returns null, so onPostExecute applies no address.
                parser.parse(new JSONObject(results));
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
            GeoCodeAddressResponse responce = parser.getResponse();
            return responce;
        }

        @Override
        protected void onPostExecute(GeoCodeAddressResponse response) {
            super.onPostExecute(response);
            // Clearing the place stops OK from returning an older address for a point the camera
            // has left.
            if (response == null) {
                mLastGeocodedMapPosition = null;
                return;
            }
            // The new Place uses this task's position and the address from the response. The top
            // bar title then shows that address, and refreshView(false) leaves the camera where it
            // is.
            mLastGeocodedMapPosition = new Place(response.getResultAddress(), new Location(position.latitude, position.longitude));
            mTopBar.setTitle(mLastGeocodedMapPosition.getAddress());
            refreshView(false);
        }
    }

    /**
     * Sends the "Set_Endpoint_Filter_Point" event with the chosen coordinates as strings under
     * "latitude" and "longitude".
     */
    private void flurrySetEndpointFilterPoint(String latitude, String longitude) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        Analytics.sendEvent(getActivity(), "Set_Endpoint_Filter_Point", params);
    }
}
