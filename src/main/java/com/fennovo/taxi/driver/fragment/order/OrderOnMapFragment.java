/*
 * Shows one taxi order on a Google Map for the driver: lettered pins for the pickup and each
 * destination, a taxi pin at the driver's position, red route lines between the stops, and a
 * progress bar along the trip. The order is read at attach time and replaced whenever a
 * CurrentOrderUpdated or OrdersUpdated event names it; each replacement rebuilds
 * mDirectionPositions and redraws the whole map. Once the map is ready, markers are drawn and
 * tryGetMyLocation polls until LocationService has a position, then drawLocationAndRoute starts
 * one background route fetch per segment, and each result is added to the map. Driver actions go
 * through the OrdersService action menu, which calls back here to toggle the loading spinner and
 * apply the result.
 */
package com.fennovo.taxi.driver.fragment.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.fennovo.datamodule.database.OrmHelper;
import com.fennovo.datamodule.driver.model.Order;
import com.fennovo.datamodule.model.Location;
import com.fennovo.datamodule.model.Place;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.TaxiApplication;
import com.fennovo.taxi.driver.events.LocationChangedEvent;
import com.fennovo.taxi.driver.fragment.BaseFragment;
import com.fennovo.taxi.driver.helper.AlertDialogHelper;
import com.fennovo.taxi.driver.helper.DriverHelper;
import com.fennovo.taxi.driver.helper.GMapV2Direction;
import com.fennovo.taxi.driver.location.LocationService;
import com.fennovo.taxi.driver.services.orders.OrdersService;
import com.fennovo.taxi.driver.services.orders.events.CurrentOrderUpdated;
import com.fennovo.taxi.driver.services.orders.events.OrdersUpdated;
import com.fennovo.taxi.driver.services.sound.NotificationSound;
import com.fennovo.taxi.driver.services.sound.SoundService;
import com.fennovo.taxi.driver.services.user.UserService;
import com.fennovo.taxi.driver.view.ProgressLinearLayout;
import com.fennovo.taxi.driver.view.TopBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.w3c.dom.Document;

/**
 * Also serves as the click listener for its buttons and the map, and as the DriverActionListener
 * handed to OrdersService.
 */
