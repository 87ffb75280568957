/*
 * Base fragment that lists order details as rows that can be toggled, and records which ones the
 * driver has chosen. onViewCreated renews the subscriptions, creates an empty list and adapter,
 * wires row clicks and starts loadOrderDetails. loadOrderDetails pairs the server's detail list
 * with the driver and rebuilds orderDetails on the main thread with a selection flag per row. A
 * row click flips one flag, and saveSelectedDetails then writes the selected details into the
 * driver. Subclasses must implement onLoadError and may override onDetailsLoaded.
 */
package com.fennovo.taxi.driver.fragment.user.base;

import android.os.Bundle;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fennovo.datamodule.network.response.OrderDetailsResponse;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.database.DriverModuleImpl;
import com.fennovo.taxi.driver.fragment.BaseFragment;
import com.fennovo.taxi.driver.network.NewWebService;
import com.fennovo.taxi.driver.network.RetryWithDelay;
import com.fennovo.taxi.driver.network.RxUtils;
import com.fennovo.taxi.driver.view.ToggleButtonCustom;
import com.dorrolor.domainmodule.driver.model.SelectableOrderDetail;
import com.dorrolor.domainmodule.model.Driver;
import com.dorrolor.domainmodule.model.OrderDetail;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseDetailInfoFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Created in onViewCreated and null before that point.
     */
    public OrderDetailsAdapter adapter;

    public ListView listView;
    /**
     * Shared backing list that the adapter reads directly. It is replaced in onViewCreated, then
     * cleared and refilled on each load, so changes belong on the main thread followed by
     * notifyDataSetChanged.
     */
    public List<SelectableOrderDetail> orderDetails;

    /**
     * Stays null until onViewCreated; while it is null, both loadOrderDetails and
     * saveSelectedDetails do nothing.
     */
    public CompositeSubscription subscriptions;


    /**
     * Each call adds one more subscription to getDriver. For each Driver emitted, the selected
     * rows are copied in list order into a new OrderDetail list that replaces the driver's. For
     * example, rows A, B, C with B deselected give [A, C]. Errors go to onLoadError.
     */
    public void saveSelectedDetails() {
        if (subscriptions != null) {
            subscriptions.add(DriverModuleImpl.INSTANCE.getDriver().subscribe(new Observer<Driver>() {
                        @Override
                        public void onCompleted() { }

                        @Override
                        public void onError(Throwable e) {
                            onLoadError();
                        }

                        @Override
                        public void onNext(Driver driver) {
                            List<OrderDetail> orderDetails = new ArrayList<>();

                            for (SelectableOrderDetail detail : BaseDetailInfoFragment.this.orderDetails) {
                                if (detail.isSelected()) {
                                    orderDetails.add(detail.getOrderDetail());
                                }
                            }

                            driver.setOrderDetails(orderDetails);
                        }
                    })
            );
        }
    }

    /**
     * Hook called after each successful load, once the adapter has been notified; the default does
     * nothing.
     */
    public void onDetailsLoaded() {
    }

    /**
     * zip pairs the order-details response with the driver, and both sources are subscribed on the
     * io scheduler. retryWhen sends errors through RetryWithDelay, which decides whether to fetch
     * the zipped pair again. An error that gets past it reaches onError and so onLoadError.
     */
    public void loadOrderDetails() {
        if (subscriptions != null) {
            subscriptions.add(
                    Observable
                            .zip(
                                    NewWebService.Companion.getInstance().getWebService().getOrderDetails().subscribeOn(Schedulers.io()),
                                    DriverModuleImpl.INSTANCE.getDriver().subscribeOn(Schedulers.io()),
                                    new Func2<Response<OrderDetailsResponse>, Driver, Pair<Response<OrderDetailsResponse>, Driver>>() {
                                        @Override
                                        public Pair<Response<OrderDetailsResponse>, Driver> call(Response<OrderDetailsResponse> orderDetailsResponseResponse, Driver driver) {
                                            return new Pair<>(orderDetailsResponseResponse, driver);
                                        }
                                    }
                            )
                            .retryWhen(new RetryWithDelay(10, 5000))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Pair<Response<OrderDetailsResponse>, Driver>>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {

                                    onLoadError();
                                }

                                @Override
                                public void onNext(final Pair<Response<OrderDetailsResponse>, Driver> pair) {
                                    // Clearing first makes a reload replace the rows instead of
                                    // adding duplicates.
                                    orderDetails.clear();

                                    for (OrderDetail detail : pair.first.body().getOrderDetails()) {
                                        SelectableOrderDetail selectableOrderDetail = new SelectableOrderDetail(detail);

                                        // Если у водителя детали не заданы, отмечаем все
                                        if(pair.second.getOrderDetails() != null){
                                            // contains relies on OrderDetail equality. For
                                            // example, if the driver has [A] and the server
                                            // returns [A, B], then A is selected and B is not. A
                                            // driver list that is empty rather than null leaves
                                            // every row deselected.
                                            selectableOrderDetail.setSelected(pair.second.getOrderDetails().contains(detail));
                                        }else{
                                            selectableOrderDetail.setSelected(true);
                                        }

                                        orderDetails.add(selectableOrderDetail);
                                    }

                                    adapter.notifyDataSetChanged();

                                    onDetailsLoaded();
                                }
                            })
            );
        }
    }


    /**
     * Called from onError of both the load subscription and the save subscription.
     */
    public abstract void onLoadError();

    /**
     * Empty by default; this class registers the fragment as a click listener nowhere, so
     * subclasses have to wire and override it.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroy() {
        RxUtils.unsubscribe(subscriptions);

        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before loadOrderDetails, which adds to this set and skips loading while it is
        // null.
        subscriptions = RxUtils.renew(subscriptions);

        // Created before the adapter is set, so getCount never reads a null list.
        orderDetails = new ArrayList<>();

        // The subclass layout must contain a ListView with this id.
        listView = getView().findViewById(R.id.order_details_listview);
        listView.setAdapter(adapter = new OrderDetailsAdapter());

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Flips the clicked row's flag, redraws the list, then saves the full current
                // selection rather than just this row.
                orderDetails.get(position).setSelected(
                        !orderDetails.get(position).isSelected()
                );

                adapter.notifyDataSetChanged();

                saveSelectedDetails();
            }
        });

        loadOrderDetails();
    }

    /**
     * Reads the outer orderDetails directly instead of holding a copy.
     */
    public class OrderDetailsAdapter extends BaseAdapter {

        private OrderDetailsAdapter() {
        }

        @Override
        public int getCount() {
            return orderDetails.size();
        }

        @Override
        public SelectableOrderDetail getItem(int position) {
            return orderDetails.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so item ids cannot tell rows apart.
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup group) {
            ViewHolder holder;

            // Inflates and caches child views only when no recycled row is offered; a recycled row
            // reuses its ViewHolder from the tag.
            if (view == null) {
                view = getActivity().getLayoutInflater().inflate(R.layout.cell_user_details, null);

                holder = new ViewHolder();
                holder.title = view.findViewById(R.id.cell_order_details_title);
                holder.toggle = view.findViewById(R.id.cell_order_details_toggle);

                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            SelectableOrderDetail detail = getItem(position);

            holder.title.setText(detail.getTitle());
            // Set on every bind, because a recycled row still shows the state of the row it last
            // displayed.
            holder.toggle.setSelected(detail.isSelected());

            // Returning false leaves the touch unconsumed, so the toggle's normal touch handling
            // still runs.
            holder.toggle.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return false;
                }
            });

            return view;
        }

        /**
         * Holds the title and toggle views of one row, so findViewById runs only when a row is
         * inflated.
         */
        public class ViewHolder {
            public TextView title;
            public ToggleButtonCustom toggle;

            private ViewHolder() {
            }
        }
    }


}
