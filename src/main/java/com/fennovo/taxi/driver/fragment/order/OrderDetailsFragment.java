/*
 * Shows one order's details to the driver and lets the driver accept it or open the action menu,
 * call the client, open a navigator dialog or the route map. The order comes from fragment
 * arguments on tablets or from the host activity's intent on phones, and is kept in mOrder. That
 * order is swapped for newer copies arriving through EventBus events and the OrdersService
 * singleton, and each swap reruns refreshOrderFooterView and rebuilds the destination list the
 * adapter shares. Network calls for accepting, the cost markup and road distance run on the io
 * scheduler and write back on the main thread. EventBus registration and a one-second
 * number-masking timer are tied to onStart and onStop.
 */
package com.fennovo.taxi.driver.fragment.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.fennovo.datamodule.database.OrmHelper;
import com.fennovo.datamodule.driver.model.CalculateLog;
import com.fennovo.datamodule.driver.model.Order;
import com.fennovo.datamodule.driver.model.enums.OrderSource;
import com.fennovo.datamodule.driver.model.enums.PaymentSource;
import com.fennovo.datamodule.model.Location;
import com.fennovo.datamodule.model.OrderDetail;
import com.fennovo.datamodule.model.Place;
import com.fennovo.datamodule.network.response.OrderResponse;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.TaxiApplication;
import com.fennovo.taxi.driver.activity.OrderOnMapActivity;
import com.fennovo.taxi.driver.adapter.OrderDetailsAdapter;
import com.fennovo.taxi.driver.events.DistanceUpdateEvent;
import com.fennovo.taxi.driver.fragment.BaseFragment;
import com.fennovo.taxi.driver.helper.AlertDialogHelper;
import com.fennovo.taxi.driver.helper.Analytics;
import com.fennovo.taxi.driver.helper.CurrencyHelper;
import com.fennovo.taxi.driver.location.LocationService;
import com.fennovo.taxi.driver.network.RWebService;
import com.fennovo.taxi.driver.network.RetryWithDelay;
import com.fennovo.taxi.driver.network.VisicomWebService;
import com.fennovo.taxi.driver.network.response.CalculateLogResponse;
import com.fennovo.taxi.driver.network.response.VisicomDistanceResponse;
import com.fennovo.taxi.driver.services.orders.OrdersService;
import com.fennovo.taxi.driver.services.orders.events.CurrentOrderUpdated;
import com.fennovo.taxi.driver.services.orders.events.OrdersUpdated;
import com.fennovo.taxi.driver.services.sound.SoundService;
import com.fennovo.taxi.driver.services.user.UserService;
import com.fennovo.taxi.driver.view.NavigatorDialog;
import com.fennovo.taxi.driver.view.TopBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Serves as the click listener for its own buttons and as the OrdersService callback for driver
 * actions, so the action menu reports progress and results straight back here.
 */
public class OrderDetailsFragment extends BaseFragment implements View.OnClickListener, OrdersService.DriverActionListener {
    private ListView mListViewDestinations;
    /**
     * Pickup place followed by the destinations; the adapter holds this same list instance, so it
     * is refilled in place and never reassigned after onViewCreated.
     */
    private List<Place> mListDestinations;
    private OrderDetailsAdapter mAdapterDestinations;
    private OrdersService mOrderService;
    protected Fragment mCurrentfragment;
    protected Button mButtonCompileOrder;
    protected TextView mTextViewNumber;
    protected TextView mTextViewOrderCreateTime;
    protected ImageView mImageViewOrderSource;
    /**
     * The order being shown; it is replaced wholesale by saved state, service updates and events,
     * and most methods dereference it without a null check.
     */
    protected Order mOrder;
    /**
     * Created in onAttach with pattern HH:mm and used only for the order creation time.
     */
    private SimpleDateFormat mDateFormat;
    protected LinearLayout mButtonsLayout;
    protected LinearLayout mBonusMarker;
    protected FrameLayout mCostMarker;
    protected DisplayImageOptions mDefaultDisplayImageOptions;
    protected ImageView mImageViewClientAvatar;
    protected TextView mTextViewTime;
    protected TextView mTextViewDistance;
    protected TextView mTextViewPrice;
    protected TextView mTextViewName;
    protected TextView mTextViewPhone;
    protected TextView mTextViewTrips;
    protected TextView mTextViewCarType;
    protected TextView mTextViewWishes;
    protected TextView mTextViewAcceptTime;
    protected TextView mTextViewArriveTime;
    protected TextView mTextViewMeetTime;
    protected TextView mTextViewNotifyTime;
    protected LinearLayout mLinearLayoutOrderDetailsContainer;
    protected TextView mTextViewAdditionalTitle;
    protected ImageView mImageViewUrgent;
    protected TextView mTextViewDistanceToClient;
    protected Button mButttonNavigator;
    protected Button mButttonRouteOnMap;
    protected ProgressBar mLoadingProgress;
    protected TextView mCostMarkerMultiplier;
    protected ImageView mCostMarkerImage;

    /**
     * Переключатель ночного режима
     */
    private boolean isNightMode;
    /**
     * Active subscription of the per-second masking timer; it is cancelled before a new one starts
     * and in onStop so only one timer updates the phone field.
     */
    private Subscription timerSubscription;
    /**
     * Cached interval observable, reused across refreshes while the number is still masked and
     * cleared once the number is revealed so the next refresh builds a fresh one.
     */
    private Observable timerObservable;


