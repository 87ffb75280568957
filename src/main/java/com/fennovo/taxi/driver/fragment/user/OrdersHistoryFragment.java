/*
 * Shows the driver's past orders as a paged ListView that grows as the user scrolls.
 * fetchOrdersHistory asks the web service for one page of ten orders and appends the result to
 * mListOrders, which the adapter reads directly. While a full page keeps arriving, the adapter
 * adds a loading row at the end, and drawing that row requests the next page. The isLoading flag
 * keeps those draws from stacking requests. Tapping a row toggles an expanded view with customer,
 * wishes and extra order details. onViewCreated must build the list and adapter before the first
 * fetch, because the response callback writes to both.
 */
package com.fennovo.taxi.driver.fragment.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.fennovo.datamodule.database.OrmHelper;
import com.fennovo.datamodule.driver.model.Order;
import com.fennovo.datamodule.driver.model.enums.OrderSource;
import com.fennovo.datamodule.model.OrderDetail;
import com.fennovo.datamodule.model.Place;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.fragment.BaseFragment;
import com.fennovo.taxi.driver.helper.AlertDialogHelper;
import com.fennovo.taxi.driver.helper.CurrencyHelper;
import com.fennovo.taxi.driver.network.RWebService;
import com.fennovo.taxi.driver.network.RetryWithDelay;
import com.fennovo.taxi.driver.network.RxUtils;
import com.fennovo.taxi.driver.network.response.OrdersHistoryResponse;
import com.fennovo.taxi.driver.services.user.UserService;
import com.fennovo.taxi.driver.view.TopBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Row taps come back here through OnItemClickListener and are passed on to the adapter, which owns
 * the expanded-row state.
 */
