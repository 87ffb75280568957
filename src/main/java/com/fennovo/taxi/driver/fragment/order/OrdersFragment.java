/*
 * Shows the driver's orders in a pull-to-refresh RecyclerView, sorted with LatLngComparator
 * against the last known location. Orders come from OrdersService in three ways: its cached list
 * on resume, OrdersUpdated events and CurrentOrderUpdated events. All three go through
 * updateOrdersAdapter, which refills the list shared with the adapter and shows only the current
 * order when one exists. Tapping a row opens its details in the right pane on tablets or in
 * OrderDetailsActivity on phones. Fetches go through requestOrders, which does nothing when the
 * balance is negative or the driver is offline.
 */
package com.fennovo.taxi.driver.fragment.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.fennovo.datamodule.database.OrmHelper;
import com.fennovo.datamodule.driver.model.Order;
import com.fennovo.datamodule.model.Location;
import com.fennovo.datamodule.network.response.OrderResponse;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.TaxiApplication;
import com.fennovo.taxi.driver.activity.OrderDetailsActivity;
import com.fennovo.taxi.driver.adapter.OrdersRecyclerListAdapter;
import com.fennovo.taxi.driver.events.ProfileChangedEvent;
import com.fennovo.taxi.driver.fragment.BaseFragment;
import com.fennovo.taxi.driver.helper.AlertDialogHelper;
import com.fennovo.taxi.driver.helper.Analytics;
import com.fennovo.taxi.driver.helper.LatLngComparator;
import com.fennovo.taxi.driver.helper.OrderTouchHelperCallback;
import com.fennovo.taxi.driver.location.LocationService;
import com.fennovo.taxi.driver.network.RWebService;
import com.fennovo.taxi.driver.services.SerializationService;
import com.fennovo.taxi.driver.services.orders.OrdersService;
import com.fennovo.taxi.driver.services.orders.events.CurrentOrderUpdated;
import com.fennovo.taxi.driver.services.orders.events.OrdersUpdated;
import com.fennovo.taxi.driver.services.sound.SoundService;
import com.fennovo.taxi.driver.services.user.UserService;
import com.fennovo.taxi.driver.view.p2r.CustomSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrdersFragment extends BaseFragment
        implements OrdersService.DriverActionListener, OnOrderListClickListener {

    protected RecyclerView mRecycleViewOrders;
    /**
     * The same list instance is handed to the adapter; updateOrdersAdapter clears and refills it
     * in place instead of replacing it, so the adapter always reads the current contents.
     */
    protected List<Order> mListOrders;
    protected OrdersRecyclerListAdapter mAdapter;
    protected CustomSwipeRefreshLayout mRefreshLayout;

    protected TextView mTextViewWarning;
    /**
     * Set only in tablet mode when a row's front cell is clicked.
     */
    private String mSelectedOrderId;

    private Handler refreshListHandler;
    private Runnable refreshListRunnable;
    private static int ZONE_STATUS_REFRESH_INTERVAL = 40000;

    private OrderTouchHelperCallback mCallback;
    private ItemTouchHelper mItemTouchHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is created in onCreate rather than with the view, so it outlives view
        // recreation.
        mListOrders = new ArrayList<Order>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_orders_list, null, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRefreshLayout = (CustomSwipeRefreshLayout) view.findViewById(R.id.work_swipelayout);
        mRefreshLayout.setOnRefreshListener(new CustomSwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull gesture fetches with showRefresh set to true.
                requestOrders(true);
            }
        });

        mRecycleViewOrders = (RecyclerView) getView().findViewById(R.id.work_listview);
        mRecycleViewOrders.setHasFixedSize(true);
        mRecycleViewOrders.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The list is sorted before the adapter is attached; on first creation it is still empty,
        // and later refills sort it again.
        Collections.sort(mListOrders, new LatLngComparator(LocationService.getLastLocation()));

        mAdapter = new OrdersRecyclerListAdapter(mListOrders, this);
        mRecycleViewOrders.setAdapter(mAdapter);
        // Swipe handling is bound to the adapter; the OrdersUpdated handler turns swiping on or
        // off.
        mCallback = new OrderTouchHelperCallback(mAdapter);
        mItemTouchHelper = new ItemTouchHelper(mCallback);
        mItemTouchHelper.attachToRecyclerView(mRecycleViewOrders);

        mTextViewWarning = (TextView) getView().findViewById(R.id.work_textview_no_items);
        // A negative balance shows the warning with the insufficient-funds text; otherwise the
        // view holds the empty-list text and updateOrdersAdapter decides whether it is visible.
        if (UserService.getInstance().isUserBalanceNegative()) {
            mTextViewWarning.setVisibility(View.VISIBLE);
            mTextViewWarning.setText(OrmHelper.getString(R.string.error_not_enough_gold));
        } else {
            mTextViewWarning.setText(OrmHelper.getString(R.string.fragment_work_no_items));
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the service's cached list on each resume, so changes made while paused
        // appear.
        ArrayList<Order> currentOrderList = OrdersService.getInstance().getCurrentOrdersList();
        updateOrdersAdapter(currentOrderList);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onStop();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ProfileChangedEvent event) {
        // With a negative balance only the warning text changes; otherwise the empty-list text
        // comes back and orders are fetched without the spinner.
        if (UserService.getInstance().isUserBalanceNegative()) {
            mTextViewWarning.setText(OrmHelper.getString(R.string.error_not_enough_gold));
        } else {
            mTextViewWarning.setText(OrmHelper.getString(R.string.fragment_work_no_items));
            requestOrders(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrdersUpdated event) {
        ArrayList<Order> filteredOrders = event.getFilteredOrders();
        updateOrdersAdapter(filteredOrders);
        // Swiping is allowed when the list is null or when hasMyOrder finds none of the driver's
        // own orders in it.
        mCallback.setSwipe(filteredOrders == null || !OrdersService.hasMyOrder(filteredOrders));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CurrentOrderUpdated event) {
        // When a current order exists, passing null still shows that order, because
        // updateOrdersAdapter adds it first; when it is cleared, the action menu closes and the
        // list is fetched again.
        Order order = event.getOrder();
        if (order != null) {
            updateOrdersAdapter(null);
        } else {
            OrdersService.getInstance().closeActionMenuDialog();
            requestOrders(false);
        }
    }

    private void updateOrdersAdapter(List<Order> orders) {
        mListOrders.clear();

        // Add current order to the list if there is one.
        Order order = OrdersService.getInstance().getCurrentOrder();
        // A current order takes priority and the passed orders are ignored: if an event brings 5
        // orders while an order is current, the list shows 1 row.
        if (order != null) {
            mListOrders.add(order);
        } else if (orders != null) {
            mListOrders.addAll(orders);
        }

        Collections.sort(mListOrders, new LatLngComparator(LocationService.getLastLocation()));
        mAdapter.notifyDataSetChanged();

        // The warning's visibility follows whether the list is empty, whatever text it holds, so
        // this can hide the negative-balance warning set in onViewCreated.
        if (mTextViewWarning != null) {
            if (mListOrders.size() == 0) {
                mTextViewWarning.setVisibility(View.VISIBLE);
            }
            else {
                mTextViewWarning.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onListItemClick(View view, Order order) {
        // Only clicks on a row's front cell are handled; other view ids fall through.
        switch (view.getId()) {
            case R.id.cell_work_front:
                if (TaxiApplication.isTabletMode()) {
                    mSelectedOrderId = order.getId();
                }
                navigateToOrderDetails(order);
                break;
        }
    }

    private void requestOrders(boolean showRefresh) {
        // Both early exits call refreshComplete, so a pull spinner stops even though nothing is
        // fetched. The online flag defaults to true, so a missing stored value counts as online.
        if (UserService.getInstance().isUserBalanceNegative()) {
            mRefreshLayout.refreshComplete();
            return;
        } else if (!SerializationService.getInstance().getSerializedModel("driver_online_status", Boolean.valueOf(true))) {
            mRefreshLayout.refreshComplete();
            return;
        } else {
            // The warning is hidden for the fetch; it shows again only when a refill leaves the
            // list empty.
            mTextViewWarning.setVisibility(View.GONE);

            OrdersService.getInstance().fetchOrders(showRefresh, new OrdersService.StatusReceiver() {
                @Override
                public void onSuccess() {
                    mRefreshLayout.refreshComplete();
                }

                @Override
                public void onFail(final String message) {
                    // onFail posts to the main looper before touching the view or showing a toast,
                    // so the callback can arrive on any thread.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mRefreshLayout.refreshComplete();
                            if (getActivity() != null)
                                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                        }
                    });
                }
            });
        }
    }

    private void requestAcceptOrder(Order order) {
        RWebService.getInstance().getService().acceptOrder(order.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<OrderResponse>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (!TextUtils.isEmpty(e.getMessage()))
                            AlertDialogHelper.getInstance().showMessage(getActivity(), e.getMessage());
                    }

                    @Override
                    public void onNext(Response<OrderResponse> orderResponse) {
                        OrderResponse response = orderResponse.body();
                        // A code of 0 means the server accepted the order; any other code shows
                        // the server's message.
                        if (response.getCode() == 0) {
                            Order order = response.getOrder();
                            if (order != null) {
                                String driverId = UserService.getInstance()
                                        .getCurrentUserId();
                                // If such order is assigned to me.
                                if (order.isAssignedToDriver(driverId)) {
                                    // Set as current order.
                                    OrdersService.getInstance().setCurrentOrder(order);
                                }

                                // The accept sound plays only when it is enabled in SoundService.
                                if (SoundService.isAcceptEnabled())
                                    SoundService.startService(R.raw.accepted);
                                // Remember the location at order start.
                                Location curLocation = (Location) SerializationService.getInstance().getSerializedModel("file_reference_current_location");
                                // Copies the location stored under file_reference_current_location
                                // into cur_loc_onOrder_start_file.
                                SerializationService.getInstance().serializeModel("cur_loc_onOrder_start_file", curLocation);

                                // Details open for any returned order, whether or not it became
                                // the current order above.
                                navigateToOrderDetails(response.getOrder());

                                flurryOrderAccepted(response.getOrder().getId());

                            }
                        } else {
                            AlertDialogHelper.getInstance().showMessage(getActivity(), response.getMessage());
                        }
                    }
                });
    }

    private void navigateToOrderDetails(Order order) {
        // Both branches pass the order under key_extra_order. Tablets replace the host activity's
        // right pane; phones start OrderDetailsActivity with request code 2, which
        // onActivityResult handles.
        if (TaxiApplication.isTabletMode()) {
            Fragment fragment = new OrderDetailsFragment();
            // Set arguments.
            Bundle bundle = new Bundle();
            bundle.putSerializable("key_extra_order", order);
            fragment.setArguments(bundle);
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
        // A dialog appears only for RESULT_OK on request code 2 with a non-empty
        // key_extra_message.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2:
                    if (data != null) {
                        String serverMessage = data.getStringExtra("key_extra_message");
                        if (!TextUtils.isEmpty(serverMessage)) {
                            AlertDialogHelper.getInstance().showMessageCancel(getActivity().getSupportFragmentManager(),
                                    getActivity(), serverMessage, false);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onSuccessResult(OrdersService.DriverAction action) {
        // A cancel or finish fetches the list again without the spinner; other actions are
        // ignored.
        switch (action) {
            case CANCEL:
            case FINISH:
                requestOrders(false);
                break;
        }
    }

    @Override
    public void onOrderCanceled() {
    }

    @Override
    public void onActionSelected() {

    }

    private void flurryOrderAccepted(String orderId) {
        // Sends an Order_Accepted analytics event with the order id under order_id.
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        Analytics.sendEvent(getActivity(), "Order_Accepted", params);
    }

}
