/*
 * Shows past orders as expandable cells, with an optional loading row at the end. setOrders fills
 * the adapter's own order list and gives each order id an OrderHistoryCellPresenter in the
 * presenters map, and each bind attaches the holder to that presenter. Tapping a cell calls
 * toggleSelection, which stores a single selected position and rebinds every row. Only the
 * selected cell shows its expanded part and asks its presenter for the customer. While showLoading
 * is set, binding the extra last row calls the pagination listener's onLoadMore, so the caller can
 * fetch more orders and append them with setOrders(..., false).
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.orderhistory.detail;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.database.DriverModuleImpl;
import com.fennovo.taxi.driver.helper.CurrencyHelper;
import com.fennovo.taxi.driver.services.user.UserService;
import com.dorrolor.domainmodule.Place;
import com.dorrolor.domainmodule.driver.enums.ExtendedOrderSource;
import com.dorrolor.domainmodule.driver.enums.OrderSource;
import com.dorrolor.domainmodule.model.CarClass;
import com.dorrolor.domainmodule.model.Customer;
import com.dorrolor.domainmodule.model.Order;
import com.dorrolor.domainmodule.model.OrderDetail;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class OrderHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Position of the one expanded cell, or -1 when none is expanded; it changes only through
     * toggleSelection.
     */
    public int selectedPosition = -1;
    /**
     * The adapter's own list: setOrders adds the given orders into it, so later changes to the
     * caller's list show up only after another setOrders call.
     */
    public final ArrayList<Order> orders;
    /**
     * One cell presenter per order id, filled by setOrders. onBindViewHolder looks up the bound
     * order's id here, so every order in the list needs an entry.
     */
    public final Map<String, OrderHistoryCellPresenter> presenters;
    public final List<ItemViewHolder> cachedItems;
    /**
     * Adds one row after the orders, read by getItemCount and getItemViewType.
     */
    public boolean showLoading;

    /**
     * One marker per place row, so place row i gets marker i. The length sets how many place rows
     * each cell handles, so the cell's places container must have at least that many children.
     */
    public final int[] markerDrawables = {
            R.drawable.a_marker_red,
            R.drawable.b_marker_red,
            R.drawable.c_marker_red,
            R.drawable.d_marker_red,
            R.drawable.e_marker_red,
            R.drawable.f_marker_red,
            R.drawable.g_marker_red,
            R.drawable.h_marker_red,
            R.drawable.i_marker_red,
            R.drawable.j_marker_red};

    /**
     * Read once at construction; a later change of night mode does not reach this adapter
     * instance.
     */
    public final boolean nightMode;
    /**
     * Pickup time as hours and minutes in 24-hour form, e.g. 14:05.
     */
    public final SimpleDateFormat timeFormat;
    /**
     * Creation time followed by the day, the month and the four-digit year.
     */
    public final SimpleDateFormat dateTimeFormat;
    public final DisplayImageOptions avatarOptions;

    /**
     * May be null; in that case binding the loading row does nothing.
     */
    public NewOrderHistoryContract.PaginationListener paginationListener = null;

    /**
     * The map and the list are created before setOrders runs, because it writes to both.
     */
    public OrderHistoryAdapter(ArrayList<Order> orders, NewOrderHistoryContract.PaginationListener paginationListener) {
        this.presenters = new HashMap<>();
        this.cachedItems = new ArrayList<>();
        this.orders = new ArrayList<>();
        this.setOrders(orders, true);
        this.nightMode = UserService.getInstance().isNightMode();
        this.timeFormat = new SimpleDateFormat("HH:mm");
        this.dateTimeFormat = new SimpleDateFormat("HH:mm dd/MM/yyyy");
        this.avatarOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).showImageOnLoading(R.drawable.default_avatar_client).considerExifParams(true).build();
        this.paginationListener = paginationListener;
    }

    @Override
    public int getItemCount() {
        // For example, 20 orders with showLoading on give 21 rows, and the last of them is the
        // loading row.
        return this.orders.size() + (this.showLoading ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the loading row. It appears only at the last position and only while
        // showLoading is set; every other row is an order cell (type 0).
        if (this.showLoading && position == this.getItemCount() - 1) return 1;
        else return 0;
    }

    /**
     * With isCleared true the list is replaced and every presenter is dropped; with false the
     * orders are appended to what is already there.
     */
    public void setOrders(List<Order> orders, boolean isCleared) {
        if (isCleared) {
            this.orders.clear();
            this.presenters.clear();
        }
        this.orders.addAll(orders);
        // Walks the whole list, not only the added orders, so on an append every existing order
        // also gets a new presenter in place of its old one. Orders that share an id share one map
        // entry.
        Stream.of(this.orders).forEach(new Consumer<Order>() {
            @Override
            public void accept(Order order) {
                presenters.put(order.getId(), new OrderHistoryCellPresenter());
            }
        });
        // Rebinds every visible row, which attaches those rows to the new presenters.
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only types 0 and 1 occur here, matching getItemViewType.
        switch (holder.getItemViewType()) {
            case 0:
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                // Type 0 rows always lie before the loading row, so position is a valid index into
                // orders.
                Order item = this.orders.get(position);
                // The click handler keeps this position. The full refresh after each selection
                // change rebinds the rows, so the stored position is renewed on each bind.
                itemViewHolder.bindClickListener(position, item);
                // setOrders puts an entry for every order id, so this lookup finds a presenter as
                // long as orders and presenters change only through setOrders.
                itemViewHolder.bindPresenter(this.presenters.get(orders.get(position).getId()));

                // Initialize place holders
                int i = 0;
                // Rebuilds the place-row helpers on every bind: child i of the places container
                // becomes row i with marker i, replacing the entry at key i in placeHolders.
                for (int max = markerDrawables.length; i < max; i++) {
                    PlaceViewHolder placeViewHolder = new PlaceViewHolder();
                    placeViewHolder.container = (LinearLayout) itemViewHolder.placesContainer.getChildAt(i);
                    placeViewHolder.icon = (AppCompatImageView) placeViewHolder.container.findViewById(R.id.cell_work_address_icon);
                    placeViewHolder.text = (TextView) placeViewHolder.container.findViewById(R.id.cell_work_address_textview);
                    placeViewHolder.icon.setImageResource(markerDrawables[i]);
                    itemViewHolder.placeHolders.put(i, placeViewHolder);
                }

                boolean selected = position == this.selectedPosition;

                // The cell title is a string template filled with the order number.
                itemViewHolder.numberText.setText(String.format(DriverModuleImpl.INSTANCE.getString(R.string.cell_work_number_template), item.getOrderNumber()));

                if (item.getCreatedDate() != null) {
                    itemViewHolder.dateText.setText(this.dateTimeFormat.format(item.getCreatedDate()));
                }
                if (item.getDate() != null) {
                    itemViewHolder.timeText.setText(this.timeFormat.format(item.getDate()));
                }

                // The source icon is picked only when the order has a source. Night mode selects
                // the dark variant, and an unknown or any other source gets a transparent image.
                OrderSource source = item.getFullOrderSource();
                if (source != null) {
                    switch (source) {
                        case ORDER_SOURCE_IPHONE:
                            itemViewHolder.sourceIcon.setImageResource(this.nightMode ? R.drawable.ios_night : R.drawable.ios);
                            break;
                        case ORDER_SOURCE_ANDROID:
                            itemViewHolder.sourceIcon.setImageResource(this.nightMode ? R.drawable.android_night : R.drawable.android);
                            break;
                        case ORDER_SOURCE_WEB:
                            itemViewHolder.sourceIcon.setImageResource(this.nightMode ? R.drawable.desktop_night : R.drawable.desktop);
                            break;
                        case ORDER_SOURCE_DISPATCHER:
                            itemViewHolder.sourceIcon.setImageResource(this.nightMode ? R.drawable.dispatcher_night : R.drawable.dispatcher);
                            break;
                        case ORDER_SOURCE_UNKNOWN:
                            itemViewHolder.sourceIcon.setImageResource(android.R.color.transparent);
                            break;
                        default:
                            itemViewHolder.sourceIcon.setImageResource(android.R.color.transparent);

                    }

                    // The ORDER_SOURCE_FARMACY extended source overrides the icon picked above. It
                    // is checked only inside the non-null source branch.
                    if (null != item.getExtendedOrderSource() &&
                            item.getExtendedOrderSource().equals(ExtendedOrderSource.ORDER_SOURCE_FARMACY)) {
                        itemViewHolder.sourceIcon.setImageResource(this.nightMode ? R.drawable.ic_farmacy_detail_night : R.drawable.ic_farmacy_detail);
                    }
                }

                // A city order shows the taximeter distance and price only when it ran on the
                // taximeter and has taximeter data. Otherwise the distance is hidden and the cost
                // shows a fixed text instead of an amount.
                if (item.isOrderByCity()) {
                    if (item.isOrderByTaximeter() && item.getTaximeterData() != null) {
                        itemViewHolder.distanceText.setVisibility(View.VISIBLE);
                        itemViewHolder.distanceIcon.setVisibility(View.VISIBLE);
                        itemViewHolder.distanceText.setText(
                                String.format(DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_distance_template),
                                        item.getTaximeterData().getDistance()));

                        String priceFormat = DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_price_template);
                        // The price template goes through formatCurrency before the amount is
                        // inserted.
                        priceFormat = CurrencyHelper.getInstance().formatCurrency(priceFormat);
                        // The taximeter sum is rounded up, so 123.2 shows as 124.
                        itemViewHolder.costText.setText(
                                String.format(priceFormat, (int) Math.ceil(item.getSumTaximeterPrice())));
                    } else {
                        itemViewHolder.distanceText.setVisibility(View.GONE);
                        itemViewHolder.distanceIcon.setVisibility(View.GONE);
                        itemViewHolder.costText.setText(
                                DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_price_taxometr));
                    }
                } else {
                    // Orders that are not city orders always show their planned distance and
                    // price.
                    itemViewHolder.distanceText.setVisibility(View.VISIBLE);
                    itemViewHolder.distanceIcon.setVisibility(View.VISIBLE);
                    itemViewHolder.distanceText.setText(
                            String.format(DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_distance_template),
                                    item.getDistance()));

                    String priceFormat = DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_price_template);
                    priceFormat = CurrencyHelper.getInstance().formatCurrency(priceFormat);
                    // The int cast drops the fraction instead of rounding, so 123.9 shows as 123.
                    itemViewHolder.costText.setText(
                            String.format(priceFormat, (int) item.getPrice()));
                }

                // Place rows: row 0 is the pickup, and rows 1 to destinationCount map to
                // destination j - 1, so max is the number of rows that have an address.
                int destinationCount = item.getDestinations().size();
                // The taximeter end point counts only when it is present and formats to a
                // non-blank text.
                boolean hasTaximeterDestination = item.getTaximeterEndPoint() != null && !TextUtils.isEmpty(this.formatPlace(item.getTaximeterEndPoint()));
                int max = destinationCount + 1;

                int j = 0;
                // Each row is made visible first and hidden afterwards where needed, because the
                // views keep their state from earlier binds.
                for (int size = markerDrawables.length; j < size; j++) {
                    PlaceViewHolder placeViewHolder = itemViewHolder.placeHolders.get(j);
                    placeViewHolder.container.setVisibility(View.VISIBLE);
                    // Row 1 shows the taximeter end point only when there are no destinations.
                    // Otherwise a city order shows the in-city text in row 1, even when it has
                    // destinations.
                    if (j == 0) {
                        placeViewHolder.text.setText(this.formatPlace(item.getSourceDestination()));
                    } else if (j == 1 && hasTaximeterDestination && destinationCount == 0) {
                        placeViewHolder.text.setText(this.formatPlace(item.getTaximeterEndPoint()));
                    } else if (j == 1 && item.isOrderByCity()) {
                        placeViewHolder.text.setText(DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_in_city_order));
                    } else {
                        // Take an order with 3 destinations, so max is 4. A collapsed cell hides
                        // rows 1 and 2 (j + 1 < 4) and shows only the last stop, in row 3, while a
                        // selected cell shows all three. Rows 4 and above are hidden in both
                        // cases.
                        if (j < max) {
                            placeViewHolder.text.setText(this.formatPlace(item.getDestinations().get(j - 1)));
                            if (!selected && j + 1 < max) {
                                placeViewHolder.container.setVisibility(View.GONE);
                            }
                        } else {
                            // This row has no destination (j >= max). For example, every row after
                            // the pickup is hidden when an order has no destinations and row 1 was
                            // not filled above.
                            placeViewHolder.container.setVisibility(View.GONE);
                        }
                    }
                }

                if (item.isUrgent()) {
                    itemViewHolder.immediateIcon.setVisibility(View.VISIBLE);
                }
                else {
                    itemViewHolder.immediateIcon.setVisibility(View.GONE);
                }

                if (selected) {
                    itemViewHolder.expandedContainer.setVisibility(View.VISIBLE);

                    // Asks the cell presenter for the customer. The presenter hides the user info
                    // and shows the progress bar until it calls back with showCustomer or
                    // hideLoading.
                    itemViewHolder.requestCustomer(item);

                    CarClass ampCar = DriverModuleImpl.INSTANCE.findCarClassById(item.getCarClassId());
                    // Falls back to "???" when no car class matches the order's id.
                    itemViewHolder.carTypeText.setText(ampCar != null ? ampCar.toString() : "???");
                    // The payment source supplies a string resource id for its title.
                    itemViewHolder.paymentText.setText(DriverModuleImpl.INSTANCE.getString(item.getPaymentSource().getTitle()));

                    // Taximeter
                    if (item.getTaximeterData() != null) {
                        itemViewHolder.stayContainer.setVisibility(View.VISIBLE);
                        // The stay time is passed in seconds to formatStayTime.
                        itemViewHolder.stayTimeText.setText(this.formatStayTime((long) item.getTaximeterData().getStayTime()));
                    } else {
                        itemViewHolder.stayContainer.setVisibility(View.GONE);
                    }

                    // Details
                    List<OrderDetail> details = new ArrayList<>();
                    StringBuilder stringBuilder = new StringBuilder();
                    // Details flagged as wishes are joined into one text, one per line. Each of
                    // the other details gets its own view below.
                    for (OrderDetail detail : item.getOrderDetails()) {
                        if (detail.shouldBeShownAsWish())
                            stringBuilder.append(detail.getTitle()).append("\n");
                        else details.add(detail);
                    }

                    // When there are wishes the final newline is dropped. With no wishes at all,
                    // the no-wishes text is shown.
                    if (stringBuilder.length() > 0)
                        stringBuilder = new StringBuilder(stringBuilder.substring(0, stringBuilder.length() - 1));
                    else if (stringBuilder.length() == 0)
                        stringBuilder = new StringBuilder(DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_no_wishes));

                    itemViewHolder.desiresText.setText(stringBuilder.toString());

                    // The container is emptied first because a reused holder still has views from
                    // an earlier bind. Dividers go only between details, so 3 details give 2
                    // dividers.
                    if (details.size() > 0) {
                        itemViewHolder.detailsContainer.setVisibility(View.VISIBLE);
                        itemViewHolder.detailsContainer.removeAllViews();
                        for (i = 0; i < details.size(); i++) {
                            OrderDetail detail = details.get(i);
                            itemViewHolder.detailsContainer.addView(itemViewHolder.createDetailView(detail));
                            if (i != details.size() - 1) {
                                View divider = itemViewHolder.createDividerView();
                                // Each divider is one pixel high and full width, with the same top
                                // and bottom margin.
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
                                params.bottomMargin = divider.getContext().getResources().getDimensionPixelSize(R.dimen.details_margin);
                                params.topMargin = divider.getContext().getResources().getDimensionPixelSize(R.dimen.details_margin);
                                itemViewHolder.detailsContainer.addView(divider, params);
                            }
                        }
                    } else {
                        itemViewHolder.detailsContainer.setVisibility(View.GONE);
                    }
                }
                else {
                    itemViewHolder.expandedContainer.setVisibility(View.GONE);
                }

                break;

            case 1:
                // Every bind of the loading row calls onLoadMore, for example again when the row
                // scrolls out and back in while showLoading stays on; the listener decides whether
                // to load.
                if (this.paginationListener != null) {
                    this.paginationListener.onLoadMore();
                }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returns null for any type other than 0 and 1, and getItemViewType never returns another
        // type.
        switch (viewType) {
            case 0: {
                // Inflated with the parent so it gets layout params, but not attached, because
                // RecyclerView attaches the views itself.
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_order_history, parent, false);
                ItemViewHolder vh = new ItemViewHolder(v);
                return vh;
            }
            case 1: {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_info_news_loading, parent, false);
                LoadingViewHolder vh = new LoadingViewHolder(v);
                return vh;
            }
        }
        return null;
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {

        // Only order cells implement CellView. unbindPresenter drops the cell's presenter
        // reference, and the next bind attaches a new one.
        if (holder instanceof NewOrderHistoryContract.CellView) {
            ((NewOrderHistoryContract.CellView) holder).unbindPresenter();
        }

        return super.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

        // Clears the cell's presenter link when the holder goes back to the pool; the next bind
        // sets it again through bindPresenter.
        if (holder instanceof NewOrderHistoryContract.CellView) {
            ((NewOrderHistoryContract.CellView) holder).unbindPresenter();
        }

        super.onViewRecycled(holder);
    }

    /**
     * Uses the place name only when the address is blank, the address type is "quick" or
     * "popular", and a name exists. For example, a "quick" place with an address of "  " shows its
     * name, while a blank-address place of any other type shows its blank address. place must not
     * be null.
     */
    public final String formatPlace(Place place) {
        return this.isBlank(place.getAddress()) && (Objects.equals(place.getAddressType(), "quick") || Objects.equals(place.getAddressType(), "popular")) && place.getName() != null
                ? place.getName()
                : place.getAddress();
    }

    /**
     * Gives whole hours plus the leftover minutes; seconds are dropped and hours do not wrap. For
     * example, 3725 s gives 1 hour and 2 minutes, and 90000 s gives 25 hours and 0 minutes.
     * stayTime must not be null, since it is unboxed.
     */
    public final String formatStayTime(Long stayTime) {
        int hours = (int) TimeUnit.SECONDS.toHours(stayTime);
        int minutes = (int) TimeUnit.SECONDS.toMinutes(stayTime) % 60;
        return hours + " " + DriverModuleImpl.INSTANCE.getString(R.string.order_history_adapter_strict_hours)
                + " " + minutes + " " + DriverModuleImpl.INSTANCE.getString(R.string.order_history_adapter_strict_minutes);
    }

    /**
     * Null, empty and whitespace-only strings all count as blank.
     */
    public boolean isBlank(final String string) {
        return string == null || string.trim().isEmpty();
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    /**
     * Tapping the expanded cell collapses it, and tapping another cell expands that one and
     * collapses the old one. For example, with 2 selected, toggling 2 gives -1 and toggling 4
     * gives 4. The full refresh rebinds both the old and the new cell.
     */
    public void toggleSelection(int position) {
        this.selectedPosition = this.selectedPosition == position ? -1 : position;
        this.notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so it does not follow an order when rows shift.
        return position;
    }

    /**
     * getItemCount sees the change at once, but RecyclerView learns the new row count only at the
     * next notify call.
     */
    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    /**
     * The views of one place row: the row layout, its marker icon and its address text.
     */
    public class PlaceViewHolder {

        public LinearLayout container;
        public AppCompatImageView icon;
        public TextView text;

        private PlaceViewHolder() {}

    }

    /**
     * Holder for the loading row. Binding it triggers pagination instead of filling any views.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        public final ProgressBar progressBar;

        public LoadingViewHolder(View v) {
            super(v);
            this.progressBar = (ProgressBar) v.findViewById(R.id.cell_loaing_progressbar);
        }

    }

    /**
     * Holds one order cell's views and acts as the presenter's CellView, so the presenter can show
     * the customer, the progress bar or neither in this cell.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements NewOrderHistoryContract.CellView {

        public final View rootView;

        public LinearLayout placesContainer;
        public TextView numberText;
        public TextView dateText;
        public TextView timeText;
        public TextView costText;
        public TextView distanceText;
        public AppCompatImageView sourceIcon;
        public AppCompatImageView immediateIcon;
        public AppCompatImageView distanceIcon;
        /**
         * Place rows keyed by their index, rebuilt on every bind.
         */
        public SparseArray<PlaceViewHolder> placeHolders;

        public LinearLayout expandedContainer;
        public LinearLayout userInfoContainer;
        public ProgressBar progressBar;
        public AppCompatImageView avatarImage;
        public TextView nameText;
        public TextView carTypeText;
        public TextView paymentText;
        public TextView desiresText;
        public LinearLayout stayContainer;
        public TextView stayTimeText;
        public LinearLayout detailsContainer;

        /**
         * Set by bindPresenter on each bind and cleared when the holder is recycled;
         * requestCustomer needs it to be set.
         */
        public NewOrderHistoryContract.CellPresenter presenter;

        public ItemViewHolder(View v) {
            super(v);

            this.rootView = v;
            this.placesContainer = (LinearLayout) v.findViewById(R.id.cell_work_container_places);
            this.numberText = (TextView) v.findViewById(R.id.cell_work_number);
            this.dateText = (TextView) v.findViewById(R.id.cell_work_date);
            this.timeText = (TextView) v.findViewById(R.id.cell_work_time);
            this.costText = (TextView) v.findViewById(R.id.cell_work_cost);
            this.distanceText = (TextView) v.findViewById(R.id.cell_work_distance);
            this.sourceIcon = (AppCompatImageView) v.findViewById(R.id.cell_work_source);
            this.immediateIcon = (AppCompatImageView) v.findViewById(R.id.cell_work_immediate_icon);
            this.distanceIcon = (AppCompatImageView) v.findViewById(R.id.cell_work_distance_icon);
            this.placeHolders = new SparseArray<>();

            this.expandedContainer = (LinearLayout) v.findViewById(R.id.cell_work_container_expanded);
            this.userInfoContainer = (LinearLayout) v.findViewById(R.id.cell_work_user_info);
            this.progressBar = (ProgressBar) v.findViewById(R.id.cell_work_container_progress);
            this.avatarImage = (AppCompatImageView) v.findViewById(R.id.imageview_client_avatar);
            this.nameText = (TextView) v.findViewById(R.id.fragment_order_details_name);
            this.stayTimeText = (TextView) v.findViewById(R.id.fragment_order_details_stay_time);
            this.carTypeText = (TextView) v.findViewById(R.id.fragment_order_details_car_type);
            this.paymentText = (TextView) v.findViewById(R.id.fragment_order_details_payment);
            this.desiresText = (TextView) v.findViewById(R.id.fragment_order_details_desires);
            this.stayContainer = (LinearLayout) v.findViewById(R.id.fragment_order_details_stay_container);
            this.detailsContainer = (LinearLayout) v.findViewById(R.id.fragment_order_details_container);

            // The customer info and its progress bar start hidden and change only when an expanded
            // cell asks its presenter for the customer.
            this.userInfoContainer.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.GONE);
        }

        public void requestCustomer(Order order) {
            this.presenter.bindOrder(order);
        }

        /**
         * Inflated without a parent, so the caller supplies the layout params when adding it.
         */
        public final View createDividerView() {
            return View.inflate(this.rootView.getContext(), R.layout.fragment_phone_order_divider, null);
        }

        /**
         * Builds one detail row from the detail's title and text.
         */
        public final View createDetailView(OrderDetail orderDetail) {
            View v = View.inflate(this.rootView.getContext(), R.layout.fragment_phone_order_details_footer_additional, null);
            TextView title = (TextView) v.findViewById(R.id.fragment_order_details_title);
            TextView desc = (TextView) v.findViewById(R.id.fragment_order_details_desc);
            title.setText(orderDetail.getTitle());
            desc.setText(orderDetail.getText());
            return v;
        }

        @Override
        public void showCustomer(Customer customer) {
            // With no avatar, any pending image load for this view is cancelled, so an image from
            // an earlier bind cannot replace the default picture set here.
            if (null != customer.getAvatar()) {
                ImageLoader.getInstance().displayImage(customer.getAvatar(), this.avatarImage, OrderHistoryAdapter.this.avatarOptions);
            } else {
                ImageLoader.getInstance().cancelDisplayTask(this.avatarImage);
                this.avatarImage.setImageResource(R.drawable.default_avatar_client);
            }
            this.nameText.setText(customer.getFullName());

            // Hides the progress bar and then shows the user info, reversing what hideCustomer
            // did.
            this.hideLoading();
            this.userInfoContainer.setVisibility(View.VISIBLE);
        }

        @Override
        public void hideCustomer() {
            // Used while the customer loads: the info is hidden and the progress bar is shown.
            this.userInfoContainer.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void hideLoading() {
            this.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void unbindPresenter() {
            // Only the holder side of the link is cleared; bindPresenter attaches the view again
            // on the next bind.
            this.presenter = null;
        }

        public void bindPresenter(NewOrderHistoryContract.CellPresenter presenter) {
            this.presenter = presenter;
            // attachView points the presenter at this holder, so its later callbacks update this
            // cell.
            this.presenter.attachView(this);
        }

        public void bindClickListener(final int position, final Order ampOrder) {
            // Each bind replaces the listener, so a click toggles the position from the latest
            // bind.
            this.rootView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    OrderHistoryAdapter.this.toggleSelection(position);
                }

            });
        }

    }

}
