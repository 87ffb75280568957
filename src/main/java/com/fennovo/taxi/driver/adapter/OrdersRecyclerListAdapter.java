/*
 * Shows a driver's orders in a RecyclerView as one flat list of section title rows and order rows.
 * updateOrders rebuilds that list, putting orders whose driver id matches the given id under an
 * accepted title and all others under a free title, and returns a DiffUtil result that compares a
 * snapshot of the old rows with the new ones. getItemViewType maps titles to 0 and orders to 1,
 * and onCreateViewHolder and onBindViewHolder branch on that value. Binding an order row fills in
 * its markers, car class, price, distances and addresses. Swiping a row away through onItemDismiss
 * removes it and records its order with OrdersFilterHelper.
 */
package com.fennovo.taxi.driver.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.database.DriverModuleImpl;
import com.fennovo.taxi.driver.fragment.order.OnOrderListClickListener;
import com.fennovo.taxi.driver.helper.CurrencyHelper;
import com.fennovo.taxi.driver.helper.OrderListCellDataCallback;
import com.fennovo.taxi.driver.helper.OrderTouchHelperAdapter;
import com.fennovo.taxi.driver.mvp.orderlist.OrdersFragment;
import com.fennovo.taxi.driver.services.orders.OrdersFilterHelper;
import com.fennovo.taxi.driver.services.user.UserService;
import com.dorrolor.domainmodule.Place;
import com.dorrolor.domainmodule.driver.enums.PaymentSource;
import com.dorrolor.domainmodule.model.CarClass;
import com.dorrolor.domainmodule.model.Order;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class OrdersRecyclerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OrderTouchHelperAdapter {

    /**
     * Positions index this list directly. updateOrders rebuilds it and onItemDismiss shrinks it,
     * and the list starts empty until updateOrders runs.
     */
    public final List<CellData> items = new ArrayList<>();
    public final OnOrderListClickListener clickListener;
    public final boolean nightMode;
    /**
     * When true, binding hides the destination text of every order whose status is not
     * IN_PROGRESS. A change only shows on the next bind, because the setter sends no notification.
     */
    public boolean inProgressOnly;

    /**
     * nightMode is read once here, so a later theme change does not reach holders or binds of this
     * adapter.
     */
    public OrdersRecyclerListAdapter(List<?> items, OrdersFragment clickListener) {
        this.clickListener = clickListener;
        nightMode = UserService.getInstance().isNightMode();
    }

    /**
     * Base type of the list rows. Only the subclass decides which view type and holder a row gets.
     */
    public class CellData {
    }

    public class CellTitleData extends CellData {

        public String title;

        public CellTitleData(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    public class CellOrderData extends CellData {

        public Order order;

        public CellOrderData(Order order) {
            this.order = order;
        }

        public Order getOrder() {
            return order;
        }
    }

    /**
     * Holds the title text view of the cell_title layout for rows of view type 0.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView titleText;

        public TitleViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.cell_title);
        }
    }

    /**
     * Caches the views of the cell_order layout so that binding does not search the view tree
     * again for each order.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout frontLayout;
        public AppCompatImageView addressFromIcon;
        public AppCompatImageView addressToIcon;
        public AppCompatImageView distanceIcon;
        public AppCompatImageView immediateIcon;
        public TextView addressFromText;
        public TextView microzoneFromText;
        public TextView microzoneToText;
        public TextView addressToText;
        public TextView costText;
        public TextView distanceText;
        public TextView distanceToClientText;
        public ConstraintLayout addressFromContainer;
        public LinearLayout distanceWrapper;
        public LinearLayout timeContainer;

        public TextView orderTypeMarker;
        public TextView preliminaryMarker;
        public AppCompatImageView sumIncreasedMarker;
        public TextView promoCodeText;

        public FrameLayout carClassFrame;

        public TextView carClassMarker;
        public TextView carClassLetter;
        public AppCompatImageView carClassIcon;

        public ItemViewHolder(View view) {
            super(view);
            frontLayout = view.findViewById(R.id.cell_work_front);
            addressFromIcon = view.findViewById(R.id.cell_work_address_from_icon);
            addressToIcon = view.findViewById(R.id.cell_work_address_to_icon);
            distanceIcon = view.findViewById(R.id.cell_work_distance_icon);
            immediateIcon = view.findViewById(R.id.cell_work_immediate_icon);
            addressFromContainer = view.findViewById(R.id.cell_work_container_address_from);
            addressFromText = view.findViewById(R.id.cell_work_address_from);
            microzoneFromText = view.findViewById(R.id.cell_work_microzone_from);
            microzoneToText = view.findViewById(R.id.cell_work_microzone_to);
            addressToText = view.findViewById(R.id.cell_work_address_to);
            costText = view.findViewById(R.id.cell_work_cost);
            distanceText = view.findViewById(R.id.cell_work_distance);
            distanceToClientText = view.findViewById(R.id.cell_distance_to_client);
            distanceWrapper = view.findViewById(R.id.cell_work_distance_wrapper);
            timeContainer = view.findViewById(R.id.cell_work_container_time);
            orderTypeMarker = view.findViewById(R.id.cell_work_order_type_marker);
            preliminaryMarker = view.findViewById(R.id.cellOrderPreliminaryMarker);
            sumIncreasedMarker = view.findViewById(R.id.cell_work_sum_increased_marker);
            promoCodeText = view.findViewById(R.id.cellOrderPromocodeValue);
            carClassMarker = view.findViewById(R.id.cellOrderCarClassMarker);
            sumIncreasedMarker = view.findViewById(R.id.cell_work_sum_increased_marker);
            carClassFrame = view.findViewById(R.id.flCarClass);
            carClassLetter = view.findViewById(R.id.tvCarClassLetter);
            carClassIcon = view.findViewById(R.id.ivCarClassMarker);

            // The background of the time container is fixed per holder at creation, and binding
            // never changes it again.
            if (nightMode) {
                timeContainer.setBackgroundColor(timeContainer.getResources().getColor(R.color.black_night));

            } else {
                timeContainer.setBackgroundColor(timeContainer.getResources().getColor(R.color.gray));
            }
            // The listener returns false, so the row still gets its click. It only asks ancestor
            // views to stop stealing the gesture.
            frontLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        // On a press the third ancestor is told not to intercept, so a swipe that
                        // starts on the row reaches the row's own handling.
                        case MotionEvent.ACTION_DOWN: {
                            final float x = event.getX();
                            final float y = event.getY();

                            try {
                                frontLayout.getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
                            } catch (NullPointerException exc) {
                                exc.printStackTrace();
                            }

                            break;
                        }

                        case MotionEvent.ACTION_UP: {
                            final float x = event.getX();
                            final float y = event.getY();

                            // x and y are relative to the row, so this compares how far the
                            // release point lies from its corner on each axis. For example, x=200
                            // and y=40 counts as horizontal and nothing happens; x=10 and y=50
                            // does not.
                            final boolean swipeHorizontal = Math.abs(0 - x) > Math.abs(0 - y);

                            // For a release that is not horizontal, a positive or negative y asks
                            // the fourth ancestor not to intercept. A y of exactly 0 does nothing.
                            if (!swipeHorizontal) {
                                if (0 < y) {
                                    frontLayout.getParent().getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
                                }

                                if (0 > y) {
                                    try {
                                        frontLayout.getParent().getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
                                    } catch (NullPointerException exc) {
                                        exc.printStackTrace();

                                    }
                                }
                            }
                            break;
                        }
                    }

                    return false;
                }
            });
        }
    }

    /**
     * The row at position must be an order row, because a title row fails the cast. The title
     * stays in place even if its group becomes empty. The order goes to OrdersFilterHelper after
     * the row is removed.
     */
    @Override
    public void onItemDismiss(int position) {
        CellOrderData removedItem = (CellOrderData) items.get(position);
        items.remove(removedItem);

        notifyItemRemoved(position);
        OrdersFilterHelper.getInstance().addRemovedOrder(removedItem.order);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any row that is not a title counts as an order row (type 1), and onBindViewHolder casts
        // it on that basis.
        return items.get(position) instanceof CellTitleData ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder.getItemViewType() == 0) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) viewHolder;
            CellTitleData itemData = (CellTitleData) items.get(position);
            titleViewHolder.titleText.setText(itemData.getTitle());
        } else {
            ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
            CellOrderData itemData = (CellOrderData) items.get(position);
            Order order = itemData.getOrder();

            // The preliminary label needs a non-null payment source as well as isPreliminary.
            if (order.getPaymentSource() != null && order.isPreliminary()) {
                itemViewHolder.preliminaryMarker.setVisibility(View.VISIBLE);
                itemViewHolder.preliminaryMarker.setText(DriverModuleImpl.INSTANCE.getString(R.string.fragment_preliminary_order));
            } else {
                itemViewHolder.preliminaryMarker.setVisibility(View.GONE);
            }
            // A non-zero extra increase shows as promo code text. The price template is first
            // passed through CurrencyHelper and then filled with the amount cut to an int, so 49.9
            // shows as 49.
            if (order.getIncreaseAmountAddit() != 0) {
                itemViewHolder.promoCodeText.setVisibility(View.VISIBLE);
                String tmplt = CurrencyHelper.getInstance().formatCurrency(DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_price_template));
                String tmpString = DriverModuleImpl.INSTANCE.getString(R.string.fragment_promo_code) + String.format(tmplt, (int) order.getIncreaseAmountAddit());
                itemViewHolder.promoCodeText.setText(tmpString);
            } else {
                itemViewHolder.promoCodeText.setVisibility(View.GONE);
            }


            // Bonus and cashless payments each get a label. Any other source, or no source, hides
            // the marker.
            if (order.getPaymentSource() != null && order.getPaymentSource().equals(PaymentSource.BONUS)) {
                itemViewHolder.orderTypeMarker.setVisibility(View.VISIBLE);
                itemViewHolder.orderTypeMarker.setText(DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_bonus_payment));
            } else if (order.getPaymentSource() != null && order.getPaymentSource().equals(PaymentSource.CASHLESS)) {
                itemViewHolder.orderTypeMarker.setVisibility(View.VISIBLE);
                itemViewHolder.orderTypeMarker.setText(DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_cashless_payment));
            } else {
                itemViewHolder.orderTypeMarker.setVisibility(View.GONE);
            }
            itemViewHolder.sumIncreasedMarker.setImageResource(nightMode ? R.drawable.arrow_yellow : R.drawable.arrow_dark_red);
            // The arrow image depends on night mode. It is visible only for orders marked as
            // having an increased cost.
            itemViewHolder.sumIncreasedMarker.setVisibility(order.isIncreasedCost() ? View.VISIBLE : View.GONE);


            // Holders are reused, so all three car class views are hidden first. They only
            // reappear when the class lookup below succeeds.
            itemViewHolder.carClassMarker.setVisibility(View.GONE);
            itemViewHolder.carClassLetter.setVisibility(View.GONE);
            itemViewHolder.carClassIcon.setVisibility(View.GONE);
            if (order.carClassId != null) {
                CarClass carclass = DriverModuleImpl.INSTANCE.findCarClassById(order.carClassId);

                if (carclass != null) {
                    itemViewHolder.carClassIcon.setImageResource(nightMode ? R.drawable.ic_circle_green : R.drawable.ic_circle_red);
                }

                // The letter color is set even when the lookup fails, but the letter then stays
                // hidden.
                itemViewHolder.carClassLetter.setTextColor(ContextCompat.getColor(itemViewHolder.carClassLetter.getContext(), nightMode ? R.color.green_dark : R.color.red_another));

                if (carclass != null && carclass.getTitle() != null) {
                    // The letter is the first character of the looked-up class title.
                    itemViewHolder.carClassLetter.setText(carclass.getTitle().substring(0, 1));
                    // The behavior category comes from the order's own car class, not from the
                    // class found by id. The category own_price hides the circle and the letter.
                    if (order.getCarClass() != null && order.getCarClass().getBehaviorCategory() != null && (order.getCarClass().getBehaviorCategory().equals("own_price"))) {
                        itemViewHolder.carClassIcon.setVisibility(View.GONE);
                        itemViewHolder.carClassLetter.setVisibility(View.GONE);
                    } else {
                        itemViewHolder.carClassIcon.setVisibility(View.VISIBLE);
                        itemViewHolder.carClassLetter.setVisibility(View.VISIBLE);
                    }
                    // The full class title is shown when the order asks for the car type, or when
                    // its category is tow_truck, cargo or own_price. In every other case it is
                    // hidden.
                    if ((carclass.getTitle() != null && order.getShowСarType() != null && order.getShowСarType()) ||
                            (order.getCarClass() != null && order.getCarClass().getBehaviorCategory() != null && (order.getCarClass().getBehaviorCategory().equals("tow_truck")) ||
                                    (order.getCarClass() != null && order.getCarClass().getBehaviorCategory() != null && (order.getCarClass().getBehaviorCategory().equals("cargo"))) ||
                                    (order.getCarClass() != null && order.getCarClass().getBehaviorCategory() != null && (order.getCarClass().getBehaviorCategory().equals("own_price")))
                            )) {
                        itemViewHolder.carClassMarker.setVisibility(View.VISIBLE);
                        itemViewHolder.carClassMarker.setText(carclass.getTitle());
                    } else {
                        itemViewHolder.carClassMarker.setVisibility(View.GONE);
                    }
                }
            }

            // Orders by city show a fixed taximeter text in place of a price and hide the
            // distance. The destination microzone hidden here can be shown again further down if
            // the order has destinations.
            if (order.isOrderByCity()) {
                itemViewHolder.distanceWrapper.setVisibility(View.GONE);
                itemViewHolder.distanceText.setVisibility(View.GONE);
                itemViewHolder.distanceIcon.setVisibility(View.GONE);
                itemViewHolder.costText.setText(DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_price_taxometr));
                itemViewHolder.microzoneToText.setVisibility(View.GONE);
            } else {
                itemViewHolder.distanceWrapper.setVisibility(View.VISIBLE);
                itemViewHolder.distanceText.setVisibility(View.VISIBLE);
                itemViewHolder.distanceIcon.setVisibility(View.VISIBLE);
                itemViewHolder.distanceText.setText(String.format(DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_distance_template), order.getDistance()));
                // The price is cut to an int before the increase is added. For example, 350.7 plus
                // an increase of 50 gives 400.
                int price = (int) order.getPrice();
                if (order.getIncreaseAmountAddit() != 0) {
                    price = price + (int) order.getIncreaseAmountAddit();
                }
                // An empty per-km string falls back to the plain price template. Otherwise the
                // template gets the price, the currency symbol, the per-km value and the symbol
                // again.
                String pricePerKm = order.getFormattedPricePerKm(order.getDistance(), price);
                if (!pricePerKm.isEmpty()) {
                    String tmplt = DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_price_per_km_template);
                    String ds = CurrencyHelper.getInstance().getCurrencySymbol();
                    itemViewHolder.costText.setText(String.format(tmplt, price, ds, pricePerKm, ds));
                } else {
                    String tmplt = CurrencyHelper.getInstance().formatCurrency(DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_price_template));
                    itemViewHolder.costText.setText(String.format(tmplt, price));
                }
            }

            // A value of -1 marks an unknown distance and shows "???". Any other value is divided
            // by 1000.0 before it fills the same template as the trip distance, so 2500 becomes
            // 2.5.
            if (order.getDistanceToCustomer() != -1) {
                itemViewHolder.distanceToClientText.setText(String.format(DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_distance_template), order.getDistanceToCustomer() / 1000.0));
            } else {
                itemViewHolder.distanceToClientText.setText("???");
            }

            // The listener reads the adapter position at click time rather than capturing
            // position, so it stays right after rows are removed. NO_POSITION means the holder is
            // no longer bound to a row.
            itemViewHolder.frontLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int adapterPosition = viewHolder.getAdapterPosition();

                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        clickListener.onOrderClick(view, ((CellOrderData) items.get(adapterPosition)).getOrder());
                    }
                }
            });

            // The pickup label follows these rules. A porch or building defers to getAddressLabel.
            // A blank quick or popular address uses the name. A non-blank name that differs from
            // the address gives "name, address", for example "Mall, Main St 1". Otherwise the
            // address alone is used.
            String addressFrom = hasBuildingOrPorch(order.getSourceDestination()) ? getAddressLabel(order.getSourceDestination()) : (isBlank(order.getSourceDestination().getAddress()) &&
                    (Objects.equals(order.getSourceDestination().getAddressType(), "quick") || Objects.equals(order.getSourceDestination().getAddressType(), "popular")) &&
                    order.getSourceDestination().getName() != null) ? order.getSourceDestination().getName() :
                    (order.getSourceDestination().getName() != null && !isBlank(order.getSourceDestination().getName()) &&
                            !Objects.equals(order.getSourceDestination().getName(), order.getSourceDestination().getAddress())) ? order.getSourceDestination().getName() + ", " + order.getSourceDestination().getAddress() :
                            order.getSourceDestination().getAddress();
            itemViewHolder.addressFromText.setText(addressFrom);

            if (order.getSourceDestination().getMicrozone() != null) {
                itemViewHolder.microzoneFromText.setVisibility(View.VISIBLE);
                itemViewHolder.microzoneFromText.setText(wrapInParentheses(order.getSourceDestination().getMicrozone().getTitle()));
            } else {
                itemViewHolder.microzoneFromText.setVisibility(View.GONE);
            }

            StringBuilder addressTo;
            // destSize counts every destination and selects the marker letter below, but only the
            // last destination is shown.
            int destSize = order.getDestinations().size();

            if (order.getDestinations().size() >= 1) {
                Place destination = order.getDestinations().get(order.getDestinations().size() - 1);
                // These are the same label rules as for the pickup, without the porch or building
                // check. A null destination or a null address leaves addressTo null.
                if (destination != null && isBlank(destination.getAddress()) && (Objects.equals(destination.getAddressType(), "quick") || Objects.equals(destination.getAddressType(), "popular")) && destination.getName() != null) {
                    addressTo = new StringBuilder(destination.getName());
                } else if (destination != null && destination.getAddress() != null && !isBlank(destination.getAddress()) && !isBlank(destination.getName()) && !Objects.equals(destination.getName(), destination.getAddress())) {
                    addressTo = new StringBuilder(destination.getName() + ", " + destination.getAddress());
                } else if (destination != null && destination.getAddress() != null) {
                    addressTo = new StringBuilder(destination.getAddress());
                } else {
                    addressTo = null;
                }

                if (destination != null && destination.hasMicrozone()) {
                    itemViewHolder.microzoneToText.setVisibility(View.VISIBLE);
                    itemViewHolder.microzoneToText.setText(wrapInParentheses(destination.getMicrozone().getTitle()));
                } else {
                    itemViewHolder.microzoneToText.setVisibility(View.GONE);
                }

                // A count of 1 to 9 picks marker b through j, one step per extra stop, so 3
                // destinations give the d marker. Any other count sets no marker image here.
                switch (destSize) {
                    case 9: {
                        itemViewHolder.addressToIcon.setImageResource(R.drawable.j_marker_red);
                        break;
                    }
                    case 8: {
                        itemViewHolder.addressToIcon.setImageResource(R.drawable.i_marker_red);
                        break;
                    }
                    case 7: {
                        itemViewHolder.addressToIcon.setImageResource(R.drawable.h_marker_red);
                        break;
                    }
                    case 6: {
                        itemViewHolder.addressToIcon.setImageResource(R.drawable.g_marker_red);
                        break;
                    }
                    case 5: {
                        itemViewHolder.addressToIcon.setImageResource(R.drawable.f_marker_red);
                        break;
                    }
                    case 4: {
                        itemViewHolder.addressToIcon.setImageResource(R.drawable.e_marker_red);
                        break;
                    }
                    case 3: {
                        itemViewHolder.addressToIcon.setImageResource(R.drawable.d_marker_red);
                        break;
                    }
                    case 2: {
                        itemViewHolder.addressToIcon.setImageResource(R.drawable.c_marker_red);
                        break;
                    }
                    case 1: {
                        itemViewHolder.addressToIcon.setImageResource(R.drawable.b_marker_red);
                        break;
                    }
                }
            } else {
                // With no destinations, the generic b image is used and the text later falls back
                // to the in-city string.
                addressTo = null;
                itemViewHolder.addressToIcon.setImageResource(R.drawable.b);
            }

            // INVISIBLE keeps the space of the text, so the row height stays the same as for
            // in-progress orders.
            if (inProgressOnly && !order.getStatus().equals(Order.OrderStatus.IN_PROGRESS)) {
                itemViewHolder.addressToText.setVisibility(View.INVISIBLE);
            } else {
                itemViewHolder.addressToText.setVisibility(View.VISIBLE);
                // A null or empty destination label shows the in-city order string.
                itemViewHolder.addressToText.setText(addressTo != null && addressTo.length() != 0 ?
                        addressTo.toString() : DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_in_city_order));
            }

            if (order.isUrgent()) {
                itemViewHolder.immediateIcon.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.immediateIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the 0 or 1 returned by getItemViewType.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_title, parent, false);
            return new TitleViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_order, parent, false);
            // On every touch of an order row, the grandparent is asked not to intercept. Returning
            // false leaves the event for the row's own listeners.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    v.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });
            return new ItemViewHolder(view);
        }
    }

    /**
     * Java string concatenation turns a null value into "(null)".
     */
    public final String wrapInParentheses(String value) {
        return "(" + value + ")";
    }

    /**
     * place must be non-null. Unlike the inline pickup rule, a blank name here skips the name-only
     * case. "name, address" needs both parts non-blank and different, and every other case gives
     * the address.
     */
    public final String getAddressLabel(Place place) {
        return (isBlank(place.getAddress()) && (Objects.equals(place.getAddressType(), "quick") || Objects.equals(place.getAddressType(), "popular")) &&
                !isBlank(place.getName())) ? place.getName() :
                (!isBlank(place.getName()) && !isBlank(place.getAddress()) && !Objects.equals(place.getName(), place.getAddress())) ? place.getName() + ", " + place.getAddress() :
                        place.getAddress();
    }

    /**
     * Whitespace-only strings count as blank, so "  " is treated like null.
     */
    public boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public void setInProgressOnly(boolean inProgressOnly) {
        this.inProgressOnly = inProgressOnly;
    }

    /**
     * place must be non-null. A porch or building holding only spaces still counts as set,
     * because only "" is checked.
     */
    public final boolean hasBuildingOrPorch(Place place) {
        return (place.getPorch() != null && !place.getPorch().equals("")) || (place.getBuilding() != null && !place.getBuilding().equals(""));
    }

    // Orders taken by this driver come first, each group under its own title
    public DiffUtil.DiffResult updateOrders(String driverId, List<Order> orders) {
        // A snapshot of the old rows is needed because items is cleared in place, and DiffUtil has
        // to compare the old rows with the new ones.
        CopyOnWriteArrayList<CellData> oldItems = new CopyOnWriteArrayList<>(items);

        items.clear();

        // An empty orders list leaves items empty, so the diff removes every old row.
        if (!orders.isEmpty()) {
            List<CellData> cellWorkList = new ArrayList<>();
            List<CellData> cellNewList = new ArrayList<>();

            // Within each group, orders keep their input order. A null driver id always puts an
            // order in the free group.
            for (int i = 0; i < orders.size(); i++) {
                String orderDriverId = orders.get(i).getDriverId();
                if (orderDriverId != null && orderDriverId.equals(driverId)) {
                    cellWorkList.add(new CellOrderData(orders.get(i)));
                } else {
                    cellNewList.add(new CellOrderData(orders.get(i)));
                }
            }

            // A title is added only for a group that has orders, so a list with only free orders
            // has one title row.
            if (!cellWorkList.isEmpty()) {
                items.add(new CellTitleData(DriverModuleImpl.INSTANCE.getString(R.string.order_list_status_accepted)));
                items.addAll(cellWorkList);
            }

            if (!cellNewList.isEmpty()) {
                items.add(new CellTitleData(DriverModuleImpl.INSTANCE.getString(R.string.order_list_status_free)));
                items.addAll(cellNewList);
            }
        }

        // items has already changed and this method sends no notifications, so the caller has to
        // dispatch the result to this adapter.
        return DiffUtil.calculateDiff(new OrderListCellDataCallback(oldItems, items));
    }
}
