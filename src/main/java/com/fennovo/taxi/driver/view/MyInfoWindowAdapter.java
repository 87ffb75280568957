/*
 * Supplies the Google Maps info window for order markers, whose title holds the order identifier.
 * Each fresh call to getInfoWindow resets one shared view to a loading state and starts loadOrder.
 * loadOrder fetches the order and fills the distance, price, source and address fields, then looks
 * up the customer locally or from the server to show the name and avatar. After the distance is
 * set and after the avatar loads, refreshMarker calls showInfoWindow again so the map redraws the
 * view, and isBusy makes that nested getInfoWindow return the view untouched. Every asynchronous
 * result checks isCurrent, so results for a replaced marker are dropped and failures hide only the
 * current marker's window.
 */
package com.fennovo.taxi.driver.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.fennovo.datamodule.network.response.UserResponse;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.StoreModel;
import com.fennovo.taxi.driver.database.DriverModuleImpl;
import com.fennovo.taxi.driver.helper.CurrencyHelper;
import com.fennovo.taxi.driver.network.NewWebService;
import com.fennovo.taxi.driver.network.RetryWithDelay;
import com.dorrolor.domainmodule.Place;
import com.dorrolor.domainmodule.driver.enums.PaymentSource;
import com.dorrolor.domainmodule.model.Customer;
import com.dorrolor.domainmodule.model.Order;

