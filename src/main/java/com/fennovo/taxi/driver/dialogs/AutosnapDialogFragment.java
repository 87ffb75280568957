/*
 * Shows an incoming-order offer as a non-cancelable dialog with a ten-second countdown. When the
 * countdown runs out, the order is removed from StoreModel and the user is returned to
 * HomeActivity. onCreate reads the order from the arguments, onCreateDialog starts the timer, and
 * onViewCreated binds the views: initViewsValue runs first and then calls createFooterView. OK and
 * Cancel post runnables supplied by the caller, then dismiss the dialog. An OnOrderUpdatedEvent
 * triggers a fresh fetch of the order, and updateOverlayView redraws the dialog from the result.
 * The dialog clears the AutosnapService showing flag both when it expires and when it is
 * destroyed.
 */
package com.fennovo.taxi.driver.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import com.fennovo.datamodule.event.OnFetchOrdersEvent;
import com.fennovo.datamodule.event.OnOrderUpdatedEvent;
import com.fennovo.datamodule.network.response.OrderResponse;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.StoreModel;
import com.fennovo.taxi.driver.adapter.AutosnapDestinationsAdapter;
import com.fennovo.taxi.driver.database.DriverModuleImpl;
import com.fennovo.taxi.driver.helper.CurrencyHelper;
import com.fennovo.taxi.driver.mvp.home.HomeActivity;
import com.fennovo.taxi.driver.network.NewWebService;
import com.fennovo.taxi.driver.network.RetryWithDelay;
import com.fennovo.taxi.driver.network.RxUtils;
import com.fennovo.taxi.driver.services.autosnap.AutosnapService;
import com.dorrolor.domainmodule.driver.enums.ExtendedOrderSource;
import com.dorrolor.domainmodule.driver.enums.OrderSource;
import com.dorrolor.domainmodule.driver.enums.PaymentSource;
import com.dorrolor.domainmodule.model.CarClass;
import com.dorrolor.domainmodule.model.DeliveryDetails;
import com.dorrolor.domainmodule.model.Order;
import com.dorrolor.domainmodule.model.OrderDetail;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Implements View.OnClickListener so that one onClick can dispatch both buttons by view id.
 */
