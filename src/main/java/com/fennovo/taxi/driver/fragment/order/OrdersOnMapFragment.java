/*
 * Shows taxi orders as pins on a Google map for a driver, together with the driver's own taxi
 * marker and an optional green search-point marker. Order lists reach the map from OrdersService
 * in onResume and through EventBus events; updateOrdersAdapter rebuilds mListOrders, and
 * drawMarkers then syncs markerMap with that list and moves the camera. Tapping an order pin
 * stores the order and its marker in currentChosenOrder and currentChosenOrderMarker, which the
 * Details and Accept buttons read; closing the info window clears both. The search point is set
 * and cleared through web service calls that flip UserService's point-search flag and then refetch
 * orders. Drawing waits for onMapReady, because most map methods need mMapView.
 */
package com.fennovo.taxi.driver.fragment.order;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.fennovo.datamodule.driver.model.Order;
import com.fennovo.datamodule.model.Location;
import com.fennovo.datamodule.model.Place;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.fennovo.datamodule.network.response.OrderResponse;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.TaxiApplication;
import com.fennovo.taxi.driver.activity.OrderDetailsActivity;
import com.fennovo.taxi.driver.events.LocationChangedEvent;
import com.fennovo.taxi.driver.fragment.BaseFragment;
import com.fennovo.taxi.driver.helper.AlertDialogHelper;
import com.fennovo.taxi.driver.helper.Analytics;
import com.fennovo.taxi.driver.helper.LatLngComparator;
import com.fennovo.taxi.driver.location.LocationService;
import com.fennovo.taxi.driver.model.request.LocationRequest;
import com.fennovo.taxi.driver.network.RWebService;
import com.fennovo.taxi.driver.network.RetryWithDelay;
import com.fennovo.taxi.driver.services.SerializationService;
import com.fennovo.taxi.driver.services.orders.OrdersService;
import com.fennovo.taxi.driver.services.orders.events.CurrentOrderUpdated;
import com.fennovo.taxi.driver.services.orders.events.OrdersUpdated;
import com.fennovo.taxi.driver.services.sound.SoundService;
import com.fennovo.taxi.driver.services.user.UserService;
import com.fennovo.taxi.driver.view.MyInfoWindowAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrdersOnMapFragment extends BaseFragment implements OrdersService.DriverActionListener, GoogleMap.OnMapClickListener, View.OnClickListener {

    /**
     * Base zoom level; the camera code uses INIT_ZOOM - 3, which is 15, for a wider view around a
     * single point.
     */
    private final static int INIT_ZOOM = 18;

    /**
     * Orders currently drawn. When a current order is active it holds only that order; otherwise
     * it holds the given list, sorted by LatLngComparator against the last known location.
     */
    protected List<Order> mListOrders;
    private String mSelectedOrderId;
    private SupportMapFragment mMapFragment;
    /**
     * Null until onMapReady runs, so code that can run earlier checks it before drawing.
     */
    private GoogleMap mMapView;
    /**
     * Maps each order pin on the map to its order. actualizeMarkers keeps its values in step with
     * mListOrders, and the marker click listener looks up the tapped order here.
     */
    private HashMap<Marker, Order> markerMap;
    /**
     * Green pin at the search point; toggleSearchPin removes it before adding a new one, so at
     * most one is on the map.
     */
    private Marker mSearchPointMarker;
    /**
     * The driver's own position marker; it is removed and re-added on each location draw, so only
     * one exists.
     */
    private Marker              mTaxiMarker;
    private FloatingActionButton mapSearchPlaceButton;
    private FloatingActionButton cancelSearchButton;
    private ImageView locationPin;
    private TextView textViewAdvice;
    private MyInfoWindowAdapter mMapAdapter;
    private LinearLayout containersButton;
    private Button buttonDetails;
    private Button buttonAccept;
    /**
     * Set when an order pin is tapped and cleared when its info window closes. The Details and
     * Accept buttons act on it, and a successful accept hides the info window of
     * currentChosenOrderMarker.
     */
    private Order currentChosenOrder;
    private Marker currentChosenOrderMarker;
    /**
     * Main-looper handler used only for the location retry loop. It is kept as a field so
     * tryGetMyLocation and onDestroyView can remove the pending retry.
     */
    private final Handler mLocationHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRetryMyLocation = new Runnable() {
        @Override
        public void run() {
            tryGetMyLocation();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs once per fragment instance, so the order list and pin map already exist
        // when the view, the map callback or an event first uses them.
        mListOrders = new ArrayList<>();
        markerMap = new HashMap<>();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_order_map, null, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The Accept and Details buttons start hidden on each new view, so any earlier selection
        // is dropped to match.
        currentChosenOrder = null;
        currentChosenOrderMarker = null;

        // A fresh SupportMapFragment is placed into order_map_view each time the view is created.
        // The map itself is delivered later, in onMapReady.
        mMapFragment = SupportMapFragment.newInstance();
        getChildFragmentManager().beginTransaction().replace(R.id.order_map_view, mMapFragment).commit();

        if ( mMapFragment != null ) {
            mMapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    mMapView = googleMap;
                    // The built-in my-location layer stays off because the driver's position is
                    // drawn as mTaxiMarker instead.
                    mMapView.setMyLocationEnabled(false);
                    mMapView.getUiSettings().setMapToolbarEnabled(false);
                    mMapView.setOnMapClickListener(OrdersOnMapFragment.this);
                    mMapAdapter = new MyInfoWindowAdapter(getActivity());
                    mMapView.setInfoWindowAdapter(mMapAdapter);
                    // Hides the Accept and Details buttons and forgets the selection, so the
                    // buttons never act on an order whose window is closed.
                    mMapView.setOnInfoWindowCloseListener(new GoogleMap.OnInfoWindowCloseListener() {
                        @Override
                        public void onInfoWindowClose(Marker marker) {
                            containersButton.setVisibility(View.GONE);
                            currentChosenOrder = null;
                            currentChosenOrderMarker = null;
                        }
                    });
                    mMapView.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                        @Override
                        public boolean onMarkerClick(Marker marker) {
                            //Only order markers carry a snippet
                            if(!TextUtils.isEmpty(marker.getSnippet())) {
                                //finding chosen order
                                currentChosenOrder = markerMap.get(marker);
                                currentChosenOrderMarker = marker;
                                if (currentChosenOrder != null) {
                                    Order order = OrdersService.getInstance().getCurrentOrder();
                                    //if we already in this order, we wanna check details, not accept it again
                                    if (order != null && currentChosenOrder.equals(order)) {
                                        navigateToOrderDetails(order);
                                    } else {
                                        containersButton.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            // Returning false keeps the map's default handling: it centres on the
                            // marker and opens its info window. The close listener above depends
                            // on that window.
                            return false;
                        }
                    });
                    // Once the map exists, this draws the search pin, starts waiting for a stored
                    // location and draws the order pins. drawMarkers(false) moves the camera
                    // without animation and, in point-search mode, jumps to the search area.
                    toggleSearchPin();
                    tryGetMyLocation();
                    drawMarkers(false);
                }
            });
        }
        // The centre pin and advice text stay hidden until the first press of the search button;
        // activatePinMarker toggles them.
        locationPin = (ImageView) view.findViewById(R.id.order_map_pin);
        textViewAdvice = (TextView) view.findViewById(R.id.order_map_advice);
        textViewAdvice.setVisibility(View.GONE);
        locationPin.setVisibility(View.GONE);

        mapSearchPlaceButton = (FloatingActionButton) view.findViewById(R.id.work_search_loc_button);
        // Starts with the my-location icon; activatePinMarker swaps it for the pin icon while a
        // search point is being chosen.
        mapSearchPlaceButton.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.my_loc_fab));
        mapSearchPlaceButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        mapSearchPlaceButton.setOnClickListener(this);
        cancelSearchButton = (FloatingActionButton) view.findViewById(R.id.work_search_cancel_button);
        cancelSearchButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        cancelSearchButton.setOnClickListener(this);

        containersButton = (LinearLayout) view.findViewById(R.id.info_window_buttons);
        containersButton.setVisibility(View.GONE);
        buttonDetails = (Button) view.findViewById(R.id.info_window_details_button);
        buttonAccept = (Button) view.findViewById(R.id.info_window_accept_button);
        buttonAccept.setOnClickListener(this);
        buttonDetails.setOnClickListener(this);

        // The cancel button shows only while point search is on.
        toggleSearchState();
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if a subscriber is registered twice, so registration is guarded. It is
        // paired with the unregister in onStop, so events arrive only between onStart and onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With an active order no fetch is made; updateOrdersAdapter would show only that order
        // anyway.
        Order currentActiveOrder = OrdersService.getInstance().getCurrentOrder();
        //If there is no active order - fetch orders
        if (currentActiveOrder == null) requestOrders(true);
        // Draws the list OrdersService already holds right away, without waiting for the fetch to
        // finish.
        ArrayList<Order> orders = OrdersService.getInstance().getCurrentOrdersList();
        updateOrdersAdapter(orders);

    }

    @Override
    public void onPause() {
        getChildFragmentManager().popBackStack();
        super.onPause();
    }

    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Stops the 200 ms location retry loop so that it does not keep drawing after the view is
        // gone.
        mLocationHandler.removeCallbacks(mRetryMyLocation);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrdersUpdated event) {
        // The event's filtered list is what gets drawn, not the raw one.
        ArrayList<Order> orders = event.getFilteredOrders();
        updateOrdersAdapter(orders);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CurrentOrderUpdated event) {
        Order order = event.getOrder();
        // A non-null current order makes updateOrdersAdapter show only that order, so no list is
        // passed. A null order means it was closed, so the menu is dismissed and the list is
        // fetched again.
        if (order != null) {
            updateOrdersAdapter(null);
        } else {
            //Current order closed - close the action menu dialog
            OrdersService.getInstance().closeActionMenuDialog();
            requestOrders(false);
        }
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LocationChangedEvent event) {
        Location location = event.getLocation();
        // Each location update only redraws the taxi marker; the camera is not moved.
        LatLng coordinate = new LatLng(location.getLatitude(), location.getLongitude());
        drawMyLocationPoint(coordinate, false);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Adapter
    ///////////////////////////////////////////////////////////////////////////
    private void updateOrdersAdapter(List<Order> orders) {
        // The list is rebuilt from scratch. An active current order takes priority over the given
        // list: with a current order and 5 given orders, 1 pin is drawn; with no current order and
        // 3 given orders, 3 sorted pins are drawn. With neither, the list stays empty and every
        // pin is removed. Before the map is ready nothing is drawn here; onMapReady draws the list
        // later.
        mListOrders.clear();
        Order currentOrder = OrdersService.getInstance().getCurrentOrder();
        if (currentOrder != null) {
            mListOrders.add(currentOrder);
        } else if (orders != null) {
            mListOrders.addAll(orders);
            //Sorting UI list order
            Collections.sort(mListOrders, new LatLngComparator(LocationService.getLastLocation()));
        }
        //Update pins on map
        if (mMapView != null) drawMarkers(true);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Server requests
    ///////////////////////////////////////////////////////////////////////////
    private void requestOrders(boolean fetchMy) {
        // onSuccess is left empty, so this method draws nothing itself; only failures are
        // reported.
        OrdersService.getInstance().fetchOrders(fetchMy, new OrdersService.StatusReceiver() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFail(final String message) {
                // The toast is posted to the main looper because this callback may not run on it.
                // The getActivity check skips the toast if the fragment has been detached by then.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        });
    }

    private void requestAcceptOrder(final Order selectedOrder) {
        // The request runs on an io thread and its results arrive on the main thread, so onNext
        // and onError can touch views and show dialogs.
        RWebService.getInstance().getService().acceptOrder(selectedOrder.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<OrderResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors with an empty message show nothing at all.
                        if (!TextUtils.isEmpty(e.getMessage())) AlertDialogHelper.getInstance().showMessage(getActivity(), e.getMessage());
                    }

                    @Override
                    public void onNext(Response<OrderResponse> response) {
                        OrderResponse responseBody = response.body();
                        // Retrofit returns a null body for an unsuccessful HTTP response, so the
                        // HTTP status message is shown instead.
                        if (responseBody == null) {
                            AlertDialogHelper.getInstance().showMessage(getActivity(), response.message());
                            return;
                        }
                        // Only code 0 with an order counts as success; any other result shows the
                        // server's message.
                        if (responseBody.getCode() == 0 && responseBody.getOrder() != null) {

                            Order order = responseBody.getOrder();
                            String currentUserId = UserService.getInstance().getCurrentUserId();
                            if (SoundService.isAcceptEnabled()) SoundService.startService(R.raw.accepted);
                            // The order becomes the current order only if the server assigned it
                            // to this driver. Hiding the info window first fires the close
                            // listener, which hides the buttons and clears the selection.
                            if (order.isAssignedToDriver(currentUserId)) {
                                if (currentChosenOrderMarker != null) currentChosenOrderMarker.hideInfoWindow();
                                OrdersService.getInstance().setCurrentOrder(order);
                            }

                            // Copies the stored current location into a second file, which records
                            // where the driver was when the order started.
                            Location curLocation = (Location) SerializationService.getInstance().getSerializedModel("file_reference_current_location");
                            SerializationService.getInstance().serializeModel("cur_loc_onOrder_start_file", curLocation);

                            // The details screen opens on any successful response, whether or not
                            // the order was assigned to this driver.
                            navigateToOrderDetails(responseBody.getOrder());
                            flurryOrderAccepted(responseBody.getOrder().getId());
                        } else {
                            AlertDialogHelper.getInstance().showMessage(getActivity(), responseBody.getMessage());
                        }
                    }
                });
    }

    ///////////////////////////////////////////////////////////////////////////
    // Navigation
    ///////////////////////////////////////////////////////////////////////////
    private void navigateToOrderDetails(Order order) {
        // This can be reached from async callbacks after the fragment is detached, so it stops
        // when the fragment is not added.
        if (!isAdded()) return;
        // In tablet mode the details open as a fragment in the right pane. On a phone they open in
        // an activity with request code 2, whose result is handled in onActivityResult.
        if (TaxiApplication.isTabletMode()) {
            Fragment fragment = new OrderDetailsFragment();
            Bundle extras = new Bundle();
            extras.putSerializable("key_extra_order", order);
            fragment.setArguments(extras);
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.work_layout_content_right, fragment)
                    .commit();
        } else {
            Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
            intent.putExtra("key_extra_order", order);
            startActivityForResult(intent, 2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK with request code 2 is handled; it shows any non-empty message returned
        // in key_extra_message.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2:
                    /*Show the message returned by the details screen*/
                    if (data != null) {
                        String actionExtra =
                                data.getStringExtra("key_extra_message");
                        if (!TextUtils.isEmpty(actionExtra)) {
                            AlertDialogHelper.getInstance()
                                    .showMessageCancel(getActivity().getSupportFragmentManager(),
                                            getActivity(),
                                            actionExtra,
                                            false);
                        }
                    }
                    break;
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Interactions
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.info_window_details_button:
                if (currentChosenOrder != null) {
                    navigateToOrderDetails(currentChosenOrder);
                }
                break;
            case R.id.info_window_accept_button:
                if (currentChosenOrder != null) {
                    String currentUserId = UserService.getInstance().getCurrentUserId();
                    // An order already assigned to this driver opens the action menu, with this
                    // fragment as DriverActionListener, instead of being accepted again.
                    if (currentChosenOrder.isAssignedToDriver(currentUserId)) {
                        OrdersService.getInstance().showActionMenuAlert(getActivity(), currentChosenOrder, this);
                    } else {
                        requestAcceptOrder(currentChosenOrder);
                    }
                }
                break;
            case R.id.work_search_cancel_button:
                // Asks the server to turn point search off; local state changes only when the
                // server answers with code 0.
                disabeSearchPoint();
                break;
            case R.id.work_search_loc_button:
                // The search button works in two presses: the first shows the centre pin, and the
                // second sets the search point under it. Both need the map.
                if(mMapView != null) activatePinMarker();
                break;
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // DriverActionListener
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onSuccessResult(OrdersService.DriverAction action) {
        // After a cancel or finish the order list is fetched again with fetchMy false; other
        // actions are ignored.
        switch (action) {
            case CANCEL:
            case FINISH:
                requestOrders(false);
                break;
        }
    }
    @Override
    public void onActionSelected() {

    }

    @Override
    public void onOrderCanceled() {

    }

    ///////////////////////////////////////////////////////////////////////////
    // Analytics
    ///////////////////////////////////////////////////////////////////////////
    private void flurryOrderAccepted(String orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        //send analytics
        Analytics.sendEvent(getActivity(), "Order_Accepted", params);
    }
    ///////////////////////////////////////////////////////////////////////////
    // Maps logic
    ///////////////////////////////////////////////////////////////////////////
    private void animateCameraToShowAllPins(final boolean animate) {
        // The bounds always include the last known location plus each order's source location.
        // With 2 orders, for example, the camera frames 3 points, padded by map_animate_padding.
        final LatLngBounds.Builder builder = new LatLngBounds.Builder();
        //Travers all orders to put LatLng
        builder.include(LocationService.getLastLocation());
        for (Order order : mListOrders) {
            Place place = order.getSourceDestination();
            Location location = place.getLocation();
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            if (latLng != null) {
                builder.include(latLng);
            }
        }
        if (isAdded()) {
            final int padding = getResources().getDimensionPixelOffset(R.dimen.map_animate_padding);

            if (getActivity() != null) {
                DisplayMetrics display = new DisplayMetrics();
            }

            CameraUpdate cu;
            // With no orders the bounds would hold a single point, so the camera centres on the
            // last location at zoom 15 instead.
            if (mListOrders.size() != 0) {
                cu = CameraUpdateFactory.newLatLngBounds(builder.build(), padding);
            } else {
                LatLng me = LocationService.getLastLocation();
                cu = CameraUpdateFactory.newLatLngZoom(me, INIT_ZOOM - 3); //Far zoom
            }
            final CameraUpdate update = cu;

            // The camera change runs 100 ms later on the main thread, not at once.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A bounds update throws IllegalStateException while the map view has no size
                    // yet. In that case the move is retried once after the next global layout,
                    // always without animation, and the listener removes itself so it fires only
                    // once.
                    try {
                        if (animate) {
                            mMapView.animateCamera(update);
                        } else {
                            mMapView.moveCamera(update);
                        }
                    } catch (IllegalStateException e) {
                        //Map not laid out yet - move the camera after layout
                        if (mMapFragment.getView() != null && mMapFragment.getView().getViewTreeObserver().isAlive()) {
                            mMapFragment.getView().getViewTreeObserver().addOnGlobalLayoutListener(
                                    new ViewTreeObserver.OnGlobalLayoutListener() {
                                        @Override
                                        public void onGlobalLayout() {
                                            // removeGlobalOnLayoutListener is the name used before
                                            // API 16; later versions use
                                            // removeOnGlobalLayoutListener.
                                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                                mMapFragment.getView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                            } else {
                                                mMapFragment.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                            }
                                            mMapView.moveCamera(update);
                                        }
                                    });
                        }
                    }
                }
            }, 100);
        }
    }

    /*PREPARE MARKERS*/
    private void drawMarkers(boolean isAnimate) {
        // Pins are synced first. In point-search mode the camera jumps to the saved search
        // location only on a non-animated draw, as from onMapReady, so later list refreshes leave
        // the camera where it is; otherwise every pin is framed. The taxi marker is then redrawn.
        actualizeMarkers(mListOrders, markerMap);
        Location searchLocation;
        if (UserService.getInstance().isPointSearch()) {
            searchLocation = (Location) SerializationService.getInstance().getSerializedModel("file_search_location");
            if (searchLocation != null && !isAnimate) {
                animateToRadius(searchLocation);
            }
        } else {
            animateCameraToShowAllPins(isAnimate);
        }

        tryGetMyLocation();
    }

    /*MAIN DRAW OPERATIONS*/
    private Marker addMarker(Order order) {
        // The pin sits at the order's source location, and its snippet holds the order id. The
        // marker click listener uses that snippet to tell order pins from the taxi and search
        // markers.
        Place place = order.getSourceDestination();
        Location location = place.getLocation();
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        if (latLng != null) {
            return mMapView.addMarker(new MarkerOptions()
                    .position(latLng)
                    .snippet(order.getId())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_customer)));
        }
        return null;
    }

    private void drawMyLocationPoint(LatLng coordinate, boolean isAnimate) {
        if ( mMapView == null ) return;
        // The old taxi marker is removed first, so only one exists. A null coordinate just removes
        // it.
        if ( mTaxiMarker != null ) mTaxiMarker.remove();
        if ( coordinate != null ) {
            mTaxiMarker = mMapView.addMarker(new MarkerOptions()
                    .position(coordinate)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_taxi)));
            if (isAnimate) animateCameraToShowAllPins(false);
        }
    }

    private LatLng getMyLocation() {
        LatLng coordinate = null;
        // Reads the location stored in the serialized current-location file; it returns null when
        // nothing has been stored yet.
        Location mCurrentLocation = (Location) SerializationService.getInstance().getSerializedModel("file_reference_current_location");
        if (mCurrentLocation != null) coordinate = new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
        return coordinate;
    }

    @Override
    public void onMapClick(LatLng arg0) {}

    //Retries until a current location is stored, then draws it
    private void tryGetMyLocation() {
        // The pending retry is removed first, so calls from onMapReady, drawMarkers and the retry
        // itself keep at most one retry queued. It polls every 200 ms until a stored location
        // exists, then draws it once and stops polling.
        mLocationHandler.removeCallbacks(mRetryMyLocation);
        final LatLng position = getMyLocation();
        if (position == null) {
            mLocationHandler.postDelayed(mRetryMyLocation, 200);
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    drawMyLocationPoint(position, false);
                }
            });
        }
    }

    /*UTILITY*/
    private void actualizeMarkers(Collection<Order> col1, HashMap<Marker, Order> col2) {
        // Diffs the pins against the list in two passes, using Order.equals. With pins for A and B
        // and a list of B and C, A's pin is removed, C gets a new pin, and B is kept unchanged.
        // Removal goes through the iterator so the map can change during the loop.
        Iterator<Map.Entry<Marker,Order>> iter = col2.entrySet().iterator();
        //Remove what doesn't appear in col1
        while (iter.hasNext()) {
            Map.Entry<Marker, Order> entry = iter.next();
            if (!col1.contains(entry.getValue())) {
                entry.getKey().remove();
                iter.remove();
            }
        }
        //Add what we haven't refer in col2
        for (Order s1 : col1) {
            // containsValue scans every entry, so this pass costs orders times pins comparisons.
            if (!col2.containsValue(s1)) {
                col2.put(addMarker(s1), s1);
            }
        }
    }

    private void toggleSearchState() {
        if(UserService.getInstance().isPointSearch()) {
            cancelSearchButton.setVisibility(View.VISIBLE);
        } else {
            cancelSearchButton.setVisibility(View.GONE);
        }
    }

    private void activatePinMarker() {
        // A visible pin means this is the second press, which commits the point under the centre
        // pin (the camera target). The local flag, the saved search location, the cancel button
        // and the green pin change only after the server answers with code 0; orders are then
        // fetched again.
        if(locationPin.getVisibility() == View.VISIBLE) {
            final LatLng coordinates = mMapView.getCameraPosition().target;
            final Location location = new Location(coordinates.latitude, coordinates.longitude);
            RWebService.getInstance().getService().setMapSearchPoint(new LocationRequest(location))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<BaseResponse>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            AlertDialogHelper.getInstance().showMessage(getActivity(), e.getMessage());
                        }

                        @Override
                        public void onNext(Response<BaseResponse> response) {
                            BaseResponse responseBody = response.body();
                            if (responseBody == null) {
                                AlertDialogHelper.getInstance().showMessage(getActivity(), response.message());
                                return;
                            }
                            if (responseBody.getCode() == 0 ) {
                                if (getActivity() != null) mapSearchPlaceButton.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.my_loc_fab));
                                locationPin.setVisibility(View.GONE);
                                textViewAdvice.setVisibility(View.GONE);
                                UserService.getInstance().setPointSearch(true);
                                LocationService.saveSearchLocation(location);
                                toggleSearchState();
                                toggleSearchPin(coordinates);
                                requestOrders(true);
                            } else {
                                AlertDialogHelper.getInstance().showMessage(getActivity(), responseBody.getMessage());
                            }
                        }
                    });
        } else {
            // On the first press the pin and advice appear, the icon switches, and the cancel
            // button is hidden while a point is being chosen.
            if (getActivity() != null) mapSearchPlaceButton.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.pin_fab));
            locationPin.setVisibility(View.VISIBLE);
            textViewAdvice.setVisibility(View.VISIBLE);
            cancelSearchButton.setVisibility(View.GONE);
        }
    }

    private void disabeSearchPoint() {
        // The request is retried through RetryWithDelay, and a final error shows nothing. On code
        // 0 the flag is cleared, the cancel button and green pin go away, the camera frames all
        // pins and orders are fetched again.
        RWebService.getInstance().getService().disableMapSearchPoint()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(10, 5000))
                .subscribe(new Observer<Response<BaseResponse>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Response<BaseResponse> response) {
                        BaseResponse responseBody = response.body();
                        if (responseBody == null) {
                            AlertDialogHelper.getInstance().showMessage(getActivity(), response.message());
                            return;
                        }
                        if (responseBody.getCode() == 0 ) {
                            UserService.getInstance().setPointSearch(false);
                            toggleSearchState();
                            toggleSearchPin();
                            animateCameraToShowAllPins(true);
                            requestOrders(true);
                        } else {
                            AlertDialogHelper.getInstance().showMessage(getActivity(), responseBody.getMessage());
                        }
                    }
                });
    }

    private void animateToRadius(Location location) {

        final LatLngBounds.Builder builder = new LatLngBounds.Builder();
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        builder.include(latLng);

        // Centres on the search location at zoom 15. If the map has no layout yet, it uses the
        // same one-shot layout fallback as animateCameraToShowAllPins.
        final CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(latLng, INIT_ZOOM - 3);
        try {
            mMapView.moveCamera(cu);
        } catch (IllegalStateException e) {
            if (mMapFragment.getView() != null && mMapFragment.getView().getViewTreeObserver().isAlive()) {
                mMapFragment.getView().getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                    mMapFragment.getView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                } else {
                                    mMapFragment.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                }
                                mMapView.moveCamera(cu);
                            }
                        });
            }
        }
    }

    private void toggleSearchPin(LatLng location) {
        // A saved search location takes priority; the passed location is used only when none is
        // saved. In point-search mode the green pin is replaced; otherwise it is only removed.
        LatLng latlng = LocationService.getSearchLocation();
        if (latlng == null) latlng = location;
        if (UserService.getInstance().isPointSearch()) {
            if (mSearchPointMarker != null) mSearchPointMarker.remove();
            mSearchPointMarker = mMapView.addMarker(new MarkerOptions()
                    .position(latlng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_taxi_green)));
        } else {
            if (mSearchPointMarker != null) mSearchPointMarker.remove();
        }
    }

    private void toggleSearchPin() {
        // Falls back to the last known location when no search location has been saved.
        toggleSearchPin(LocationService.getLastLocation());
    }
}