    /**
     * Returns true only when the allowed-providers setting text contains "gps"; with only network
     * location enabled, the route map is not opened and the settings prompt is shown instead.
     */
    public static boolean canAccessLocation(Activity activity) {
        return (Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED).contains("gps"));
    }

    /**
     * Picks the order source by layout mode, both under the key "key_extra_order": tablets pass it
     * as fragment arguments, phones in the host activity's intent extras.
     */
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        if (TaxiApplication.isTabletMode()) {
            if (getArguments() != null) {
                mOrder = (Order) getArguments().getSerializable("key_extra_order");
            }
        } else {

            Intent intent = getActivity().getIntent();
            Bundle extras = intent.getExtras();
            if (extras != null) {
                mOrder = (Order) extras.getSerializable("key_extra_order");
            }
        }
        mDateFormat = new SimpleDateFormat("HH:mm");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Tablets and phones use different layouts; inflating with a null parent and attachToRoot
        // false leaves attaching the view to the fragment manager.
        View root = inflater.inflate(TaxiApplication.isTabletMode() ? R.layout.fragment_order_details : R.layout.fragment_phone_order_details, null, false);
        return root;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Saves the current order under "Order" so onViewCreated can restore the latest copy instead
     * of the possibly stale one from arguments or the intent.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("Order", mOrder);
    }

    /**
     * Builds the whole screen; the header must be created before the footer because building the
     * footer triggers refreshOrderFooterView, which writes to mButtonCompileOrder set in
     * getHeaderView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A saved order wins over the one read in onAttach, since it reflects updates received
        // before the fragment was recreated.
        if (savedInstanceState != null) {
            Order savedOrder = (Order) savedInstanceState.getSerializable("Order");
            if (savedOrder != null) {
                mOrder = savedOrder;
            }
        }

        // Read once per view creation; icons and colours chosen later use this cached flag.
        isNightMode = UserService.getInstance().isNightMode();

        mListViewDestinations = (ListView) getView().findViewById(R.id.order_detail_listview);
        if (mListDestinations == null) {
            mListDestinations = new ArrayList<>();
        }

        mTextViewNumber = (TextView) view.findViewById(R.id.order_detail_cell_work_number);
        mTextViewOrderCreateTime = (TextView) view.findViewById(R.id.order_detail_cell_work_date);
        mImageViewOrderSource = (ImageView) view.findViewById(R.id.order_detail_cell_work_order_source_image);
        mLoadingProgress = (ProgressBar) view.findViewById(R.id.loading_progress);

        mTextViewNumber.setText(String.format(OrmHelper.getString(R.string.cell_work_number_template), mOrder.getOrderNumber()));
        // Picks the source icon by order origin and night mode; unknown or unmatched sources get a
        // transparent image so no stale icon remains.
        switch (mOrder.getFullOrderSource()) {
            case ORDER_SOURCE_ANDROID:
                mImageViewOrderSource.setImageResource(isNightMode ? R.drawable.android_night : R.drawable.android);
                break;
            case ORDER_SOURCE_IPHONE:
                mImageViewOrderSource.setImageResource(isNightMode ? R.drawable.ios_night : R.drawable.ios);
                break;
            case ORDER_SOURCE_WEB:
                mImageViewOrderSource.setImageResource(isNightMode ? R.drawable.desktop_night : R.drawable.desktop);
                break;
            case ORDER_SOURCE_DISPATCHER:
                mImageViewOrderSource.setImageResource(isNightMode ? R.drawable.dispatcher_night : R.drawable.dispatcher);
                break;
            case ORDER_SOURCE_UNKNOWN:
                mImageViewOrderSource.setImageResource(android.R.color.transparent);
                break;
            default:
                mImageViewOrderSource.setImageResource(android.R.color.transparent);
                break;
        }

        if (mOrder.getCreatedDate() != null) {
            mTextViewOrderCreateTime.setText(mDateFormat.format(mOrder.getCreatedDate()));
        }

        // Joins the titles of coloured or bold details with a trailing comma each, e.g. "Pet" and
        // "Luggage" give "Pet,Luggage,", which the adapter shows as extra text.
        StringBuilder sb = new StringBuilder();

        for (OrderDetail detail : mOrder.getOrderDetails()) {
            if (detail.isWithColor() || detail.isBold()) {
                sb.append(detail.getTitle());
                sb.append(",");
            }
        }

        createPlacesList();
        mAdapterDestinations = new OrderDetailsAdapter(getActivity(), mListDestinations);
        mAdapterDestinations.setAdditionalText(sb.toString());
        // getHeaderView is called before getListFooterView here, which sets the action button
        // before the footer's first refresh; both are added as non-selectable.
        mListViewDestinations.addHeaderView(getHeaderView(), null, false);
        mListViewDestinations.addFooterView(getListFooterView(), null, false);
        mListViewDestinations.setAdapter(mAdapterDestinations);

        mOrderService = OrdersService.getInstance();
        mCurrentfragment = this;

        mDefaultDisplayImageOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).showImageOnLoading(R.drawable.default_avatar_client).resetViewBeforeLoading(true).build();

        // Loads the customer avatar into the footer's image view only when a photo is present;
        // otherwise the view keeps its layout image.
        if (mOrder.getCustomer().getPhoto() != null) {
            ImageLoader.getInstance().displayImage(mOrder.getCustomer().getAvatar(), mImageViewClientAvatar, mDefaultDisplayImageOptions);
        }

        if (!TaxiApplication.isTabletMode()) {
            addTopBar();
        }
        // Runs a second refresh now that the rest of the screen is set up; the first ran while the
        // footer was being built.
        refreshOrderFooterView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here is paired with unregistration in onStop, so events only update the
        // views while the fragment is started.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onResume() {
        // A current order in the service takes priority; otherwise, if this order is no longer
        // among the service's current orders, the screen closes.
        super.onResume();
        if (OrdersService.getInstance().getCurrentOrder() != null) {
            this.mOrder = OrdersService.getInstance().getCurrentOrder();
        } else if (mOrder != null && !OrdersService.getInstance().getCurrentOrdersList().contains(mOrder)) {
            returnPreviousScreen();
        }
    }

    @Override
    public void onStop() {
        // Stops the masking timer as well, since it would otherwise keep writing to the phone view
        // after the fragment stops.
        EventBus.getDefault().unregister(this);
        if(timerSubscription!=null && !timerSubscription.isUnsubscribed())
        {
            timerSubscription.unsubscribe();
        }
        super.onStop();
    }

    /**
     * A stored distance of zero counts as unknown and triggers a road-distance request; otherwise
     * the value divided by 1000F is shown, so 2500 becomes 2.5.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DistanceUpdateEvent event) {
        if (LocationService.getLastLocation() != null && mOrder.getSourceDestination().getLocation() != null) {
            if (mOrder.getDistanceFromDriver() != 0) {
                mTextViewDistanceToClient.setText(String.format(OrmHelper.getString(R.string.fragment_order_details_distance_template), mOrder.getDistanceFromDriver() / 1000F));
            } else {
                mTextViewDistanceToClient.setText("???");
                updateDistanceForOrder(mOrder, mTextViewDistanceToClient);
            }
        } else {
            mTextViewDistanceToClient.setText("???");
        }
    }


    /**
     * Refreshes the distance label the same way as the distance event, then looks for this order
     * in the filtered list using equals, so a newer copy of the same order replaces mOrder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrdersUpdated event) {
        if (mOrder != null) {
            if (LocationService.getLastLocation() != null && mOrder.getSourceDestination().getLocation() != null) {
                if (mOrder.getDistanceFromDriver() != 0) {
                    mTextViewDistanceToClient.setText(String.format(OrmHelper.getString(R.string.fragment_order_details_distance_template), mOrder.getDistanceFromDriver() / 1000F));
                } else {
                    mTextViewDistanceToClient.setText("???");
                    updateDistanceForOrder(mOrder, mTextViewDistanceToClient);
                }
            } else {
                mTextViewDistanceToClient.setText("???");
            }
            ArrayList<Order> orders = event.getFilteredOrders();
            // With the order found, the fresh copy from the list is shown; without it, the screen
            // closes unless this order is still the service's current order.
            if (orders != null && orders.contains(mOrder)) {
                int orderIndex = orders.indexOf(mOrder);
                mOrder = orders.get(orderIndex);
                refreshOrderFooterView();
                createPlacesList();
                mAdapterDestinations.notifyDataSetChanged();
            } else {
                Order currentOrder = OrdersService.getInstance().getCurrentOrder();
                if (currentOrder == null || !mOrder.equals(currentOrder)) {
                    returnPreviousScreen();
                }
            }
        }
    }

    /**
     * Requests the road distance from the driver's last location to the pickup point and caches it
     * on the order and in OrdersService, so later refreshes skip the request.
     */
    private void updateDistanceForOrder(final Order order, final TextView textView) {
        Location orderLocation = order.getSourceDestination().getLocation();
        // Both points are sent as "longitude,latitude", e.g. "30.52,50.45".
        String from = String.format("%s,%s", LocationService.getLastLocation().longitude, LocationService.getLastLocation().latitude);
        String to = String.format("%s,%s", orderLocation.getLongitude(), orderLocation.getLatitude());
        // The request runs on the io scheduler with its result on the main thread; a failure is
        // only logged, so the label keeps showing "???".
        VisicomWebService
                .getInstance()
                .getService()
                .getDistanceToPoint(from, to, "YOUR_VISICOM_API_KEY")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(1, 5000))
                .subscribe(new Observer<Response<VisicomDistanceResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("FetchLocaleData", "Locale data request failed");
                    }

                    @Override
                    public void onNext(Response<VisicomDistanceResponse> response) {
                        // Stores the distance both on the passed order and through the service
                        // before writing it, divided by 1000F, into the given label.
                        int distance = response.body().getDistance();
                        order.setDistanceFromDriver(distance);
                        OrdersService.getInstance().updateDistanceForOrder(order, distance);
                        textView.setText(String.format(OrmHelper.getString(R.string.fragment_order_details_distance_template), distance / 1000F));
                    }
        });
    }

    /**
     * A null order means there is no current order any more, so the screen closes; otherwise the
     * new copy replaces mOrder and the footer and place list are redrawn.
     */
    @Subscribe
    public void onEventMainThread(CurrentOrderUpdated event) {
        Order order = event.getOrder();
        if (order == null) {
            returnPreviousScreen();
        } else {
            mOrder = order;
            refreshOrderFooterView();
            createPlacesList();
            mAdapterDestinations.notifyDataSetChanged();
        }
    }

    /**
     * Routes the footer buttons and the header action button; the phone field opens the call
     * dialog only when the service allows showing the number.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_order_details_navigator:
                showNavigatorDialog();
                break;
            case R.id.fragment_order_details_show_on_map:
                navigateToRouteOnMapActivity();
                break;
            case R.id.fragment_order_details_phone:
                if (OrdersService.getInstance().shouldShowNumber(mOrder)) {
                    showCallClientAlert();
                }
                break;
            // An order already assigned to this driver opens the action menu; otherwise the button
            // is disabled so the accept request cannot be sent twice while it runs.
            case R.id.order_details_compile_order:
                String driverId = UserService.getInstance().getCurrentUserId();
                if (mOrder.isAssignedToDriver(driverId)) {
                    OrdersService.getInstance().showActionMenuAlert(getActivity(), mOrder, this);
                } else {
                    mButtonCompileOrder.setEnabled(false);
                    requestAcceptOrder();
                }
                break;
        }
    }

    /**
     * Sends the accept request wrapped in RetryWithDelay(10, 5000); the action button is
     * re-enabled on every outcome, including a final error.
     */
    private void requestAcceptOrder() {
        RWebService
                .getInstance()
                .getService()
                .acceptOrder(mOrder.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(10, 5000))
                .subscribe(new Observer<Response<OrderResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the error text only when it is non-empty, so errors without a
                        // message just re-enable the button.
                        OrderDetailsFragment.this.mButtonCompileOrder.setEnabled(true);
                        if(!TextUtils.isEmpty(e.getMessage()))
                        {
                            AlertDialogHelper.getInstance().showMessage(OrderDetailsFragment.this.getActivity(), e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Response<OrderResponse> orderResponse) {
                        // A response code of 0 means the server accepted; only a returned order
                        // assigned to this driver becomes the current order, which then reaches
                        // this screen through CurrentOrderUpdated.
                        OrderResponse response = orderResponse.body();
                        if (response.getCode() == 0) {
                            Order order = orderResponse.body().getOrder();
                            String driverId = UserService.getInstance().getCurrentUserId();
                            if (order.isAssignedToDriver(driverId)) {
                                OrdersService.getInstance().setCurrentOrder(order);
                            }
                            if (SoundService.isAcceptEnabled()) {
                                SoundService.startService(R.raw.accepted);
                            }
                            flurryOrderAccepted(mOrder.getId());
                            mButtonCompileOrder.setEnabled(true);
                        } else {
                            mButtonCompileOrder.setEnabled(true);
                            String message = response.getMessage();
                            if (!TextUtils.isEmpty(message)) {
                                AlertDialogHelper.getInstance().showMessage(getActivity(), message, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (!TaxiApplication.isTabletMode()) {
                                            if (OrderDetailsFragment.this.getActivity() != null) {
                                                OrderDetailsFragment.this.getActivity().setResult(Activity.RESULT_OK);
                                                OrderDetailsFragment.this.getActivity().finish();
                                            }
                                        }
                                    }
                                });
                            } else {
                                AlertDialogHelper.getInstance().showMessage(getActivity(), OrmHelper
                                        .getString(getActivity().getString(R.string.server_error_occured)));
                            }
                        }
                    }
                });


    }

    /**
     * Opens the route map through the activity with request code 1 when GPS is allowed; otherwise
     * offers the location settings screen, started from the fragment with request code 7.
     */
    public void navigateToRouteOnMapActivity() {
        if (canAccessLocation(getActivity())) {
            Intent intent = new Intent(getActivity(), OrderOnMapActivity.class);
            intent.putExtra("key_extra_order", mOrder);
            getActivity().startActivityForResult(intent, 1);
        } else {
            AlertDialogHelper.getInstance().showLocationAccessMessage(getActivity(), OrmHelper
                    .getString(R.string.alert_location), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 7);
                }
            }, false);
        }
    }

    /**
     * Hides the progress and re-enables the button set by onActionSelected; after finishing or
     * cancelling, orders are fetched again and the screen closes.
     */
    @Override
    public void onSuccessResult(OrdersService.DriverAction action) {
        mLoadingProgress.setVisibility(View.GONE);
        mButtonCompileOrder.setEnabled(true);

        switch (action) {
            case FINISH:
            case CANCEL:
                OrdersService.getInstance().fetchOrders(false);
                // The close is posted to the calling thread's looper so it runs after this
                // callback has returned.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        returnPreviousScreen();
                    }
                });
                break;
            case NOTIFY:
                if (mOrder.getFullOrderSource() == OrderSource.ORDER_SOURCE_DISPATCHER) {

                }
                break;
            default:
                break;
        }
    }

    /**
     * Same cleanup as a successful finish or cancel, but without refetching orders.
     */
    @Override
    public void onOrderCanceled() {
        mLoadingProgress.setVisibility(View.GONE);
        mButtonCompileOrder.setEnabled(true);
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                returnPreviousScreen();
            }
        });
    }

    /**
     * Marks an action as pending: progress shows and the action button stays disabled until
     * onSuccessResult or onOrderCanceled.
     */
    @Override
    public void onActionSelected() {
        mLoadingProgress.setVisibility(View.VISIBLE);
        mButtonCompileOrder.setEnabled(false);
    }

    /**
     * Builds a one-button call dialog; without telephony, a telephony manager or a SIM card, the
     * single button is a disabled notice under an error title.
     */
    private void showCallClientAlert() {
        String title;
        List<AlertDialogHelper.AlertButtonModel> phoneButtons = new ArrayList<>();
        final String phone = mOrder.getCustomer().getFormattedNumber();
        PackageManager pm = getActivity().getPackageManager();
        boolean hasTelephony = pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
        TelephonyManager tm = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        if (!hasTelephony || tm == null || tm.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
            AlertDialogHelper.AlertButtonModel model = new AlertDialogHelper.AlertButtonModel(OrmHelper.getString(R.string.fragment_feedback_simcard_absent), null);
            model.setEnabled(false);
            phoneButtons.add(model);
            title = OrmHelper.getString(R.string.fragment_feedback_error);
        } else {
            AlertDialogHelper.AlertButtonModel model = new AlertDialogHelper.AlertButtonModel(phone, null);
            phoneButtons.add(model);
            title = OrmHelper.getString(R.string.fragment_order_details_phone_alert_title);
        }
        // A tap logs the dial event only when a current order exists, using that order's id, then
        // calls the number through ACTION_CALL, which Android allows only with the CALL_PHONE
        // permission.
        AlertDialogHelper.getInstance().showButtonListAlert(getActivity(), phoneButtons, title, new AlertDialogHelper.OnAlertButtonClickListener() {
            @Override
            public void onClick(View view, AlertDialogHelper.AlertButtonModel button) {
                Order order = OrdersService.getInstance().getCurrentOrder();
                if (order != null) {
                    flurryClientDialed(order.getId());
                }
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + phone));
                startActivity(callIntent);
            }
        });
    }

    /**
     * Redraws the action menu with the current order only if it is already open, so a car-arrived
     * update never pops the menu up unasked.
     */
    public void updateOrderCarArrived() {
        if (mOrderService.isActionMenuShowing()) {
            mOrderService.showActionMenuAlert(getActivity(), mOrder, this);
        }
    }

    public Order getOrder() {
        return mOrder;
    }

    /**
     * Refreshes only the footer; the place list is left as built for the previous order.
     */
    public void setOrder(Order order) {
        this.mOrder = order;
        this.refreshOrderFooterView();
    }

    /**
     * Builds the phone-layout top bar inside R.id.top_bar_frame of the root view with the car
     * details title.
     */
    private void addTopBar() {
        TopBar topBar = new TopBar(getView(), R.id.top_bar_frame, getActivity(), OrmHelper.getString(R.string.fragment_registr_car_details));
    }

    /**
     * Inflates the footer and caches each of its views in fields that refreshOrderFooterView
     * writes to, so this must run before any refresh.
     */
    private View getListFooterView() {
        View footerView = getActivity().getLayoutInflater().inflate(R.layout.fragment_phone_order_details_footer, null);
        mButtonsLayout = (LinearLayout)footerView.findViewById(R.id.fragment_order_details_map_buttons);
        mBonusMarker = (LinearLayout)footerView.findViewById(R.id.fragment_order_details_bonus_balance);
        mCostMarker= (FrameLayout)footerView.findViewById(R.id.fragment_order_details_cost_increased_container);
        mTextViewTime = (TextView) footerView.findViewById(R.id.fragment_order_details_time);
        mTextViewDistance = (TextView) footerView.findViewById(R.id.fragment_order_details_distance);
        mTextViewPrice = (TextView) footerView.findViewById(R.id.fragment_order_details_money);
        mImageViewClientAvatar = (ImageView) footerView.findViewById(R.id.imageview_client_avatar);
        mTextViewName = (TextView) footerView.findViewById(R.id.fragment_order_details_name);
        mTextViewPhone = (TextView) footerView.findViewById(R.id.fragment_order_details_phone);
        mTextViewTrips = (TextView) footerView.findViewById(R.id.fragment_order_details_trip_count);
        mTextViewCarType = (TextView) footerView.findViewById(R.id.fragment_order_details_car_type);
        mTextViewWishes = (TextView) footerView.findViewById(R.id.fragment_order_details_desires);
        mTextViewAcceptTime = (TextView) footerView.findViewById(R.id.fragment_order_details_accept_time);
        mTextViewArriveTime = (TextView) footerView.findViewById(R.id.fragment_order_details_arive_time);
        mTextViewNotifyTime = (TextView) footerView.findViewById(R.id.fragment_order_details_notify_time);
        mTextViewMeetTime = (TextView) footerView.findViewById(R.id.fragment_order_details_meet_time);
        mLinearLayoutOrderDetailsContainer = (LinearLayout) footerView.findViewById(R.id.fragment_order_details_container);
        mTextViewAdditionalTitle = (TextView) footerView.findViewById(R.id.fragment_order_details_additional_title);
        mImageViewUrgent = (ImageView) footerView.findViewById(R.id.fragment_order_details_urgent_img);
        mTextViewDistanceToClient = (TextView) footerView.findViewById(R.id.fragment_order_details_distance_to_client);
        mButttonRouteOnMap = (Button) footerView.findViewById(R.id.fragment_order_details_show_on_map);
        mButttonNavigator = (Button) footerView.findViewById(R.id.fragment_order_details_navigator);
        mCostMarkerImage = (ImageView)footerView.findViewById(R.id.fragment_order_details_cost_image);
        mCostMarkerMultiplier = (TextView)footerView.findViewById(R.id.fragment_order_details_cost_multiplier);

        mButttonNavigator.setOnClickListener(this);
        mButttonRouteOnMap.setOnClickListener(this);
        mTextViewPhone.setOnClickListener(this);
        refreshOrderFooterView();
        return footerView;
    }

    /**
     * Redraws every footer field from mOrder and may start a cost-markup request, a distance
     * request and the masking timer; it is called on every order change.
     */
    @SuppressLint("SimpleDateFormat")
    private void refreshOrderFooterView() {
        // The bonus marker appears only when the payment source equals BONUS; a null source hides
        // it.
        boolean isBonusPay = (mOrder.getPaymentSource() != null && mOrder.getPaymentSource().equals(PaymentSource.BONUS));
        mBonusMarker.setVisibility(isBonusPay ? View.VISIBLE : View.GONE);
        // Without a calculate log the markup shows "???" and, for increased-cost orders only, the
        // log is fetched; each refresh repeats the fetch while the log is still missing.
        if(mOrder.getCalculateLog()==null)
        {
            mCostMarkerMultiplier.setText("???");
            if (mOrder.isIncreasedCost()) {
                RWebService
                        .getInstance()
                        .getService()
                        .getCalculateInfo(mOrder.getCalculateId())
                        .retryWhen(new RetryWithDelay(10, 5000))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Response<CalculateLogResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Response<CalculateLogResponse> calculateLogResponse) {
                        // Stores the log in the service and on the order, then shows the percent
                        // cast to int, so 15.7 becomes "+ 15%".
                        CalculateLog log = calculateLogResponse.body().getCalculateLog();
                        OrdersService.getInstance().setOrderCalculateLog(mOrder, log);
                        mOrder.setCalculateLog(log);
                        mCostMarkerMultiplier.setText("+ "+(int)mOrder.getCalculateLog().getAddedPercent()+"%");
                    }
                });
            }
        }
        else
        {
            mCostMarkerMultiplier.setText("+ "+(int)mOrder.getCalculateLog().getAddedPercent()+"%");
        }
        mCostMarkerImage.setImageResource(isNightMode ? R.drawable.android_arrow_yellow : R.drawable.android_with_arrow);
        // The markup badge is visible only for increased-cost orders, whether or not its percent
        // is known yet.
        mCostMarker.setVisibility(mOrder.isIncreasedCost() ? View.VISIBLE : View.GONE);

        SimpleDateFormat dateFormat = new SimpleDateFormat(OrmHelper.getString(R.string.fragment_order_details_time_template));
        mTextViewTime.setText(dateFormat.format(mOrder.getDate()));
        // Urgent orders use orange in both modes; others use the night orange or black.
        int timeColor = getResources().getColor(mOrder.isUrgent() ? R.color.orange : (isNightMode ? R.color.orange_night : R.color.black));
        mTextViewTime.setTextColor(timeColor);

        mImageViewUrgent.setVisibility(mOrder.isUrgent() ? View.VISIBLE : View.GONE);
        // Event times use HH:mm:ss and "---" stands for an unset date.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        String acceptTime = (mOrder.getOrderAcceptDate() == null) ? "---" : sdf.format(mOrder.getOrderAcceptDate());
        String arriveTime = (mOrder.getArriveDate() == null) ? "---" : sdf.format(mOrder.getArriveDate());
        String notifyTime;
        // Dispatcher orders show the client notification time; other sources reuse the arrival
        // time as the notification time.
        if(mOrder.getFullOrderSource() == OrderSource.ORDER_SOURCE_DISPATCHER)
        {
            notifyTime = (mOrder.getClientNotifyDate()== null) ? "---" : sdf.format(mOrder.getClientNotifyDate());
        }
        else
        {
            notifyTime= (mOrder.getArriveDate()== null) ? "---" : sdf.format(mOrder.getArriveDate());
        }
        String meetTime = (mOrder.getSeatConfirmDate()==null) ? "---" : sdf.format(mOrder.getSeatConfirmDate());
        mTextViewAcceptTime.setText(String.format(OrmHelper.
                getString(R.string.fragment_order_details_accept_time), acceptTime));
        mTextViewArriveTime.setText(String.format
                (OrmHelper.getString(R.string.fragment_order_details_arive_time), arriveTime));
        mTextViewNotifyTime.setText(String.format
                (OrmHelper.getString(R.string.fragment_order_details_notify_time), notifyTime));
        mTextViewMeetTime.setText(String.format(OrmHelper.
                getString(R.string.fragment_order_details_meet_time), meetTime));
        {
            // Distance and Price views
            if (mOrder.isByTaxometr()) {
                // Taximeter orders have no fixed distance or price, so fixed texts replace both
                // values.
                mTextViewDistance.setText(OrmHelper.
                        getString(R.string.fragment_order_details_distance_no_distance));
                mTextViewPrice.setText(OrmHelper.
                        getString(R.string.fragment_order_details_price_taxometr));
            } else {
                mTextViewDistance.setText(String.format(OrmHelper.
                        getString(R.string.fragment_order_details_distance_template), mOrder.
                        getDistance()));
                // The price template passes through the currency helper first, then takes the
                // price cast to int, so 149.9 is shown as 149.
                String price = CurrencyHelper.getInstance().exchange(OrmHelper.
                        getString(R.string.fragment_order_details_price_template));
                mTextViewPrice.setText(String.
                        format(price, (int) (mOrder.getPrice())));
            }
        }
        mTextViewName.setText(mOrder.getCustomer().getName());
        String driverId = UserService.getInstance().getCurrentUserId();
        // For the assigned driver the button opens actions and a timer masks the number; any
        // running timer is cancelled first so repeated refreshes never leave two running.
        if (mOrder.isAssignedToDriver(driverId)) {
            mButtonCompileOrder.setText(OrmHelper.
                    getString(R.string.fragment_order_details_actions));
            if(timerSubscription!=null && !timerSubscription.isUnsubscribed())
            {
                timerSubscription.unsubscribe();
            }
            if(timerObservable==null)
            {
                // Emits at once and then every 1000 ms on the io scheduler, delivering ticks on
                // the main thread.
                timerObservable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS, Schedulers.io()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
            timerSubscription = timerObservable.subscribe(new Observer<Long>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Long aLong) {
                    // Every tick reads the accept date, so an assigned order is expected to carry
                    // one.
                    long acceptDate = mOrder.getOrderAcceptDate().getTime();
                    // After more than 60 000 ms since acceptance the full number is shown and the
                    // timer ends; accepted at 12:00:00, a tick at 12:00:59 still masks and one at
                    // 12:01:01 reveals.
                    if((new Date().getTime()-acceptDate)>60*1000)
                    {
                        showPhoneNumber();
                        timerSubscription.unsubscribe();
                        // Cleared so the next refresh builds a new interval instead of reusing
                        // this one.
                        timerObservable = null;
                    }
                    else
                    {
                        mTextViewPhone.setText(hideNumber(mOrder.getCustomer().getFormattedNumber()));
                    }
                }
            });
        } else {
            // Drivers not assigned to the order always see the masked number.
            mButtonCompileOrder.setText(OrmHelper.getString(R.string.fragment_order_details_compile_order));
            mTextViewPhone.setText(hideNumber(mOrder.getCustomer().getFormattedNumber()));
        }
        mTextViewTrips.setText(String.format("%d", mOrder.getCustomer().getTripCount()));
        mTextViewCarType.setText(mOrder.getCarClass().toString());

        // Details marked as wishes are joined one per line into the wishes text; all others are
        // listed separately as additional details.
        List<OrderDetail> additionalOrderDetails = new ArrayList<>();
        StringBuilder wishes = new StringBuilder();
        for (OrderDetail detail : mOrder.getOrderDetails()) {
            if (detail.shouldBeShownAsWish()) {
                wishes.append(detail.getTitle()).append("\n");
            } else {
                additionalOrderDetails.add(detail);
            }
        }
        // Each wish ends with "\n". The last newline is cut, e.g. "Pet\nBaby
        // seat\n" becomes "Pet\nBaby seat". With no wishes a placeholder is shown.
        if (wishes.length() > 0) {
            wishes = new StringBuilder(wishes.substring(0, wishes.length() - 1));
        } else if (wishes.length() == 0) {
            wishes = new StringBuilder(OrmHelper.getString(R.string.fragment_order_details_no_wishes));
        }
        mTextViewWishes.setText(wishes.toString());

        // Same rule as the event handlers: zero means unknown and starts a request; without a last
        // location or pickup location "???" is shown.
        if (LocationService.getLastLocation() != null && mOrder.getSourceDestination().getLocation() != null) {
            if (mOrder.getDistanceFromDriver() != 0) {
                mTextViewDistanceToClient.setText(String.format(OrmHelper.getString(R.string.fragment_order_details_distance_template), mOrder.getDistanceFromDriver() / 1000F));
            } else {
                mTextViewDistanceToClient.setText("???");
                updateDistanceForOrder(mOrder, mTextViewDistanceToClient);
            }
        } else {
            mTextViewDistanceToClient.setText("???");
        }

        // The container is cleared first so repeated refreshes do not stack views; with no
        // additional details both the title and the container are hidden.
        if (additionalOrderDetails.size() > 0) {
            mTextViewAdditionalTitle.setVisibility(View.VISIBLE);
            mLinearLayoutOrderDetailsContainer.setVisibility(View.VISIBLE);
            mLinearLayoutOrderDetailsContainer.removeAllViews();
            for (int i = 0; i < additionalOrderDetails.size(); i++) {
                OrderDetail additionalDetail = additionalOrderDetails.get(i);
                View footerView = getOrderDetailFooterView(additionalDetail);
                mLinearLayoutOrderDetailsContainer.addView(footerView);
                // Dividers go only between entries, so three details give three views and two
                // dividers.
                if (i != additionalOrderDetails.size() - 1) {
                    View view = getOrderDetailDivider();
                    // Each divider is 1 pixel high and full width, with details_margin above and
                    // below.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.details_margin);
                    params.topMargin = getResources().getDimensionPixelSize(R.dimen.details_margin);
                    mLinearLayoutOrderDetailsContainer.addView(view, params);
                }
            }
        } else {
            mTextViewAdditionalTitle.setVisibility(View.GONE);
            mLinearLayoutOrderDetailsContainer.setVisibility(View.GONE);
        }
    }


    /**
     * Shows the unmasked number as a link, coloured by night mode; OR-ing the underline flag keeps
     * the paint flags already set.
     */
    private void showPhoneNumber() {
        mTextViewPhone.setText(mOrder.getCustomer().getFormattedNumber());
        mTextViewPhone.setTextColor(isNightMode ? getResources().getColor(R.color.orange_night) : Color.BLUE);
        mTextViewPhone.setPaintFlags(mTextViewPhone.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    private View getOrderDetailFooterView(OrderDetail orderDetail) {
        View additionalView = View.inflate(getActivity(), R.layout.fragment_phone_order_details_footer_additional, null);
        TextView textViewTitle = (TextView) additionalView.findViewById(R.id.fragment_order_details_title);
        TextView textViewDescription = (TextView) additionalView.findViewById(R.id.fragment_order_details_desc);
        textViewTitle.setText(orderDetail.getTitle());
        textViewDescription.setText(orderDetail.getText());
        return additionalView;
    }

    private View getOrderDetailDivider() {
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_phone_order_divider, null);
        return view;
    }

    private View getHeaderView() {
        View headerView = getActivity().getLayoutInflater().inflate(R.layout.fragment_phone_order_details_header, null);
        mButtonCompileOrder = (Button) headerView.findViewById(R.id.order_details_compile_order);
        mButtonCompileOrder.setOnClickListener(this);
        return headerView;
    }

    /**
     * Fills each 'x' in the pattern, left to right, with the next digit of the number, skipping
     * non-digits; "050-123" in "(xxx) xxx" gives "(050) 123", and extra digits are dropped.
     */
    private String formatNumberToPattern(String number, String pattern) {
        StringBuilder output = new StringBuilder(pattern);
        for (int i = 0; i < number.length(); i++) {
            if (Character.isDigit(number.charAt(i))) {
                for (int j = 0; j < pattern.length(); j++) {
                    if (output.charAt(j) == 'x') {
                        output.setCharAt(j, number.charAt(i));
                        break;
                    }
                }
            }
        }
        return output.toString();
    }

    /**
     * Keeps the first two characters and turns each remaining one, newlines included through (?s),
     * into '*', so "+380501234567" becomes "+3" plus eleven stars; the input needs at least two
     * characters.
     */
    private String hideNumber(String number) {
        return number.substring(0, 2) + number.substring(2).replaceAll("(?s).", "*");
    }

    /**
     * Passes the order under the same key onAttach reads, so the dialog gets the order currently
     * shown.
     */
    private void showNavigatorDialog() {
        Bundle args = new Bundle();
        args.putSerializable("key_extra_order", mOrder);
        FragmentManager fm = getFragmentManager();
        NavigatorDialog dialogFragment = new NavigatorDialog();
        dialogFragment.setArguments(args);
        dialogFragment.show(fm, "Sample Fragment");
    }

    /**
     * Posted so it runs after pending layout, then scrolls the list by 400 pixels over 50 ms.
     */
    public void scrollViewToBottom() {
        mListViewDestinations.post(new Runnable() {
            @Override
            public void run() {
                mListViewDestinations.smoothScrollBy(400, 50);
            }
        });
    }

    /**
     * Refills the shared list in place, pickup first, so callers only need notifyDataSetChanged
     * afterwards.
     */
    private void createPlacesList() {
        mListDestinations.clear();
        mListDestinations.add(mOrder.getSourceDestination());
        mListDestinations.addAll(mOrder.getDestinations());
    }

    /**
     * On tablets removes whatever fragment fills the right pane, allowing state loss since this
     * may run from event callbacks after state was saved; on phones finishes the activity with
     * RESULT_OK.
     */
    private void returnPreviousScreen() {
        if (TaxiApplication.isTabletMode()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                Fragment fragmentToRemove = activity.getSupportFragmentManager().findFragmentById(R.id.work_layout_content_right);
                if (fragmentToRemove != null) {
                    activity.getSupportFragmentManager().beginTransaction().remove(fragmentToRemove).commitAllowingStateLoss();
                }
            }
        } else {
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }
    }

    /**
     * Sends an analytics event named Order_Accepted with the order id as order_id.
     */
    private void flurryOrderAccepted(String orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        Analytics.sendEvent(getActivity(), "Order_Accepted", params);
    }

    /**
     * Sends an analytics event named Client_Dialed with the order id as order_id.
     */
    private void flurryClientDialed(String orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        Analytics.sendEvent(getActivity(), "Client_Dialed", params);
    }
}