public class AutosnapDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Static, so every instance shares this one reference, which holds the timer of the most
     * recently created dialog; onDestroy cancels whatever it holds at that moment.
     */
    public static CountDownTimer countDownTimer;
    public TextView okButton;
    public TextView cancelButton;
    /**
     * Main-looper handler created in onViewCreated; onClick posts the caller's actions through it,
     * so they run on a later pass of the main loop, after dismiss() has been called.
     */
    public Handler handler;
    /**
     * Holds the order-refresh request started in onEvent. It is renewed in onViewCreated and
     * unsubscribed in onDestroy, so it must not be used before the view exists.
     */
    public CompositeSubscription subscriptions;
    /**
     * Callbacks for the two buttons, assigned by the caller through setOkAction and
     * setCancelAction before the user can press either button.
     */
    public Runnable okAction;
    public Runnable cancelAction;
    public AppCompatImageView orderSourceIcon;

    public LinearLayout carClassMarkerLayout;

    public LinearLayout deliveryDetailsLayout;

    public LinearLayout bonusBalanceLayout;

    public LinearLayout cashlessOrderLayout;
    public LinearLayout preliminaryOrderLayout;
    public LinearLayout promoCodeLayout;

    public TextView timerView;

    /**
     * The parcel views are looked up in the dialog layout by initViewsValue. The footer's own
     * views are different fields, assigned later in createFooterView.
     */
    public TextView parcelSizeView;
    public TextView parcelWeightView;
    public TextView parcelDescriptionView;
    public TextView promoCodeAmountView;

    public TextView commentView;
    public TextView timeView;

    /**
     * The footer's views are assigned only inside createFooterView, so updateOverlayView depends
     * on that method having run first during onViewCreated.
     */
    public TextView detailsView;
    public TextView carClassView;
    public TextView carClassMarkerView;
    public ImageView carClassIcon;
    public TextView distanceToClientView;
    public TextView distanceView;
    public TextView sumView;
    public ImageView sumIncreasedMarker;

    public ListView destinationsList;

    /**
     * Set from the arguments in onCreate. createFooterView reads the car class id from this field
     * even when a different order is passed in.
     */
    public Order order;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the offer layout. For a DialogFragment the container is usually null, so
        // nothing is attached here.
        return inflater.inflate(R.layout.alert_fragment_autosnap, container);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments that carry a Serializable Order under this key; if the arguments are
        // missing, getArguments() returns null and this line throws.
        order = (Order) getArguments().getSerializable("key_extra_order");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Android requires window features to be requested before content is added, which is why
        // this happens in onCreateDialog, before the view is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // With both flags off, neither Back nor a touch outside closes the dialog, so only the two
        // buttons or the timer can end it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // Runs for 10000 ms and ticks every 1000 ms, starting immediately. The dialog exists at
        // this point, but timerView is bound later in onViewCreated.
        countDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long l) {
                // Integer division truncates the remaining time, so 7400 ms left is shown as "7"
                // and 900 ms left as "0".
                timerView.setText(String.valueOf(l / 1000));
            }

            @Override
            public void onFinish() {
                // On expiry the order is dropped from the shared store and the service is told the
                // offer is no longer on screen.
                StoreModel.INSTANCE.removeOrder(order);
                AutosnapService.Companion.getInstance().setShowing(false);
                if (getActivity() != null) {
                    // commitAllowingStateLoss lets the removal go through even if the activity has
                    // already saved its state; a plain commit would throw in that case. The null
                    // check skips all of this once the fragment is detached.
                    getActivity().getSupportFragmentManager().beginTransaction().remove(AutosnapDialogFragment.this).commitAllowingStateLoss();
                    Intent intent = new Intent(getActivity(), HomeActivity.class);
                    // REORDER_TO_FRONT brings an existing HomeActivity in the task to the front
                    // instead of creating a new one. The current activity is finished before that
                    // activity starts.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    getActivity().finish();
                    startActivity(intent);
                }
            }
        }.start();

        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The guard prevents registering twice if the view is recreated, since EventBus throws on
        // duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The subscription set is renewed before any event can call clear or add on it.
        subscriptions = RxUtils.renew(subscriptions);
        // Must run before the button listeners are set, because it assigns okButton and
        // cancelButton.
        initViewsValue(view);

        // Bound to the main looper, so runnables posted from onClick run on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }


    @Override
    public void onDestroy() {
        AutosnapService.Companion.getInstance().setShowing(false);
        // Cancelling stops onFinish from firing against a destroyed fragment, which would
        // otherwise remove the order and restart HomeActivity.
        countDownTimer.cancel();
        // Unregisters so that no OnOrderUpdatedEvent reaches this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }

        super.onDestroy();
    }


    /**
     * Joins the titles of details flagged as wishes, one per line. For example, titles "A" and "B"
     * give "A\nB". When none are flagged, it returns the localized no-wishes string.
     */
    public String getWishesText(Order order) {
        StringBuilder wishesStringBuilder = new StringBuilder();
        List<OrderDetail> details = new ArrayList<>();
        for (OrderDetail detail : order.getOrderDetails()) {
            // Details that are not wishes are gathered into a local list that nothing reads.
            if (detail.shouldBeShownAsWish()) {
                wishesStringBuilder.append(detail.getTitle());
                wishesStringBuilder.append("\n");

            } else {
                details.add(detail);
            }
        }

        if (wishesStringBuilder.length() > 0) {
            // Drops the trailing newline left by the last append, so "A\nB\n" becomes "A\nB".
            wishesStringBuilder = new StringBuilder(wishesStringBuilder.substring(0, wishesStringBuilder.length() - 1));
        } else if (wishesStringBuilder.length() == 0) {
            wishesStringBuilder = new StringBuilder(DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_no_wishes));
        }
        return wishesStringBuilder.toString();
    }

    // Pickup point followed by the order's destinations, for the list adapter
    public final List getDestinationList(Order order) {
        List destinationsList = new ArrayList<>();
        destinationsList.add(order.getSourceDestination());
        destinationsList.addAll(order.getDestinations());
        return destinationsList;
    }


    // Builds the list footer with the order details
    public final View createFooterView(Order order) {
        // Inflated with no parent, because ListView.addFooterView attaches it later. The method
        // also uses carClassMarkerView, carClassIcon, parcelSizeView and deliveryDetailsLayout,
        // which initViewsValue must have assigned before calling it.
        View headerView = getActivity().getLayoutInflater().inflate(R.layout.alert_fragment_autosnap_footer, null);
        commentView = (TextView) headerView.findViewById(R.id.autosnap_comment_textview);
        timeView = (TextView) headerView.findViewById(R.id.autosnap_time_textview);
        detailsView = (TextView) headerView.findViewById(R.id.autosnap_details_textview);
        carClassView = (TextView) headerView.findViewById(R.id.autosnap_car_class_textview);
        distanceToClientView = (TextView) headerView.findViewById(R.id.autosnap_distance_to_client_textview);
        distanceView = (TextView) headerView.findViewById(R.id.autosnap_distance_textview);
        sumView = (TextView) headerView.findViewById(R.id.autosnap_sum_textview);
        sumIncreasedMarker = (ImageView) headerView.findViewById(R.id.autosnap_sum_increased_marker);

        // The pickup comment line is hidden when the comment is null or empty.
        if (!TextUtils.isEmpty(order.getSourceDestination().getComment())) {
            commentView.setVisibility(View.VISIBLE);
            commentView.setText(order.getSourceDestination().getComment());
        } else {
            commentView.setVisibility(View.GONE);
        }

        // Any failure while formatting the date, such as a null date, leaves the time line blank
        // instead of crashing the dialog.
        try {
            DateFormat format = new SimpleDateFormat(DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_time_template));
            timeView.setText(format.format(order.getDate()));


        } catch (Exception e) {
            timeView.setText("");
        }
        // A preliminary order that is already due is highlighted with a red frame and red text. No
        // branch resets this styling.
        if (order.isPreliminary() && order.isPreliminaryNow()) {
            timeView.setBackgroundResource(R.drawable.red_rectangle);
            timeView.setTextColor(getResources().getColor(R.color.red_medium));
        }


        sumIncreasedMarker.setVisibility(order.isIncreasedCost() ? View.VISIBLE : View.GONE);

        detailsView.setText(getWishesText(order));

        // Car-class details are shown only when the class id resolves to a known class. Otherwise
        // the class text and markers stay as the layout defines them.
        CarClass cc = DriverModuleImpl.INSTANCE.findCarClassById(this.order.getCarClassId());
        Locale.getDefault().getLanguage();
        if (cc != null) {

            carClassView.setText(cc.toString());

            // The icon and title are picked from the behavior category only when the order asks to
            // show the car type. The cargo, tow truck and own_price checks below run regardless of
            // that flag.
            if ((order.getShowСarType() != null) && (order.getShowСarType()) && (order.getCarClass() != null)) {
                carClassMarkerView.setText(this.order.getCarClass().getTitle());
                if ((order.getCarClass().getBehaviorCategory() != null) && (order.getCarClass().getBehaviorCategory().equals("courier"))) {
                    carClassIcon.setImageResource(R.drawable.ic_courier);
                } else if ((order.getCarClass().getBehaviorCategory() != null) && (order.getCarClass().getBehaviorCategory().equals("delivery"))) {
                    carClassIcon.setImageResource(R.drawable.ic_delivery);
                    DeliveryDetails deliveryDetails = order.getDeliveryDetails();
                    if (deliveryDetails != null) {
                        // Dimensions are parsed with the device locale, so "12,5" reads as 12.5
                        // where a comma is the decimal separator. The text shown still uses the
                        // original string.
                        NumberFormat format = NumberFormat.getInstance(Locale.getDefault());
                        Number lengthNumber = null;
                        Number heightNumber = null;
                        Number widthNumber = null;
                        StringBuilder parcelInfo = new StringBuilder();
                        float len = 0;
                        float wid = 0;
                        float hei = 0;
                        String value;
                        // A null or unparsable length leaves len at 0, and then the length entry
                        // is left out of the parcel text.
                        try {
                            if (deliveryDetails.getLength() != null) {
                                lengthNumber = format.parse(deliveryDetails.getLength());
                                if (lengthNumber != null) {
                                    len = lengthNumber.floatValue();
                                }
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Dimensions that are present are joined with "; ", and weight goes on its
                        // own line. For example, length 30, width 20 and weight 2.8 produce the
                        // length and width entries, a newline, and then the weight template filled
                        // with 2, because intValue truncates.
                        if (len != 0) {
                            value = String.format(DriverModuleImpl.INSTANCE.getString(R.string.delivery_parcel_length), deliveryDetails.getLength());
                            parcelInfo.append(value);
                        }

                        try {
                            if (deliveryDetails.getHeight() != null) {

                                heightNumber = format.parse(deliveryDetails.getHeight());
                                if (heightNumber != null) {
                                    hei = heightNumber.floatValue();
                                }
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if (hei != 0) {
                            value = String.format(DriverModuleImpl.INSTANCE.getString(R.string.delivery_parcel_height), deliveryDetails.getHeight());
                            if (!parcelInfo.toString().isEmpty()) {
                                parcelInfo.append("; ");
                            }
                            parcelInfo.append(value);
                        }
                        try {
                            if (deliveryDetails.getWidth() != null) {
                                widthNumber = format.parse(deliveryDetails.getWidth());
                                if (widthNumber != null) {
                                    wid = widthNumber.floatValue();
                                }
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if (wid != 0) {
                            value = String.format(DriverModuleImpl.INSTANCE.getString(R.string.delivery_parcel_width), deliveryDetails.getWidth());
                            if (!parcelInfo.toString().isEmpty()) {
                                parcelInfo.append("; ");
                            }
                            parcelInfo.append(value);
                        }
                        // Weight is included only when it is present and non-zero, and it is
                        // formatted as a truncated integer.
                        if ((deliveryDetails.getWeight() != null) && (deliveryDetails.getWeight().doubleValue() != 0.0)) {
                            value = String.format(DriverModuleImpl.INSTANCE.getString(R.string.delivery_parcel_weight), deliveryDetails.getWeight().intValue());
                            if (!parcelInfo.toString().isEmpty()) {
                                parcelInfo.append("\n");
                            }
                            parcelInfo.append(value);
                        }
                        // The size text is set even when empty. Whether it is visible is decided
                        // below from the dimensions alone, so weight by itself does not show this
                        // view.
                        parcelSizeView.setText(parcelInfo.toString());
                        if ((deliveryDetails.getParcelDescription() != null) && (!deliveryDetails.getParcelDescription().trim().isEmpty())) {
                            parcelDescriptionView.setVisibility(View.VISIBLE);
                            parcelDescriptionView.setText(deliveryDetails.getParcelDescription());

                        }
                        // Size line is shown only when some dimension has a non-zero integer part
                        if ((lengthNumber != null && (int) len != 0)
                                || (heightNumber != null && (int) hei != 0)
                                || (widthNumber != null && (int) wid != 0)) {
                            parcelSizeView.setVisibility(View.VISIBLE);
                        } else {
                            parcelSizeView.setVisibility(View.GONE);
                        }
                        // The whole delivery block stays visible if any dimension has a non-zero
                        // integer part, the weight is non-zero, or a description is present. For
                        // example, a length of only 0.5 hides the size line but leaves the block
                        // hidden unless weight or description is set.
                        if (
                                ((lengthNumber != null && (int) len != 0) || (heightNumber != null && (int) hei != 0) || (widthNumber != null && (int) wid != 0)) ||
                                        ((deliveryDetails.getWeight() != null) && (deliveryDetails.getWeight().doubleValue() != 0.0)) ||
                                        ((deliveryDetails.getParcelDescription() != null) && (!deliveryDetails.getParcelDescription().isEmpty()))
                        ) {
                            deliveryDetailsLayout.setVisibility(View.VISIBLE);
                        } else {
                            deliveryDetailsLayout.setVisibility(View.GONE);
                        }

                    }
                } else if ((order.getCarClass().getBehaviorCategory() != null) && (order.getCarClass().getBehaviorCategory().equals("driver"))) {
                    carClassIcon.setImageResource(R.drawable.ic_taxi_driver);
                }
            }

            // Cargo, tow truck and own_price classes always force the marker visible with their
            // own icon. Because this runs after the show-car-type branch, it overrides anything
            // that branch chose.
            if ((order.getCarClass() != null) && (order.getCarClass().getBehaviorCategory() != null) && (order.getCarClass().getBehaviorCategory().equals("cargo"))) {
                carClassMarkerView.setText(order.getCarClass().getTitle());
                carClassMarkerLayout.setVisibility(View.VISIBLE);
                carClassIcon.setImageResource(R.drawable.ic_cargo);
            } else if ((order.getCarClass() != null) && (order.getCarClass().getBehaviorCategory() != null) && (order.getCarClass().getBehaviorCategory().equals("tow_truck"))) {
                carClassMarkerView.setText(order.getCarClass().getTitle());
                carClassMarkerLayout.setVisibility(View.VISIBLE);
                carClassIcon.setImageResource(R.drawable.ic_tow_truck);
            } else if ((order.getCarClass() != null) && (order.getCarClass().getBehaviorCategory() != null) && (order.getCarClass().getBehaviorCategory().equals("own_price"))) {
                carClassMarkerView.setText(order.getCarClass().getTitle());
                carClassMarkerLayout.setVisibility(View.VISIBLE);
                carClassIcon.setImageResource(R.drawable.ic_svoya);
            }
        }

        // The distance to the customer is divided by 1000 before formatting, so 2500 becomes 2.5.
        // The trip distance below goes into the same template undivided.
        distanceToClientView.setText(String.format(DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_distance_template), order.getDistanceToCustomer() / 1000d));

        // City orders show fixed text for both distance and price in place of numbers.
        if (order.isOrderByCity()) {
            distanceView.setText(DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_distance_no_distance));
            sumView.setText(DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_price_taxometr));
        } else {
            distanceView.setText(String.format(DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_distance_template), order.getDistance()));

            // The price is truncated to an int before it is shown, so 349.99 appears as 349 and is
            // also the value used for the per-km figure.
            int price = (int) order.getPrice();
            double distance = order.getDistance();
            String pricePerKm = this.order.getFormattedPricePerKm(distance, price);
            // An empty per-km string means none is available. In that case only the total price
            // goes through the currency-formatted template.
            if (!pricePerKm.isEmpty()) {
                sumView.setText(String.format(DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_price_per_km_template), price, CurrencyHelper.getInstance().getCurrencySymbol(), pricePerKm, CurrencyHelper.getInstance().getCurrencySymbol()));
            } else {
                sumView.setText(String.format(CurrencyHelper.getInstance().formatCurrency(DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_price_template)), price));
            }
        }
        return headerView;
    }

    private void initViewsValue(View view) {
        okButton = (TextView) view.findViewById(R.id.autosnap_ok_button);
        cancelButton = (TextView) view.findViewById(R.id.autosnap_cancel_button);
        timerView = (TextView) view.findViewById(R.id.autosnap_timer);
        bonusBalanceLayout = (LinearLayout) view.findViewById(R.id.autosnap_bonus_balance);
        cashlessOrderLayout = (LinearLayout) view.findViewById(R.id.autosnap_cashless_order);
        preliminaryOrderLayout = (LinearLayout) view.findViewById(R.id.autosnap_preliminary_order);
        // The car-class marker and parcel views are bound here because createFooterView writes to
        // them when it is called further down.
        carClassMarkerLayout = (LinearLayout) view.findViewById(R.id.llCarClassMarker);
        deliveryDetailsLayout = (LinearLayout) view.findViewById(R.id.llDeliveryDetails);
        promoCodeLayout = (LinearLayout) view.findViewById(R.id.llPromoCodeAmount);
        parcelSizeView = (TextView) view.findViewById(R.id.tvParcelSize);
        parcelWeightView = (TextView) view.findViewById(R.id.tvParcelWeight);
        parcelDescriptionView = (TextView) view.findViewById(R.id.tvParcelDescription);
        carClassMarkerView = (TextView) view.findViewById(R.id.tvCarClassMarker);
        promoCodeAmountView = (TextView) view.findViewById(R.id.tvPromoCodeAmount);
        carClassIcon = (ImageView) view.findViewById(R.id.ivCarClassMarker);

        destinationsList = (ListView) view.findViewById(R.id.autosnap_listview);
        // The list starts with the pickup point followed by the destinations. The order's
        // hide-last flag tells the adapter whether to hide the final point.
        AutosnapDestinationsAdapter destinationAdapter = new AutosnapDestinationsAdapter(view.getContext(), getDestinationList(order));
        destinationAdapter.setHideLastItem(order.getHideLastPointInOrder());

        // A null show-car-type flag leaves the marker's visibility as the layout defines it.
        if ((order.getShowСarType() != null)) {
            carClassMarkerLayout.setVisibility(order.getShowСarType() ? View.VISIBLE : View.GONE);
        }

        // The footer is added before setAdapter, which older ListView versions require for a
        // footer to appear.
        destinationsList.addFooterView(createFooterView(order));
        destinationsList.setAdapter(destinationAdapter);
        orderSourceIcon = (AppCompatImageView) view.findViewById(R.id.autosnap_order_source);

        order.getPaymentSource();
        // getPaymentSource must be non-null here, because equals is called on it. Each payment
        // badge is shown only for its own source.
        bonusBalanceLayout.setVisibility(order.getPaymentSource().equals(PaymentSource.BONUS) ? View.VISIBLE : View.GONE);
        cashlessOrderLayout.setVisibility(order.getPaymentSource().equals(PaymentSource.CASHLESS) ? View.VISIBLE : View.GONE);
        preliminaryOrderLayout.setVisibility(order.isPreliminary() ? View.VISIBLE : View.GONE);

        // A non-zero additional increase is shown as a promo-code line. The amount is truncated to
        // an int, for example 150.9 becomes 150, and the promo label is prepended.
        if (order.getIncreaseAmountAddit() != 0) {
            promoCodeLayout.setVisibility(View.VISIBLE);
            String template = CurrencyHelper.getInstance().formatCurrency(DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_price_template));
            String str = String.format(template, (int) order.getIncreaseAmountAddit());
            str = DriverModuleImpl.INSTANCE.getString(R.string.fragment_promo_code) + str;
            promoCodeAmountView.setText(str);
        } else promoCodeLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Each button posts its action to the main handler and then dismisses, so the action runs
        // after the dismissal has started. Pressing either button triggers onDestroy, which
        // cancels the countdown.
        switch (v.getId()) {
            case R.id.autosnap_ok_button:
                handler.post(okAction);
                dismiss();
                break;
            case R.id.autosnap_cancel_button:
                handler.post(cancelAction);
                dismiss();
                break;
        }
    }

    /**
     * Posts to the main looper so it can be called from any thread. It needs orderSourceIcon to be
     * bound by the time the runnable runs.
     */
    public void setOrderSourceIcon(final OrderSource orderSource, final ExtendedOrderSource xOrderSource) {
        // A null source leaves the current icon as it is. Unknown and unlisted sources clear the
        // icon to transparent.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (orderSource != null) {
                    switch (orderSource) {
                        case ORDER_SOURCE_ANDROID:
                            orderSourceIcon.setImageResource(R.drawable.android);
                            break;
                        case ORDER_SOURCE_IPHONE:
                            orderSourceIcon.setImageResource(R.drawable.ios);
                            break;
                        case ORDER_SOURCE_WEB:
                            orderSourceIcon.setImageResource(R.drawable.desktop);
                            break;
                        case ORDER_SOURCE_DISPATCHER:
                            orderSourceIcon.setImageResource(R.drawable.dispatcher);
                            break;
                        case ORDER_SOURCE_UNKNOWN:
                            orderSourceIcon.setImageResource(android.R.color.transparent);
                            break;
                        default:
                            orderSourceIcon.setImageResource(android.R.color.transparent);
                            break;
                    }
                }
                // ORDER_SOURCE_FARMACY is checked after the switch, so it replaces whatever icon
                // the switch set.
                if (xOrderSource != null && xOrderSource.equals(ExtendedOrderSource.ORDER_SOURCE_FARMACY)) {
                    orderSourceIcon.setImageResource(R.drawable.ic_farmacy);
                }
            }
        });
    }

    /**
     * Both setters only store the runnable. onClick posts whatever value is stored at the moment
     * of the press.
     */
    public void setOkAction(Runnable onOkClickListener) {
        this.okAction = onOkClickListener;
    }

    public void setCancelAction(Runnable onCancelClickListener) {
        this.cancelAction = onCancelClickListener;
    }

    /**
     * Not a sticky subscriber, so it only receives updates posted while the fragment is
     * registered. It also posts OnFetchOrdersEvent so that other subscribers refresh their order
     * lists.
     */
    @Subscribe
    public void onEvent(OnOrderUpdatedEvent event) {
        EventBus.getDefault().post(new OnFetchOrdersEvent("event.message"));

        // Clearing unsubscribes any earlier fetch still in flight, so only the most recent update
        // can redraw the dialog.
        subscriptions.clear();
        // The request runs on the io scheduler, is retried through RetryWithDelay with the
        // arguments 10 and 5000, and its results are delivered on the main thread. The dialog is
        // redrawn only when the body is present, its code is 0 and it carries an order; errors are
        // ignored.
        subscriptions.add(
                NewWebService.Companion.getInstance().getWebService()
                        .getOrder(event.getOrderId())
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(10, 5000))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Response<OrderResponse>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Response<OrderResponse> response) {
                                if (response.body() != null && response.body().getCode() == 0) {
                                    Order order = response.body().getOrder();
                                    if (order != null) {
                                        updateOverlayView(order);
                                    }
                                }
                            }
                        })
        );

        // Removes the event from EventBus's sticky cache so that later sticky subscribers do not
        // receive it again.
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Redraws the dialog from a freshly fetched order, using the views bound by initViewsValue and
     * createFooterView; calling it before onViewCreated finds them null. It does not change the
     * timer or the stored order field.
     */
    public final void updateOverlayView(Order order) {
        Log.e("updateOverlayView", " 1");
        // A new adapter replaces the old one, while the footer added in initViewsValue stays
        // attached to the ListView.
        AutosnapDestinationsAdapter adapter = new AutosnapDestinationsAdapter(destinationsList.getContext(), getDestinationList(order));
        adapter.setHideLastItem(order.getHideLastPointInOrder());
        destinationsList.setAdapter(adapter);
        if ((order.getShowСarType() != null)) {
            carClassMarkerLayout.setVisibility(order.getShowСarType() ? View.VISIBLE : View.GONE);
        }
        if (!TextUtils.isEmpty(order.getSourceDestination().getComment())) {
            commentView.setVisibility(View.VISIBLE);
            commentView.setText(order.getSourceDestination().getComment());
        } else {
            commentView.setVisibility(View.GONE);
        }
        if (order.isPreliminary() && order.isPreliminaryNow()) {
            timeView.setBackgroundResource(R.drawable.red_rectangle);
            timeView.setTextColor(getResources().getColor(R.color.red_medium));
        }

        sumIncreasedMarker.setVisibility(order.isIncreasedCost() ? View.VISIBLE : View.GONE);

        Log.e("updateOverlayView", " 2");
        detailsView.setText(getWishesText(order));


        CarClass cc = DriverModuleImpl.INSTANCE.findCarClassById(order.getCarClassId());
        if (cc != null) {
            carClassView.setText(cc.toString());
            // Unlike createFooterView, this path does not parse dimensions. A dimension is
            // included whenever its string is non-empty, and the delivery block is made visible as
            // soon as delivery details exist.
            if ((order.getShowСarType() != null) && (order.getShowСarType()) && (order.getCarClass() != null)) {
                carClassMarkerView.setText(order.getCarClass().getTitle());
                if ((order.getCarClass().getBehaviorCategory() != null) && (order.getCarClass().getBehaviorCategory().equals("courier"))) {
                    carClassIcon.setImageResource(R.drawable.ic_courier);
                } else if ((order.getCarClass().getBehaviorCategory() != null) && (order.getCarClass().getBehaviorCategory().equals("delivery"))) {
                    carClassIcon.setImageResource(R.drawable.ic_delivery);
                    DeliveryDetails deliveryDetails = order.getDeliveryDetails();
                    if (deliveryDetails != null) {
                        deliveryDetailsLayout.setVisibility(View.VISIBLE);
                        StringBuilder parcelInfo = new StringBuilder();
                        String value;
                        if ((deliveryDetails.getLength() != null) && (!deliveryDetails.getLength().isEmpty())) {
                            value = String.format(DriverModuleImpl.INSTANCE.getString(R.string.delivery_parcel_length), deliveryDetails.getLength());
                            parcelInfo.append(value);
                        }
                        if ((deliveryDetails.getHeight() != null) && (!deliveryDetails.getHeight().isEmpty())) {
                            value = String.format(DriverModuleImpl.INSTANCE.getString(R.string.delivery_parcel_height), deliveryDetails.getHeight());
                            if (!parcelInfo.toString().isEmpty()) {
                                parcelInfo.append("; ");
                            }
                            parcelInfo.append(value);
                        }
                        if ((deliveryDetails.getWidth() != null) && (!deliveryDetails.getWidth().isEmpty())) {
                            value = String.format(DriverModuleImpl.INSTANCE.getString(R.string.delivery_parcel_width), deliveryDetails.getWidth());
                            if (!parcelInfo.toString().isEmpty()) {
                                parcelInfo.append("; ");
                            }
                            parcelInfo.append(value);
                        }
                        if ((deliveryDetails.getWeight() != null) && (deliveryDetails.getWeight().doubleValue() != 0.0)) {
                            value = String.format(DriverModuleImpl.INSTANCE.getString(R.string.delivery_parcel_weight), deliveryDetails.getWeight().intValue());
                            if (!parcelInfo.toString().isEmpty()) {
                                parcelInfo.append("\n");
                            }
                            parcelInfo.append(value);
                        }
                        // Only the text is updated here; this path never changes the visibility of
                        // the size line.
                        parcelSizeView.setText(parcelInfo.toString());
                        if ((deliveryDetails.getParcelDescription() != null) && (!deliveryDetails.getParcelDescription().trim().isEmpty())) {
                            parcelDescriptionView.setVisibility(View.VISIBLE);
                            parcelDescriptionView.setText(deliveryDetails.getParcelDescription());

                        }

                    }
                } else if ((order.getCarClass().getBehaviorCategory() != null) && (order.getCarClass().getBehaviorCategory().equals("driver"))) {
                    carClassIcon.setImageResource(R.drawable.ic_taxi_driver);
                }
            }

            if ((order.getCarClass() != null) && (order.getCarClass().getBehaviorCategory() != null) && (order.getCarClass().getBehaviorCategory().equals("cargo"))) {
                carClassMarkerView.setText(order.getCarClass().getTitle());
                carClassMarkerLayout.setVisibility(View.VISIBLE);
                carClassIcon.setImageResource(R.drawable.ic_cargo);
            } else if ((order.getCarClass() != null) && (order.getCarClass().getBehaviorCategory() != null) && (order.getCarClass().getBehaviorCategory().equals("tow_truck"))) {
                carClassMarkerView.setText(order.getCarClass().getTitle());
                carClassMarkerLayout.setVisibility(View.VISIBLE);
                carClassIcon.setImageResource(R.drawable.ic_tow_truck);
            } else if ((order.getCarClass() != null) && (order.getCarClass().getBehaviorCategory() != null) && (order.getCarClass().getBehaviorCategory().equals("own_price"))) {
                carClassMarkerView.setText(order.getCarClass().getTitle());
                carClassMarkerLayout.setVisibility(View.VISIBLE);
                carClassIcon.setImageResource(R.drawable.ic_svoya);
            }
        }

        Log.e("updateOverlayView", " 3");


        // Distance and price follow the same rules as in createFooterView. The customer distance
        // is divided by 1000, and the price is truncated to an int.
        distanceToClientView.setText(String.format(DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_distance_template), order.getDistanceToCustomer() / 1000d));
        if (order.isOrderByCity()) {
            distanceView.setText(DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_distance_no_distance));
            sumView.setText(DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_price_taxometr));
        } else {
            distanceView.setText(String.format(DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_distance_template), order.getDistance()));
            int price = (int) order.getPrice();
            double distance = order.getDistance();
            String pricePerKm = order.getFormattedPricePerKm(distance, price);
            if (!pricePerKm.isEmpty()) {
                sumView.setText(String.format(DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_price_per_km_template), price, CurrencyHelper.getInstance().getCurrencySymbol(), pricePerKm, CurrencyHelper.getInstance().getCurrencySymbol()));
            } else {
                sumView.setText(String.format(CurrencyHelper.getInstance().formatCurrency(DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_price_template)), price));
            }
        }
        // Payment badges and the preliminary marker are recomputed from the new order, with the
        // same non-null requirement on the payment source.
        bonusBalanceLayout.setVisibility(order.getPaymentSource().equals(PaymentSource.BONUS) ? View.VISIBLE : View.GONE);
        cashlessOrderLayout.setVisibility(order.getPaymentSource().equals(PaymentSource.CASHLESS) ? View.VISIBLE : View.GONE);
        preliminaryOrderLayout.setVisibility(order.isPreliminary() ? View.VISIBLE : View.GONE);


        Log.e("updateOverlayView", " 4");


        // The promo line uses the same formatting as in initViewsValue and is hidden again if the
        // updated amount is zero.
        if (order.getIncreaseAmountAddit() != 0) {
            promoCodeLayout.setVisibility(View.VISIBLE);
            String template = CurrencyHelper.getInstance().formatCurrency(DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_price_template));
            String str = String.format(template, (int) order.getIncreaseAmountAddit());
            str = DriverModuleImpl.INSTANCE.getString(R.string.fragment_promo_code) + str;
            promoCodeAmountView.setText(str);
        } else promoCodeLayout.setVisibility(View.GONE);

    }
}