import java.text.SimpleDateFormat;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    /**
     * Inflated once and returned for every marker, so only one window's contents exist at a time;
     * each new load overwrites the last.
     */
    public final View view;

    public final TextViewCustom addressToView;
    public final ImageView addressToIcon;
    public ImageView sumIncreasedMarker;

    public final TextViewCustom nameView;
    public final ImageView avatarView;
    public final TextViewCustom addressFromView;
    public final LinearLayout containerLayout;
    public ImageView immediateIcon;

    /**
     * The marker whose window is shown now; it is set only by getInfoWindow and read by
     * refreshMarker and, through isCurrent, by every callback.
     */
    public Marker marker;
    public ImageView distanceIcon;
    public ImageView sourceIcon;
    public TextView distanceView;
    public TextView costView;
    public TextView distanceToClientView;
    public LinearLayout timeContainer;
    public LinearLayout distanceWrapper;
    /**
     * Formats 24-hour hours and minutes, e.g. a time of 9:05 PM formats as 21:05.
     */
    public SimpleDateFormat timeFormat;
    /**
     * True only while refreshMarker runs. It keeps getInfoWindow from resetting the view and starting another
     * load during that refresh.
     */
    public boolean isBusy;
    public final Context context;
    public TextView bonusMarker;
    /**
     * Set by callers; when true, each load makes the destination text INVISIBLE, which keeps its
     * space, instead of showing it.
     */
    public boolean hideLastAddress;

    public MyInfoWindowAdapter(Context context) {
        this.context = context;

        // Inflated without a parent because the map, not a layout, displays it.
        view = View.inflate(context, R.layout.view_info_window, null);

        avatarView = (ImageView) view.findViewById(R.id.info_window_img);
        nameView = (TextViewCustom) view.findViewById(R.id.info_window_name);
        addressFromView = (TextViewCustom) view.findViewById(R.id.info_window_address_from);
        addressToView = (TextViewCustom) view.findViewById(R.id.info_window_address_to);
        addressToIcon = (ImageView) view.findViewById(R.id.info_window_address_to_icon);
        containerLayout = (LinearLayout) view.findViewById(R.id.info_window_container_container);
        distanceIcon = (ImageView) view.findViewById(R.id.info_window_distance_icon);
        immediateIcon = (ImageView) view.findViewById(R.id.info_window_immediate_icon);
        sourceIcon = (ImageView) view.findViewById(R.id.info_window_source_icon);
        costView = (TextView) view.findViewById(R.id.info_window_cost);
        distanceView = (TextView) view.findViewById(R.id.info_window_distance);
        distanceToClientView = (TextView) view.findViewById(R.id.info_window_distance_to_client);
        distanceWrapper = (LinearLayout) view.findViewById(R.id.info_window_distance_wrapper);
        bonusMarker = (TextView) view.findViewById(R.id.info_window_bonus_marker);
        sumIncreasedMarker = (ImageView) view.findViewById(R.id.info_window_sum_increased_marker);
        timeContainer = (LinearLayout) view.findViewById(R.id.info_window_container_time);

        timeFormat = new SimpleDateFormat("HH:mm");
    }

    @Override
    public View getInfoWindow(Marker marker) {
        String orderIdentifier = marker.getTitle();

        // Returning null here, with getInfoContents also null, lets the map draw its default
        // window for markers without a title.
        if (orderIdentifier == null) return null;

        // While the marker is being refreshed the same view is returned without reloading
        if (!isBusy) {

            // Stored for the callbacks and refreshMarker. A second marker opened before the first
            // load ends replaces it, and the earlier load's results are then ignored.
            this.marker = marker;

            // The reset shows the loading text and hides every filled section, so a previous
            // order's data is not shown while this one loads.
            nameView.setText(DriverModuleImpl.INSTANCE.getString(R.string.loading));
            avatarView.setVisibility(View.GONE);
            addressFromView.setVisibility(View.GONE);
            addressToView.setVisibility(View.GONE);
            addressToIcon.setVisibility(View.GONE);
            containerLayout.setVisibility(View.GONE);
            bonusMarker.setVisibility(View.GONE);
            timeContainer.setVisibility(View.GONE);

            loadOrder(orderIdentifier);
        }
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Always null: the custom window comes wholly from getInfoWindow, and a marker without a
        // title gets the map's default window.
        return null;
    }

    /**
     * Results are delivered on the main thread because every step after the order arrives touches
     * views. The customer lookup and server call are nested inside onNext, so they run only for an
     * order that is still current.
     */
    public final void loadOrder(String orderIdentifier) {

        StoreModel.INSTANCE.getOrderById(orderIdentifier)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Order>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stored marker may already belong to a later order than the one that
                        // failed, so only this order's marker is hidden.
                        hideIfCurrent(orderIdentifier);
                    }

                    @Override
                    public void onNext(Order order) {
                        // Skips the result if another marker was opened in the meantime, since the
                        // fields and the stored marker now belong to that order.
                        if (!isCurrent(orderIdentifier)) return;

                        // The lookup runs on the io scheduler. Its errors hide the window.
                        DriverModuleImpl.INSTANCE.fetchCustomer(order.customerId)
                                .defaultIfEmpty(null)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<Customer>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        hideIfCurrent(orderIdentifier);
                                    }

                                    @Override
                                    public void onNext(Customer customer) {
                                        if (!isCurrent(orderIdentifier)) return;
                                        // Customer not cached locally: request it from the server
                                        if (customer == null) {
                                            // Server request, retried through RetryWithDelay(10,
                                            // 5000). Errors hide the window.
                                            Observable<Response<UserResponse>> call = NewWebService.Companion.getInstance().getWebService()
                                                    .getUser(order.getCustomerId());
                                            // observeOn sits before retryWhen and subscribeOn, so
                                            // the request runs on io while each response reaches
                                            // onNext on the main thread.
                                            call.observeOn(AndroidSchedulers.mainThread())
                                                    .retryWhen(new RetryWithDelay(10, 5000))
                                                    .subscribeOn(Schedulers.io())
                                                    .subscribe(new Subscriber<Response<UserResponse>>() {
                                                        @Override
                                                        public void onCompleted() {

                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {
                                                            hideIfCurrent(orderIdentifier);
                                                        }

                                                        @Override
                                                        public void onNext(Response<UserResponse> userResponseResponse) {
                                                            // A response without a body, such as one with a
                                                            // non-successful HTTP status, hides the window
                                                            // without retrying.
                                                            if (userResponseResponse.body() == null) {
                                                                hideIfCurrent(orderIdentifier);
                                                                return;
                                                            }
                                                            Customer customer = userResponseResponse.body().getUser();
                                                            // Cached before the current check, so a later load
                                                            // for the same customer finds it locally even if
                                                            // this window was replaced.
                                                            DriverModuleImpl.INSTANCE.addCustomer(customer);

                                                            if (isCurrent(orderIdentifier)) {
                                                                showCustomer(customer);
                                                            }
                                                        }
                                                    });

                                        } else {
                                            // A local hit is shown right away on the main thread.
                                            showCustomer(customer);
                                        }
                                    }
                                });

                        if (order.getDistanceToCustomer() == -1) {
                            // showDistance also calls refreshMarker, so the map redraws the window
                            // once the distance is set, before the remaining fields below are
                            // filled.
                            showDistance((int) order.getDistanceToCustomer());
                        } else {
                            showDistance((int) order.getDistanceToCustomer());
                        }

                        // The bonus marker appears only for orders paid from PaymentSource.BONUS;
                        // a null source hides it.
                        bonusMarker.setVisibility((order.getPaymentSource() != null && order.getPaymentSource().equals(PaymentSource.BONUS)) ? View.VISIBLE : View.GONE);
                        sumIncreasedMarker.setImageResource(R.drawable.arrow_dark_red);
                        // The arrow appears only for orders whose cost was increased.
                        sumIncreasedMarker.setVisibility(order.isIncreasedCost() ? View.VISIBLE : View.GONE);

                        // With no source, the icon is made fully transparent rather than gone, so
                        // it keeps its space in the layout.
                        if (order.getFullOrderSource() != null) {
                            int fullOrderSource = 0;
                            switch (order.getFullOrderSource()) {
                                case ORDER_SOURCE_WEB:
                                    fullOrderSource = R.drawable.desktop_black;
                                    break;
                                case ORDER_SOURCE_DISPATCHER:
                                    fullOrderSource = R.drawable.dispatcher_black;
                                    break;
                                case ORDER_SOURCE_ANDROID:
                                    fullOrderSource = R.drawable.android_black;
                                    break;
                                case ORDER_SOURCE_IPHONE:
                                    fullOrderSource = R.drawable.ios_black;
                                    break;
                            }
                            // Alpha is reset to 255 because an earlier order without a source may
                            // have left it at 0.
                            sourceIcon.setImageAlpha(255);
                            sourceIcon.setImageResource(fullOrderSource);
                        } else {
                            sourceIcon.setImageAlpha(0);
                        }

                        // Orders by city show no distance and a taxometer label in place of a
                        // price.
                        if (order.isOrderByCity()) {
                            distanceWrapper.setVisibility(View.GONE);
                            distanceView.setVisibility(View.GONE);
                            distanceIcon.setVisibility(View.GONE);
                            costView.setText(DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_price_taxometr));
                        } else {
                            distanceWrapper.setVisibility(View.VISIBLE);
                            distanceView.setVisibility(View.VISIBLE);
                            distanceIcon.setVisibility(View.VISIBLE);
                            // The distance template receives getDistance as returned, without the
                            // division that showDistance applies.
                            distanceView.setText(String.format(DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_distance_template), order.getDistance()));
                            String price = CurrencyHelper.getInstance().formatCurrency(DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_price_template));
                            // The price is cast to int, which truncates it, e.g. 149.9 formats as
                            // 149 in the currency template.
                            costView.setText(String.format(price, (int) order.getPrice()));
                        }
                        immediateIcon.setVisibility(order.isUrgent() ? View.VISIBLE : View.GONE);
                        // Building and porch are appended only when at least one of them is
                        // non-empty; otherwise the plain address is shown.
                        String from = hasBuildingOrPorch(order.getSourceDestination()) ? formatAddress(order.getSourceDestination()) : order.getSourceDestination().getAddress();
                        addressFromView.setText(from);

                        String shortTo = "";
                        // The last destination is shown, and the icon letter follows the
                        // destination count, e.g. two destinations give icon c. An empty list
                        // leaves shortTo empty, which shows the in-city text.
                        int streetSize = order.getDestinations().size();
                        if (order.getDestinations().size() >= 1) {
                            StringBuilder to = new StringBuilder(order.getDestinations().get(order.getDestinations().size() - 1).getAddress());
                            shortTo = to.toString();
                            switch (streetSize) {
                                case 1:
                                    addressToIcon.setImageResource(R.drawable.b);
                                    break;
                                case 2:
                                    addressToIcon.setImageResource(R.drawable.c);
                                    break;
                                case 3:
                                    addressToIcon.setImageResource(R.drawable.d);
                                    break;
                                case 4:
                                    addressToIcon.setImageResource(R.drawable.e);
                                    break;
                            }
                        }

                        if (!hideLastAddress) {
                            addressToView.setVisibility(View.VISIBLE);
                            addressToView.setText(!shortTo.equals("") ? shortTo : DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_in_city_order));
                        } else {
                            addressToView.setVisibility(View.INVISIBLE);
                        }
                        // Made visible last, after all fields are set, which reverses the hiding
                        // done in getInfoWindow.
                        avatarView.setVisibility(View.VISIBLE);
                        addressFromView.setVisibility(View.VISIBLE);
                        addressToView.setVisibility(hideLastAddress ? View.INVISIBLE : View.VISIBLE);
                        addressToIcon.setVisibility(View.VISIBLE);
                        containerLayout.setVisibility(View.VISIBLE);
                        MyInfoWindowAdapter.this.timeContainer.setVisibility(View.VISIBLE);

                    }
                });


    }

    /**
     * Builds the address, then the building label and building, then the porch label and porch,
     * with a comma only when both are present. For example, address A, building 5 and porch 2 give
     * A, the building label, 5, a comma and space, the porch label and 2.
     */
    public final String formatAddress(Place place) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(place.getAddress());
        if (place.getBuilding() != null) {
            stringBuilder.append(DriverModuleImpl.INSTANCE.getString(R.string.fragment_user_orders_building)).append(place.getBuilding());
        }
        if (place.getPorch() != null) {
            if (place.getBuilding() != null) {
                stringBuilder.append(", ");
            }
            stringBuilder.append(DriverModuleImpl.INSTANCE.getString(R.string.fragment_user_orders_porch)).append(place.getPorch());
        }
        return stringBuilder.toString();
    }

    /**
     * Sets the name at once, while the avatar loads asynchronously. The default client image is
     * shown while loading, for an empty URI and on failure, and a successful load redraws the
     * window through refreshMarker.
     */
    public final void showCustomer(Customer object) {
        nameView.setText(object.getFullName());

        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnLoading(R.drawable.default_avatar_client)
                .showImageForEmptyUri(R.drawable.default_avatar_client)
                .showImageOnFail(R.drawable.default_avatar_client)
                .delayBeforeLoading(0)
                .considerExifParams(true)
                .build();
        loadImage(object.getAvatar(), options, avatarView, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                super.onLoadingComplete(imageUri, view, loadedImage);
                // Runs only on a successful load; the failure case shows the fallback image with
                // no redraw call here.
                refreshMarker();
            }
        });
    }

    /**
     * Thin wrapper over the shared ImageLoader instance; the listener receives the load callbacks.
     */
    public final void loadImage(String imageURL, DisplayImageOptions imageOptions, ImageView imageView, SimpleImageLoadingListener loadingListener) {
        ImageLoader.getInstance().displayImage(imageURL, imageView, imageOptions, loadingListener);
    }

    // Re-shows the info window so the map redraws it; isBusy keeps the order from being reloaded
    public final void refreshMarker() {
        // There is nothing to redraw before the first getInfoWindow call stores a marker.
        if (marker == null) return;

        // Set before marker.showInfoWindow() and cleared after it, so if getInfoWindow is invoked in
        // between it returns the filled view instead of resetting it.
        isBusy = true;

        marker.showInfoWindow();
        // Cleared right after, so the next getInfoWindow from a user tap starts a fresh load.
        isBusy = false;
    }

    public final boolean hasBuildingOrPorch(Place place) {
        // Null and empty strings both count as absent, e.g. porch "" and building "5" give true.
        return (place.getPorch() != null && !place.getPorch().equals("")) || (place.getBuilding() != null && !place.getBuilding().equals(""));
    }

    private boolean isCurrent(String orderIdentifier) {
        // Relies on each marker's title being its order identifier, as getInfoWindow assumes.
        return marker != null && orderIdentifier.equals(marker.getTitle());
    }

    /**
     * Used by every failure path, so an error for a replaced order leaves the newer window open.
     */
    private void hideIfCurrent(String orderIdentifier) {
        if (isCurrent(orderIdentifier)) {
            marker.hideInfoWindow();
        }
    }

    /**
     * Distance -1 means unknown and shows ???. Other values are divided by 1000, e.g. 2500 passes
     * 2.5 to the distance template. Ends with refreshMarker so the map redraws with the new text.
     */
    public final void showDistance(int distance) {
        if (distance != -1) {
            distanceToClientView.setText(String.format(DriverModuleImpl.INSTANCE.getString(R.string.fragment_order_details_distance_template), distance / 1000f));
        } else {
            distanceToClientView.setText("???");
        }

        refreshMarker();
    }


}