public class OrderOnMapFragment extends BaseFragment implements View.OnClickListener,
        GoogleMap.OnMapClickListener, OrdersService.DriverActionListener {
    private static final String LOCATION_FRAGMENT_TAG = "LOCATION_FRAGMENT_TAG";
    private static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;
    /**
     * Location update interval in milliseconds (10000 ms is 10 s), passed to the LocationRequest
     * built in onActivityCreated.
     */
    public static final long UPDATE_INTERVAL = 10000;
    /**
     * Fastest accepted location interval in milliseconds (1000 ms is 1 s).
     */
    public static final long FASTEST_INTERVAL = 1000;
    private static final int INIT_ZOOM = 18;
    /**
     * Route polylines added by DrawRouteAsyncTask, kept so clearRoute can remove them from the
     * map.
     */
    private ArrayList<Polyline> lineList = new ArrayList<>();
    private SupportMapFragment mMapFragment;
    private GoogleMap mMapView;
    private boolean currentLocationChanged;
    private Marker mTaxiMarker;
    private Button mButtonProcessing, mButtonPick;
    private boolean firstTime;
    /**
     * Driver's last known position as used by this fragment; it is written both by location events
     * and by drawMyLocationPoint.
     */
    private Location mLocation;
    private Order mOrder;
    private LatLng previousPosition;
    private LocationRequest mLocationRequest;
    private ProgressLinearLayout mProgressLinearLayout;
    private TextView mTextViewRouteStatus;
    /**
     * Pickup coordinate of the order, or null when the order's source has no location.
     */
    private LatLng mClientPosition;
    /**
     * Pin images in letter order; position i of mDirectionPositions gets pinDrawables[i], so the
     * pickup (when present) is pin A.
     */
    private int pinDrawables[] = {
            R.drawable.pin_a,
            R.drawable.pin_b,
            R.drawable.pin_c,
            R.drawable.pin_d,
            R.drawable.pin_e
    };
    private GMapV2Direction mGMapV2Direction;
    /**
     * Pickup first (if it has a location), then the destinations in order; drives markers, route
     * segments and camera bounds.
     */
    private List<LatLng> mDirectionPositions = new ArrayList<>();
    private ProgressBar mLoadingProgress;
    private LinearLayout mLinearLayoutBottomBar;

    /**
     * Runs before any view exists, so it only resets flags and picks up the order: from fragment
     * arguments in tablet mode, otherwise from the host activity's intent extras.
     */
    @Override
    public void onAttach(final Context activity) {
        super.onAttach(activity);
        firstTime = true;
        currentLocationChanged = true;

        // Get order
        // In specific view for tablets, order pass as fragment argument
        // In specific view for phones, order in passed to activity and need to be get from intent
        if (TaxiApplication.isTabletMode()) {
            if (getArguments() != null) {
                mOrder = (Order) getArguments().getSerializable("key_extra_order");
            }
        } else {
            final android.content.Intent intent = getActivity().getIntent();
            final Bundle extras = intent.getExtras();
            if ((extras != null)) {
                mOrder = (Order) extras.getSerializable("key_extra_order");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent and attachToRoot false, so the fragment manager adds the view
        // itself.
        return inflater.inflate(R.layout.fragment_phone_order_on_map, null, false);
    }

    /**
     * Runs after onViewCreated, so mDirectionPositions is already filled when the fragment has
     * arguments; otherwise it stays empty until an order event arrives.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Init map
        mMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_fragment);
        if (mMapFragment != null) {
            mMapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    mMapView = googleMap;
                    // The built-in location dot is off because a custom taxi marker is drawn by
                    // drawMyLocationPoint instead.
                    mMapView.setMyLocationEnabled(false);
                    mMapView.setOnMapClickListener(OrderOnMapFragment.this);
                    // Markers come first; tryGetMyLocation then draws the taxi pin and routes and
                    // fits the camera once a location exists.
                    drawMarkers();
                    tryGetMyLocation();
                }
            });
        }

        // Init views
        mLoadingProgress = (ProgressBar) getView().findViewById(R.id.loading_progress);
        mButtonProcessing = (Button) getView().findViewById(R.id.fragment_order_on_map_processing);
        mButtonPick = (Button) getView().findViewById(R.id.fragment_order_on_map_pick);
        mTextViewRouteStatus = (TextView) getView().findViewById(R.id.fragment_order_on_map_foing_on_route);
        mProgressLinearLayout = (ProgressLinearLayout) getView().findViewById(R.id.fragment_order_on_map_progress_layout);
        mLinearLayoutBottomBar = (LinearLayout) getView().findViewById(R.id.fragment_order_on_map_bottom_bar);

        mButtonProcessing.setOnClickListener(this);
        mButtonPick.setOnClickListener(this);

        // Init location
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(UPDATE_INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);

        // When the seat is already confirmed the status text switches to the route message, and
        // the bottom action bar is shown only if the order is assigned to the signed-in driver.
        if (mOrder != null) {
            if (mOrder.isConfirmSeat()) {
                if (mTextViewRouteStatus != null)
                    mTextViewRouteStatus.setText(OrmHelper.getString(R.string.fragment_order_on_map_route));
            }
            addTopBar();
            final String driverId = UserService.getInstance().getCurrentUserId();
            mLinearLayoutBottomBar.setVisibility(mOrder.isAssignedToDriver(driverId) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When arguments exist they are read again and override whatever onAttach took from the
        // intent.
        if (getArguments() != null) {
            mOrder = (Order) getArguments().getSerializable("key_extra_order");
            // On first start set location points
            if (mOrder != null)
                setLocationPoints(mOrder);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events arrive only between onStart and onStop; register and unregister must stay paired,
        // since EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_order_on_map_processing:
                // Passing this fragment as listener makes OrdersService report back through
                // onActionSelected, onSuccessResult and onOrderCanceled.
                OrdersService.getInstance().showActionMenuAlert(getActivity(), mOrder, this);
                break;
        }
    }

    // If current order was updated
    @Subscribe
    public void onEventMainThread(CurrentOrderUpdated event) {
        // A null order in the event is ignored and the current order is kept.
        Order order = event.getOrder();
        if (order != null) {
            mOrder = order;

            setLocationPoints(mOrder);

            // The map can still be loading; then only the data is updated and onMapReady draws it
            // later.
            if (mMapView != null) {
                // Clear map of all points
                mMapView.clear();
                // Draw markers
                drawMarkers();
                setLocationPoints(mOrder);
                // Get location and animate camera to highlight all markers
                tryGetMyLocation();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrdersUpdated event) {
        // contains and indexOf rely on Order's equals to find the shown order in the refreshed
        // list; the list's instance then replaces mOrder.
        ArrayList<Order> orders = event.getFilteredOrders();
        if (orders != null) {
            if (orders.contains(mOrder)) {
                int orderIndex = orders.indexOf(mOrder);
                mOrder = orders.get(orderIndex);

                setLocationPoints(mOrder);

                if (mMapView != null) {
                    // Clear map of all points
                    mMapView.clear();
                    // Draw markers
                    drawMarkers();
                    setLocationPoints(mOrder);
                    // Get location and animate camera to highlight all markers
                    tryGetMyLocation();
                }
            }
        }
    }

    // Handle location update event
    @Subscribe
    public void onEventMainThread(LocationChangedEvent event) {
        // The first event keeps the event's Location object and draws with camera animation; later
        // events copy the coordinates into it and redraw the pin without moving the camera.
        final Location location = event.getLocation();
        if (mLocation == null) {
            mLocation = location;
            // The pin is placed at LocationService's last location rather than at the event's
            // location.
            drawMyLocationPoint(LocationService.getLastLocation(), true);
        } else {
            mLocation.setLatitude(location.getLatitude());
            mLocation.setLongitude(location.getLongitude());
            drawMyLocationPoint(LocationService.getLastLocation(), false);
        }
        final Location taxiLocation = new Location();
        taxiLocation.setLatitude(location.getLatitude());
        taxiLocation.setLongitude(location.getLongitude());

        // Update progress only for current order
        if (mOrder != null) {
            final String driverId = UserService.getInstance().getCurrentUserId();
            // Progress is drawn only for an order assigned to this driver, using the event's
            // coordinates.
            if (mOrder.isAssignedToDriver(driverId)) {
                mProgressLinearLayout.drawProgress(
                        calculateProgress(new LatLng(
                                        location.getLatitude(),
                                        location.getLongitude()),
                                mOrder.isConfirmSeat()
                        ));
            }
        }
    }

    /**
     * Zooms to level 17 on mLocation; a coordinate whose integer part is 0, for example latitude
     * 0.4, is treated as missing and the camera is not moved.
     */
    private void animateCameraToSelectedLocation() {
        if (mLocation != null) {
            final Double latitude = mLocation.getLatitude();
            final Double longitude = mLocation.getLongitude();
            if (latitude.intValue() != 0 && longitude.intValue() != 0) {
                LatLng coordinate = new LatLng(latitude, longitude);
                mMapView.animateCamera(
                        CameraUpdateFactory.newCameraPosition(
                                CameraPosition.builder()
                                        .target(coordinate)
                                        .zoom(17)
                                        .build()
                        ));
            }
        }
    }

    /**
     * Fits the camera around the driver and all stops; the driver is left out under the same
     * integer-part-zero rule, and LatLngBounds.Builder.build throws IllegalStateException if
     * nothing was included.
     */
    private void animateCameraToShowAllPins() {
        final LatLngBounds.Builder builder = new LatLngBounds.Builder();

        if (mLocation != null) {
            final Double latitude = mLocation.getLatitude();
            final Double longitude = mLocation.getLongitude();
            if (latitude.intValue() != 0 && longitude.intValue() != 0) {
                LatLng coordinate = new LatLng(latitude, longitude);
                builder.include(coordinate);
            }
        }

        for (LatLng destination : mDirectionPositions) {
            builder.include(destination);
        }

        // getResources needs the fragment to be attached, hence the isAdded check.
        if (isAdded()) {
            final int padding = (int) getResources().getDimensionPixelOffset(R.dimen.map_animate_padding);
            // The bounds are fitted to the full screen size, with padding from dimens.
            final CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(),
                    TaxiApplication.getScreenWidth(), TaxiApplication.getScreenHeight(), padding);

            // Animate the camera after a short delay
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    mMapView.animateCamera(cu);
                }
            }, 100);
        }
    }

    private void drawMarkers() {
        int index = 0;
        // Pins go in order A to E, so only the first five positions get a marker.
        for (LatLng destination : mDirectionPositions) {
            // With seven positions, the first five get pins A to E and the last two get none,
            // though their route segments are still drawn.
            if (index >= pinDrawables.length)
                break;
            addMarker(destination, pinDrawables[index++]);
        }
    }

    // Add usual marker to map
    private void addMarker(LatLng coordinate, int drawableIconResource) {
        // Before the map is ready the call does nothing.
        if (mMapView != null)
            mMapView.addMarker(new MarkerOptions().
                    position(coordinate)
                    .icon(BitmapDescriptorFactory.fromResource(drawableIconResource)));
    }

    // Add taxi marker at the driver's current location
    private void drawMyLocationPoint(LatLng coordinate, boolean isAnimate) {
        // Only one taxi marker ever exists: the old one is removed even when the new coordinate is
        // null or the map is not ready.
        if (mTaxiMarker != null)
            mTaxiMarker.remove();

        if (coordinate != null && mMapView != null) {
            mTaxiMarker = mMapView.addMarker(new MarkerOptions().
                    position(coordinate)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_taxi)));

            // Keeps mLocation in step with the drawn pin, so the camera bounds use the same point.
            if (mLocation == null)
                mLocation = new Location();

            mLocation.setLatitude(coordinate.latitude);
            mLocation.setLongitude(coordinate.longitude);

            if (isAnimate)
                animateCameraToShowAllPins();
        }
    }

    // Create list of positions: source location first, then destinations
    private void setLocationPoints(Order order) {
        // Expects a non-null source destination and a non-null location on every destination.
        mDirectionPositions.clear();

        final Location orderLocation = order.getSourceDestination().getLocation();
        mClientPosition = orderLocation != null
                ? new LatLng(orderLocation.getLatitude(), orderLocation.getLongitude()) : null;

        // Without a pickup location the list starts with the first destination, so that
        // destination gets pin A.
        if (orderLocation != null)
            mDirectionPositions.add(mClientPosition);

        for (Place destination : order.getDestinations()) {
            mDirectionPositions.add(new LatLng(destination.getLocation().getLatitude(),
                    destination.getLocation().getLongitude()));
        }
    }
    @Override
    public void onMapClick(LatLng latLng) {
    }

    private void addTopBar() {
        // Title is the format string filled with the order number.
        new TopBar(
                getView(),
                R.id.top_bar_frame,
                getActivity(),
                String.format(OrmHelper.getString(R.string.fragment_order_on_map_title), mOrder.getOrderNumber())
        );
    }

    // Try find out users location and then animate camera so that all location points are shown
    private void tryGetMyLocation() {
        // Polls every 200 ms with no retry limit, on a Handler tied to the calling thread's
        // looper, until LocationService has a position.
        final LatLng position = LocationService.getLastLocation();
        if (position == null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tryGetMyLocation();
                }
            }, 200);
        } else {
            // Drawing is posted to the main thread, and it is skipped when no order is set.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (mOrder != null)
                        drawLocationAndRoute(position);
                }
            });
        }
    }

    // Draw current location and the routes of the order
    private LatLng drawLocationAndRoute(LatLng myLocation) {
        // Draws the taxi pin and fits the camera, then removes old route lines before new fetches
        // are started.
        drawMyLocationPoint(myLocation, true);

        clearRoute();
        // Segments before pickup, stops [P, D1, D2]: driver to P, mClientPosition to P, P to D1,
        // then D1 to D2 from the loop. After pickup: P to driver, driver to D1, D1 to D2. Any
        // segment with a null end is dropped in doInBackground.
        if (myLocation != null && !mOrder.isConfirmSeat()) {
            new DrawRouteAsyncTask().execute(new LatLng[]{myLocation, mClientPosition});
        }
        // mDirectionPositions must be non-empty here, as get(0) is read on both branches.
        if (!mOrder.isConfirmSeat())
            new DrawRouteAsyncTask().execute(new LatLng[]{mClientPosition, mDirectionPositions.get(0)});
        else
            new DrawRouteAsyncTask().execute(new LatLng[]{mDirectionPositions.get(0), myLocation});

        if (mDirectionPositions.size() > 1) {
            if (!mOrder.isConfirmSeat())
                new DrawRouteAsyncTask().execute(new LatLng[]{mDirectionPositions.get(0), mDirectionPositions.get(1)});
            else
                new DrawRouteAsyncTask().execute(new LatLng[]{myLocation, mDirectionPositions.get(1)});
        }

        // Starting at i = 2 skips the first pair, which the branch above already covers; later
        // pairs join consecutive stops.
        for (int i = 1; i < mDirectionPositions.size(); i++) {
            if (i >= 2)
                new DrawRouteAsyncTask().execute(new LatLng[]{mDirectionPositions.get(i - 1), mDirectionPositions.get(i)});
        }
        firstTime = false;

        return myLocation;
    }

    /**
     * Returns a 0 to 1 ratio as straight-line distances; it stays 0 when the order has no
     * destinations.
     */
    public double calculateProgress(LatLng currentLocation, boolean seatConfirmed) {
        double currentProgressValue = 0;

        if ((mOrder.getDestinations() != null) && (mOrder.getDestinations().size() >= 1)) {
            float[] results = new float[1];
            ArrayList<Place> listDestinations = mOrder.getDestinations();
            Location start = mOrder.getSourceDestination().getLocation();

            // After pickup: covered is the pickup-to-driver distance, remaining is the
            // driver-to-last-destination distance; 300 m covered and 700 m remaining give 0.3.
            // With no pickup location, results[0] stays 0, so covered is 0.
            if (seatConfirmed) {
                Location end = listDestinations.get(listDestinations.size() - 1).getLocation();

                if (start != null)
                    android.location.Location.distanceBetween(
                            start.getLatitude(),
                            start.getLongitude(),
                            currentLocation.latitude,
                            currentLocation.longitude,
                            results);

                double distanceCovered = results[0];

                if (end != null)
                    android.location.Location.distanceBetween(
                            currentLocation.latitude,
                            currentLocation.longitude,
                            end.getLatitude(),
                            end.getLongitude(),
                            results);

                double distanceToCover = results[0];

                currentProgressValue = distanceCovered / (distanceCovered + distanceToCover);
            } else {
                // Before pickup: 1 minus the share of DriverHelper's total distance still between
                // driver and pickup; a total of 2000 m with the driver 500 m away gives 0.75.
                double sumDistance = DriverHelper.calculateDistanceToClient(mOrder);
                double distanceBetweenDriverAndStart = 0;
                if (start != null) {
                    android.location.Location.distanceBetween(
                            currentLocation.latitude,
                            currentLocation.longitude,
                            start.getLatitude(),
                            start.getLongitude(),
                            results);
                    distanceBetweenDriverAndStart = results[0];
                }
                currentProgressValue = 1 - (distanceBetweenDriverAndStart / sumDistance);
            }
        }

        return currentProgressValue;
    }

    /**
     * Takes a two-element array of from and to points and returns the decoded driving route, or
     * null when either point is null or no directions document came back.
     */
    private class DrawRouteAsyncTask extends AsyncTask<LatLng, Void, List<LatLng>> {
        @Override
        protected List<LatLng> doInBackground(LatLng... params) {
            List<LatLng> drawPoints = null;
            if ((params != null) && (params[0] != null) && (params[1] != null)) {
                // The shared mGMapV2Direction field is replaced by each task that runs.
                mGMapV2Direction = new GMapV2Direction();
                final Document doc = mGMapV2Direction.getDocument(params[0], params[1],
                        "driving");
                if (doc != null) {
                    drawPoints = mGMapV2Direction.getDirection(doc);
                }
            }
            return drawPoints;
        }

        @Override
        protected void onPostExecute(List<LatLng> result) {
            // Runs on the main thread; an empty or null route draws nothing.
            if (result != null && result.size() != 0) {
                drawRoute(result);
            }
        }

        private void drawRoute(List<LatLng> drawPoints) {
            try {
                final PolylineOptions rectLine = new PolylineOptions().width(5).color(
                        getResources().getColor(R.color.red_dark));
                for (int i = 0; i < drawPoints.size(); i++) {
                    rectLine.add(drawPoints.get(i));
                }

                Polyline line = mMapView.addPolyline(rectLine);
                lineList.add(line);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSuccessResult(OrdersService.DriverAction action) {
        // Every successful action hides the spinner that onActionSelected showed.
        mLoadingProgress.setVisibility(View.GONE);
        switch (action) {
            case PICK_UP:
                // Only the local order and the status text change here; routes are redrawn for the
                // confirmed state when the next order event arrives.
                mOrder.setConfirmSeat(true);
                mTextViewRouteStatus.setText(OrmHelper.getString(R.string.fragment_order_on_map_route));
                break;
            case CANCEL:
            case FINISH:
                // The order list is refetched, and the host activity finishes with RESULT_OK so
                // its caller can refresh.
                OrdersService.getInstance().fetchOrders(false);
                if (getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
                break;
            case POKE:
                // Shows the client message and plays the car-arrived sound.
                AlertDialogHelper.getInstance().showMessage(getActivity(), OrmHelper.getString(R.string.fragment_order_on_map_client_message));
                SoundService.startService(NotificationSound.CAR_ARRIVED);
                break;
        }
    }

    @Override
    public void onOrderCanceled() {
        // Hides the spinner when the action menu is dismissed without an action.
        mLoadingProgress.setVisibility(View.GONE);
    }

    @Override
    public void onActionSelected() {
        mLoadingProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Sets only the local copy's flag; nothing is redrawn or sent from here.
     */
    public void updateOrderOnCarArrived() {
        if (mOrder != null)
            mOrder.setCarArrived(true);
    }

    /**
     * Removes each recorded polyline from the map; map.clear in the event handlers removes them as
     * well.
     */
    private void clearRoute() {
        for (Polyline line : lineList) {
            line.remove();
        }
    }
}