public class OrdersHistoryFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    private ListView mListViewOrders;
    private OrderHistoryAdapter mAdapter;
    private ArrayList<Order> mListOrders;
    /**
     * The next page to request, starting at 1. It goes up only after a full page of 10 arrives. A
     * short page leaves it unchanged and hides the loading row, so paging stops.
     */
    private int mCurrentPage = 1;
    /**
     * Read once in onViewCreated. It only chooses between the day and night versions of the
     * order-source icons in each row.
     */
    private boolean isNightMode;
    /**
     * Holds the in-flight history request so that onStop can drop it and its callbacks no longer
     * touch the list.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Guard against duplicate requests. getView calls fetchOrdersHistory every time the loading
     * row is drawn, so without this each redraw or scroll would start another request for the same
     * page.
     */
    private boolean isLoading;
    /**
     * Set in onStop when a request was still running. Its subscription is dropped then, so its
     * page never arrives and must be fetched again.
     */
    private boolean mRefetchOnStart;

    @Override
    public void onStart() {
        super.onStart();
        // onStop unsubscribed the old container, so a fresh one from RxUtils.renew must be in
        // place before any new request is added to it.
        subscriptions = RxUtils.renew(subscriptions);
        if (mRefetchOnStart) {
            mRefetchOnStart = false;
            // Re-requests the page whose request was cut off by onStop. mCurrentPage was not
            // advanced, because that only happens in onNext.
            fetchOrdersHistory(mCurrentPage);
        }
    }

    @Override
    public void onStop() {
        RxUtils.unsubscribe(subscriptions);
        // Remember whether a page was pending, then clear isLoading. If the flag stayed true, the
        // refetch in onStart and every later loading-row fetch would return early for good.
        mRefetchOnStart = isLoading;
        isLoading = false;
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_orders_history, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Night mode is sampled here only, so a change while this fragment exists does not
        // recolour the icons.
        isNightMode = UserService.getInstance().isNightMode();
        mListViewOrders = (ListView) getView().findViewById(R.id.fragment_orders_list);
        mListOrders = new ArrayList<>();
        mAdapter = new OrderHistoryAdapter();
        mListViewOrders.setAdapter(mAdapter);
        mListViewOrders.setOnItemClickListener(this);
        new TopBar(getView(), R.id.top_bar_frame, getActivity(), OrmHelper.getString(R.string.fragment_orders_history_title));
        // The first page loads only after the adapter and list exist, since onNext appends to
        // mListOrders and calls mAdapter.
        fetchOrdersHistory(mCurrentPage);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping the loading row also lands here. Its position becomes the expanded index, but no
        // item row has that position, so nothing expands.
        mAdapter.setExpandedCellIndex(position);
    }

    /**
     * Binds mListOrders to the rows and reads the outer fragment's list, page counter and fetch
     * method directly. The last position can be a loading row instead of an order.
     */
    private class OrderHistoryAdapter extends BaseAdapter implements View.OnClickListener {
        /**
         * The cell layout's places container is read with getChildAt for indexes 0 to 4, so it
         * must hold at least this many child rows. Each slot takes the icon at the same index in
         * pointsIcons.
         */
        public static final int PLACES_MAX_COUNT = 5;
        /**
         * Position of the single expanded row, or -1 when every row is collapsed.
         */
        private int expandedCellIndex = -1;
        private int[] pointsIcons = {R.drawable.a, R.drawable.b, R.drawable.c, R.drawable.d, R.drawable.e};

        private LayoutInflater mInflater;
        private SimpleDateFormat mDateFormat;
        private SimpleDateFormat mOrderCreatedDateFormat;
        private static final int TYPE_ITEM = 0;
        private static final int TYPE_LOADING_INDICATOR = 1;
        private static final int TYPE_MAX_COUNT = 2;

        private boolean shouldShowLoadingCell;
        protected DisplayImageOptions mDefaultDisplayImageOptions;

        public OrderHistoryAdapter() {
            mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The order's scheduled time is shown as hours and minutes only. Its creation moment
            // also carries day, month and year.
            mDateFormat = new SimpleDateFormat("HH:mm");
            mOrderCreatedDateFormat = new SimpleDateFormat("HH:mm dd/MM/yyyy");
            // resetViewBeforeLoading clears a recycled avatar view before a new image loads. This
            // stops the previous customer's photo from showing under the placeholder.
            mDefaultDisplayImageOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .showImageOnLoading(R.drawable.default_avatar_client)
                    .resetViewBeforeLoading(true)
                    .build();
        }

        @Override
        public int getCount() {
            int size = mListOrders.size();
            // Example: 20 loaded orders with more pages expected gives 21 rows, and the extra one
            // is the loading row.
            return shouldShowLoadingCell ? size + 1 : size;
        }

        @Override
        public Order getItem(int position) {

            //Prevent crash when we get 'position' out of array bound (shouldShowLoading = true scenario)
            return position >= mListOrders.size() ? null : mListOrders.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // The loading row is always the last position, which equals mListOrders.size(). Every
            // other position maps to an order.
            return (shouldShowLoadingCell && position == getCount() - 1) ? TYPE_LOADING_INDICATOR : TYPE_ITEM;
        }

        @Override
        public int getViewTypeCount() {
            // Two view types let ListView recycle loading views and order views separately. A
            // convertView handed to either branch was therefore built by that same branch.
            return TYPE_MAX_COUNT;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final int type = getItemViewType(position);

            switch (type) {
                case TYPE_ITEM:
                    ViewHolder holder;
                    // A holder is built once per inflated cell, and recycled cells reuse it
                    // through the tag. Every field below must therefore be fully reset on each
                    // bind.
                    if (convertView == null) {
                        convertView = getActivity().getLayoutInflater().inflate(R.layout.cell_order_history, null);
                        holder = new ViewHolder();
                        holder.linearLayoutPlacesContainer = (LinearLayout) convertView.findViewById(R.id.cell_work_container_places);
                        holder.textViewNumber = (TextView) convertView.findViewById(R.id.cell_work_number);
                        holder.textViewOrderCreateTime = (TextView) convertView.findViewById(R.id.cell_work_date);
                        holder.textViewTime = (TextView) convertView.findViewById(R.id.cell_work_time);
                        holder.textViewCost = (TextView) convertView.findViewById(R.id.cell_work_cost);
                        holder.textViewDistance = (TextView) convertView.findViewById(R.id.cell_work_distance);
                        holder.imageViewOrderSource = (ImageView) convertView.findViewById(R.id.cell_work_source);
                        holder.imageViewImmediateIcon = (ImageView) convertView.findViewById(R.id.cell_work_immediate_icon);
                        holder.imageViewDistanceIcon = (ImageView) convertView.findViewById(R.id.cell_work_distance_icon);
                        holder.placesHashMap = new HashMap<Integer, PlaceViewHolder>();
                        // Place slots and their numbered icons are wired once per cell. Only their
                        // text and visibility change per order.
                        for (int i = 0; i < PLACES_MAX_COUNT; i++) {
                            PlaceViewHolder placeViewHolder = new PlaceViewHolder();
                            placeViewHolder.linearLayoutContainer = (LinearLayout) holder.linearLayoutPlacesContainer.getChildAt(i);
                            placeViewHolder.imageViewIcon = (ImageView) placeViewHolder.linearLayoutContainer.findViewById(R.id.cell_work_address_icon);
                            placeViewHolder.textViewPlace = (TextView) placeViewHolder.linearLayoutContainer.findViewById(R.id.cell_work_address_textview);
                            placeViewHolder.imageViewIcon.setImageResource(pointsIcons[i]);
                            holder.placesHashMap.put(i, placeViewHolder);
                        }
                        holder.linearLayoutExpandedContainer = (LinearLayout) convertView.findViewById(R.id.cell_work_container_expanded);
                        holder.mImageViewClientAvatar = (ImageView) convertView.findViewById(R.id.imageview_client_avatar);
                        holder.mTextViewName = (TextView) convertView.findViewById(R.id.fragment_order_details_name);
                        holder.mTextViewCarType = (TextView) convertView.findViewById(R.id.fragment_order_details_car_type);
                        holder.mTextViewWishes = (TextView) convertView.findViewById(R.id.fragment_order_details_desires);
                        holder.mLinearLayoutOrderDetailsContainer = (LinearLayout) convertView.findViewById(R.id.fragment_order_details_container);
                        convertView.setTag(holder);
                    } else {
                        holder = (ViewHolder) convertView.getTag();
                    }
                    // This cannot be null here, because TYPE_ITEM positions are always below
                    // mListOrders.size().
                    Order order = getItem(position);
                    boolean isExpanded;
                    if (position == expandedCellIndex)
                        isExpanded = true;
                    else
                        isExpanded = false;
                    holder.textViewNumber.setText(String.format(OrmHelper.getString(R.string.cell_work_number_template), order.getOrderNumber()));
                    if (order.getCreatedDate() != null)
                        holder.textViewOrderCreateTime.setText(mOrderCreatedDateFormat.format(order.getCreatedDate()));
                    else
                        holder.textViewOrderCreateTime.setText("");
                    if (order.getDate() != null)
                        holder.textViewTime.setText(mDateFormat.format(order.getDate()));
                    else
                        holder.textViewTime.setText("");
                    // Each source gets its own icon in a day or night version. Unknown and
                    // unlisted sources get a transparent image.
                    OrderSource source = order.getFullOrderSource();
                    if (source != null)
                        switch (source) {
                            case ORDER_SOURCE_ANDROID:
                                holder.imageViewOrderSource.setImageResource(isNightMode ? R.drawable.android_night : R.drawable.android);
                                break;
                            case ORDER_SOURCE_IPHONE:
                                holder.imageViewOrderSource.setImageResource(isNightMode ? R.drawable.ios_night : R.drawable.ios);
                                break;
                            case ORDER_SOURCE_WEB:
                                holder.imageViewOrderSource.setImageResource(isNightMode ? R.drawable.desktop_night : R.drawable.desktop);
                                break;
                            case ORDER_SOURCE_DISPATCHER:
                                holder.imageViewOrderSource.setImageResource(isNightMode ? R.drawable.dispatcher_night : R.drawable.dispatcher);
                                break;
                            case ORDER_SOURCE_UNKNOWN:
                                holder.imageViewOrderSource.setImageResource(android.R.color.transparent);
                                break;
                            default:
                                holder.imageViewOrderSource.setImageResource(android.R.color.transparent);
                                break;
                        }
                    // Metered orders have no fixed distance or price, so the distance and its icon
                    // are hidden and a fixed label replaces the cost. The else branch makes both
                    // visible again for recycled cells.
                    if (order.isByTaxometr()) {
                        holder.textViewDistance.setVisibility(View.GONE);
                        holder.imageViewDistanceIcon.setVisibility(View.GONE);
                        holder.textViewCost.setText(OrmHelper.getString(R.string.fragment_order_details_price_taxometr));
                    } else {
                        holder.textViewDistance.setVisibility(View.VISIBLE);
                        holder.imageViewDistanceIcon.setVisibility(View.VISIBLE);
                        holder.textViewDistance.setText(String.format(OrmHelper.getString(R.string.fragment_order_details_distance_template), order.getDistance()));
                        String cost = CurrencyHelper.getInstance().exchange(OrmHelper.getString(R.string.fragment_order_details_price_template));
                        // The price template goes through CurrencyHelper before formatting, and
                        // the price is cut to an int. For example, 12.7 shows as 12.
                        holder.textViewCost.setText(String.format(cost, (int) order.getPrice()));
                    }
                    // Slot 0 is the pickup point, and slots 1 onward are destinations. Example
                    // with 3 destinations, so totalPlacesCount is 4. While collapsed, slots 1 and
                    // 2 are hidden because i+1 < 4, slot 3 shows the final destination, and slot 4
                    // is hidden. When expanded, slots 0 to 3 all show.
                    int totalPlacesCount = order.getDestinations().size() + 1;
                    for (int i = 0; i < PLACES_MAX_COUNT; i++) {
                        PlaceViewHolder placeViewHolder = holder.placesHashMap.get(i);
                        placeViewHolder.linearLayoutContainer.setVisibility(View.VISIBLE);
                        if (i == 0) {
                            placeViewHolder.textViewPlace.setText(createSourceText(order.getSourceDestination()));
                        } else if (i == 1 && order.isByTaxometr()) {
                            placeViewHolder.textViewPlace.setText(OrmHelper.getString(R.string.fragment_order_details_in_city_order));
                        } else if (i < totalPlacesCount) {
                            placeViewHolder.textViewPlace.setText(order.getDestinations().get(i - 1).getAddress());
                            if (!isExpanded && i + 1 < totalPlacesCount)
                                placeViewHolder.linearLayoutContainer.setVisibility(View.GONE);
                        } else {
                            // This slot has no matching place for this order, so it is hidden. The
                            // cell may have shown a longer route before.
                            placeViewHolder.linearLayoutContainer.setVisibility(View.GONE);
                        }
                    }

                    if (order.isUrgent())
                        holder.imageViewImmediateIcon.setVisibility(View.VISIBLE);
                    else
                        holder.imageViewImmediateIcon.setVisibility(View.GONE);

                    // The expanded section appears only for the tapped row, and only when the
                    // order has a customer. Otherwise it stays hidden even after a tap.
                    if (isExpanded && order.getCustomer() != null) {
                        holder.linearLayoutExpandedContainer.setVisibility(View.VISIBLE);
                        holder.mTextViewName.setText(order.getCustomer().getFullName());
                        holder.mTextViewCarType.setText(order.getCarClass().toString());
                        // With no photo, any pending load for this recycled ImageView is
                        // cancelled. A late image for an earlier row then cannot overwrite the
                        // default avatar.
                        if (order.getCustomer().getPhoto() != null)
                            ImageLoader.getInstance().displayImage(order.getCustomer().getAvatar(), holder.mImageViewClientAvatar, mDefaultDisplayImageOptions);
                        else {
                            ImageLoader.getInstance().cancelDisplayTask(holder.mImageViewClientAvatar);
                            holder.mImageViewClientAvatar.setImageResource(R.drawable.default_avatar_client);
                        }

                        // Details marked as wishes are joined into one text block. The rest become
                        // separate title and description rows below it.
                        List<OrderDetail> additionalOrderDetails = new ArrayList<>();
                        StringBuilder wishes = new StringBuilder();
                        for (OrderDetail detail : order.getOrderDetails()) {
                            if (detail.shouldBeShownAsWish()) {
                                wishes.append(detail.getTitle()).append("\n");
                            } else {
                                additionalOrderDetails.add(detail);
                            }
                        }
                        // Every wish ends with "\n". The last newline is cut so no blank line
                        // follows the final wish.
                        if (wishes.length() > 0)
                            wishes = new StringBuilder(wishes.substring(0, wishes.length() - 1));
                        else if (wishes.length() == 0) {
                            wishes = new StringBuilder(OrmHelper.getString(R.string.fragment_order_details_no_wishes));
                        }
                        holder.mTextViewWishes.setText(wishes.toString());
                        if (additionalOrderDetails.size() > 0) {
                            holder.mLinearLayoutOrderDetailsContainer.setVisibility(View.VISIBLE);
                            // Cleared first because the container belongs to a recycled cell and
                            // would still hold the previous order's rows.
                            holder.mLinearLayoutOrderDetailsContainer.removeAllViews();
                            for (int i = 0; i < additionalOrderDetails.size(); i++) {
                                OrderDetail additionalDetail = additionalOrderDetails.get(i);
                                holder.mLinearLayoutOrderDetailsContainer.addView(getOrderDetailFooterView(additionalDetail));
                                // Dividers go only between rows. For example, 3 details produce 3
                                // rows and 2 dividers.
                                if (i != additionalOrderDetails.size() - 1) {
                                    View view = getOrderDetailDivider();
                                    // Each divider is a 1-pixel line spanning the full width, with
                                    // the details margin above and below.
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
                                    params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.details_margin);
                                    params.topMargin = getResources().getDimensionPixelSize(R.dimen.details_margin);
                                    holder.mLinearLayoutOrderDetailsContainer.addView(view, params);
                                }
                            }
                        } else {
                            holder.mLinearLayoutOrderDetailsContainer.setVisibility(View.GONE);
                        }
                    } else {
                        // Collapsed or customer-less rows hide the section, which a recycled
                        // expanded cell may have left visible.
                        holder.linearLayoutExpandedContainer.setVisibility(View.GONE);
                    }
                    break;

                case TYPE_LOADING_INDICATOR:
                    LoadingViewHolder loadingViewHolder;

                    if (convertView == null) {
                        loadingViewHolder = new LoadingViewHolder();

                        convertView = mInflater.inflate(R.layout.cell_info_news_loading, null);
                        loadingViewHolder.mProgressBar = (ProgressBar) convertView.findViewById(R.id.cell_loaing_progressbar);
                        convertView.setTag(loadingViewHolder);
                    } else {
                        loadingViewHolder = (LoadingViewHolder) convertView.getTag();
                    }
                    // Showing the loading row is what requests the next page. The isLoading check
                    // in fetchOrdersHistory makes repeated draws of this row harmless.
                    fetchOrdersHistory(mCurrentPage);
                    break;
            }
            return convertView;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.fragment_order_details_phone:

                    String phone = (String) v.getTag();
                    showCallClientAlert(phone);
                    break;
            }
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
            return getActivity().getLayoutInflater().inflate(R.layout.fragment_phone_order_divider, null);
        }

        /**
         * Without telephony, a TelephonyManager or a SIM, the dialog shows one disabled button and
         * an error title. Otherwise it shows one button labelled with the number. The click
         * handler dials with ACTION_CALL, which places the call at once and needs the CALL_PHONE
         * permission.
         */
        private void showCallClientAlert(final String phone) {
            List<AlertDialogHelper.AlertButtonModel> phoneButtons = new ArrayList<>();
            String phoneTitle;
            boolean hasTelephony = getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
            TelephonyManager tm = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
            if (!hasTelephony || tm == null || tm.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
                AlertDialogHelper.AlertButtonModel model = new AlertDialogHelper.AlertButtonModel(OrmHelper.getString(R.string.fragment_feedback_simcard_absent), null);
                model.setEnabled(false);
                phoneButtons.add(model);
                phoneTitle = OrmHelper.getString(R.string.fragment_feedback_error);
            } else {
                AlertDialogHelper.AlertButtonModel model = new AlertDialogHelper.AlertButtonModel(phone, null);
                phoneButtons.add(model);
                phoneTitle = OrmHelper.getString(R.string.fragment_order_details_phone_alert_title);
            }
            AlertDialogHelper.getInstance().showButtonListAlert(getActivity(), phoneButtons, phoneTitle, new AlertDialogHelper.OnAlertButtonClickListener() {
                @Override
                public void onClick(View view, AlertDialogHelper.AlertButtonModel button) {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:" + phone));
                    startActivity(callIntent);
                }
            });
        }

        public void setShouldShowLoadingCell(boolean shouldShowLoadingCell) {
            this.shouldShowLoadingCell = shouldShowLoadingCell;
        }

        public void setExpandedCellIndex(int position) {
            // Tapping the expanded row again collapses it, and tapping another row moves the
            // expansion there. Either way the list redraws so both rows change.
            expandedCellIndex = expandedCellIndex == position ? -1 : position;
            notifyDataSetChanged();
        }

        private String createSourceText(Place destination) {
            // The pickup point shows its address, and a null place here would throw.
            return destination.getAddress();
        }

        private class PlaceViewHolder {
            public ImageView imageViewIcon;
            public TextView textViewPlace;
            public LinearLayout linearLayoutContainer;
        }

        private class ViewHolder {
            public LinearLayout linearLayoutPlacesContainer;
            public LinearLayout linearLayoutExpandedContainer;
            public HashMap<Integer, PlaceViewHolder> placesHashMap;
            public LinearLayout mLinearLayoutOrderDetailsContainer;
            public TextView textViewNumber;
            public TextView textViewOrderCreateTime;
            public TextView textViewTime;
            public TextView textViewDistance;
            public TextView textViewCost;
            public ImageView imageViewOrderSource;
            public ImageView imageViewImmediateIcon;
            public ImageView mImageViewClientAvatar;
            public ImageView imageViewDistanceIcon;
            public TextView mTextViewWishes;
            public TextView mTextViewCarType;
            public TextView mTextViewName;
        }

        private class LoadingViewHolder {
            private ProgressBar mProgressBar;
        }
    }

    /**
     * Returns early while a request is in flight. Otherwise it marks loading and asks for up to 10
     * orders of the given page.
     */
    private void fetchOrdersHistory(int page) {
        if (isLoading)
            return;
        isLoading = true;
        // The request runs on the io scheduler and callbacks arrive on the main thread, where
        // touching the list and adapter is allowed. retryWhen passes each failure to
        // RetryWithDelay, and onError runs only once that gives up.
        subscriptions.add(RWebService.getInstance().getService().getOrdersHistory(10, page)
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(10, 5000))
                .subscribeOn(Schedulers.io()).
                        subscribe(new Observer<Response<OrdersHistoryResponse>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // When the request finally fails, the hosting activity closes with
                                // RESULT_OK, and that also closes this list.
                                isLoading = false;
                                if (getActivity() != null) {
                                    getActivity().setResult(Activity.RESULT_OK);
                                    getActivity().finish();
                                }
                            }

                            @Override
                            public void onNext(Response<OrdersHistoryResponse> orderHistoryResponse) {
                                isLoading = false;
                                // A nonzero code only clears isLoading. If the loading row is
                                // showing, its next draw asks for the same page again.
                                if (orderHistoryResponse.body().getCode() == 0) {
                                    mListOrders.addAll(orderHistoryResponse.body().getOrders());
                                    // Fewer than 10 orders means this was the last page, so the
                                    // loading row goes away and mCurrentPage stays put. A full
                                    // page keeps the row and moves the counter to the next page.
                                    if (orderHistoryResponse.body().getOrders().size() < 10) {
                                        mAdapter.setShouldShowLoadingCell(false);
                                    } else {
                                        mAdapter.setShouldShowLoadingCell(true);
                                        mCurrentPage++;
                                    }
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }));
    }

}
