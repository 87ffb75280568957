/*
 * Hosts the driver's order screen: it puts either a list child fragment or a map child fragment
 * into a container, according to the map-mode flag held by UserService. It also shows a zone
 * header with the total and open order counts and the number of online drivers. Two paths update
 * those counts: a zone-status request repeated on a timer between onStart and onStop, and
 * ZoneChangedEvent posts received over EventBus while the fragment is started. Both paths write
 * the same three int fields and then call fillZoneOrdersStatus. The counts survive recreation as a
 * three-element array saved in onSaveInstanceState and read back in onViewCreated.
 */
package com.fennovo.taxi.driver.fragment.order;

import android.content.res.ColorStateList;
import android.os.Bundle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fennovo.datamodule.database.OrmHelper;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.TaxiApplication;
import com.fennovo.taxi.driver.events.ZoneChangedEvent;
import com.fennovo.taxi.driver.fragment.BaseFragment;
import com.fennovo.taxi.driver.network.RWebService;
import com.fennovo.taxi.driver.network.RxUtils;
import com.fennovo.taxi.driver.network.response.ZoneOrdersStatusResponse;
import com.fennovo.taxi.driver.services.user.UserService;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OrdersContainerFragment extends BaseFragment implements View.OnClickListener {

    private FrameLayout container;
    /**
     * Poll period in milliseconds for the zone status request, so 60000 is one minute.
     */
    private static int ZONE_STATUS_REFRESH_INTERVAL = 60000;
    private FloatingActionButton orderlistToggleViewButton;
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * True from onCreate until the first zone status response arrives; onStart uses it to fire the
     * first poll at once instead of waiting a full period.
     */
    private boolean firstLaunch;

    protected TextView mTextViewAllOrders;
    protected TextView mTextViewDrivers;

    /**
     * Header counts written by both update paths and by restored state, and read by
     * fillZoneOrdersStatus and onSaveInstanceState.
     */
    private int driversInZone = 0;
    private int ordersAmount = 0;
    private int openOrdersAmount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firstLaunch = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(TaxiApplication.isTabletMode() ? R.layout.fragment_work : R.layout.fragment_phone_work, null, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restore zone data from the saved instance state after recreation.
        if (savedInstanceState != null && savedInstanceState.getIntArray("key_zone_header") != null) {
            // Element order is all orders, open orders, drivers, matching the array written in
            // onSaveInstanceState; reading them in another order would swap the header values
            // after rotation.
            int[] zoneHeaderData = savedInstanceState.getIntArray("key_zone_header");
            ordersAmount = zoneHeaderData[0];
            openOrdersAmount = zoneHeaderData[1];
            driversInZone = zoneHeaderData[2];
        }

        container = (FrameLayout) view.findViewById(R.id.work_orders_container);
        orderlistToggleViewButton = (FloatingActionButton) view.findViewById(R.id.work_map_button);
        orderlistToggleViewButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.fab_color)));
        // Places the child fragment that matches the stored map mode; this has to run after the
        // button lookup because it also sets the button icon.
        toggleMapListState();

        mTextViewAllOrders = (TextView) getView().findViewById(R.id.work_all_orders);
        mTextViewDrivers = (TextView) getView().findViewById(R.id.work_drivers);

        // The work_orders format takes the total first and the open count second, so 12 orders
        // with 3 open fill its two placeholders as 12 then 3.
        String ordersString = String.format(OrmHelper.getString(R.string.work_orders), ordersAmount, openOrdersAmount);
        mTextViewAllOrders.setText(ordersString);
        mTextViewDrivers.setText(String.valueOf(driversInZone));

        orderlistToggleViewButton.setOnClickListener(this);
    }


    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check keeps a second onStart from registering this fragment with
        // EventBus twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The set is renewed through RxUtils.renew before the timer is added, because onStop
        // unsubscribes this same set.
        subscriptions = RxUtils.renew(subscriptions);
        // The first tick waits 0 ms until a response has arrived, otherwise 60000 ms, then ticks
        // every 60000 ms; each tick is observed on the main thread and starts one zone request.
        // After a stop and restart, the header waits a full minute for its next poll.
        subscriptions.add(Observable.interval(firstLaunch ? 0 : ZONE_STATUS_REFRESH_INTERVAL, ZONE_STATUS_REFRESH_INTERVAL, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    requestZoneDetails();
                }
            }));

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the three counts in the order that onViewCreated reads them.
        outState.putIntArray("key_zone_header", new int[] {
                ordersAmount, openOrdersAmount, driversInZone
        });
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Ends the polling timer, so no new zone requests start while the fragment is stopped.
        RxUtils.unsubscribe(subscriptions);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ZoneChangedEvent event) {
        // The event carries the same three counts as the poll response and overwrites whatever the
        // last poll set.
        driversInZone = event.getDataForZone().getOnlineDriversInZone();
        openOrdersAmount = event.getDataForZone().getOpenOrdersInZone();
        ordersAmount = event.getDataForZone().getAllOrdersInZone();
        fillZoneOrdersStatus();
    }


    /**
     * Sends one zone-status request on an io thread and handles the result on the main thread.
     */
    private void requestZoneDetails() {
        RWebService.getInstance().getService().getZoneStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<ZoneOrdersStatusResponse>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Response<ZoneOrdersStatusResponse> zoneOrdersStatusResponse) {

                        // Only a delivered response clears firstLaunch; errors are ignored, so
                        // until one succeeds every onStart polls at once again.
                        firstLaunch = false;
                        Log.d("OrderService", "status zone updated");
                        driversInZone = zoneOrdersStatusResponse.body().getStatus().getOnlineDriversInZone();
                        openOrdersAmount = zoneOrdersStatusResponse.body().getStatus().getOpenOrdersinZone();
                        ordersAmount = zoneOrdersStatusResponse.body().getStatus().getAllOrdersInZone();
                        fillZoneOrdersStatus();
                    }
                });
    }

    private void fillZoneOrdersStatus() {
        String ordersString = String.format(OrmHelper.getString(R.string.work_orders), ordersAmount, openOrdersAmount);

        mTextViewAllOrders.setText(ordersString);
        mTextViewAllOrders.setSelected(true);
        mTextViewDrivers.setText(String.valueOf(driversInZone));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.work_map_button:
                // The stored mode is flipped first, because toggleMapListState reads it to choose
                // the new child.
                UserService.getInstance().setMapMode(!UserService.getInstance().isMapMode());
                if (getActivity() != null && !getActivity().isFinishing())
                    toggleMapListState();
                break;
        }
    }

    /**
     * In list mode this puts a new OrdersFragment in the container and shows the map icon; in map
     * mode it puts a new OrdersOnMapFragment and shows the list icon, so the button always shows
     * the mode it switches to. commitNowAllowingStateLoss runs the replacement at once and does
     * not fail when state is already saved.
     */
    private void toggleMapListState() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Fragment fragment;
            if (!UserService.getInstance().isMapMode()) {
                orderlistToggleViewButton.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.map_fab));
                fragment = new OrdersFragment();
                getChildFragmentManager().beginTransaction().replace(R.id.work_orders_container, fragment).commitNowAllowingStateLoss();
            } else {
                orderlistToggleViewButton.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.list_fab));

                fragment = new OrdersOnMapFragment();
                getChildFragmentManager().beginTransaction().replace(R.id.work_orders_container, fragment).commitNowAllowingStateLoss();
            }
        }

    }
}
