/*
 * Shows one incoming order in a dialog over the lock screen with a looping alert sound, and lets
 * the driver accept or skip it through the web service. onPostCreate reads the order from the
 * intent extras and calls startAutosnap, which arms a 15-second timer that only silences the
 * sound, shows the dialog and plays the sound. The dialog's OK and cancel actions call the
 * listener's onAlertAccepted and onAlertDismissed. Each result handler of the two requests stops
 * the sound, clears the timer, clears AutosnapService's showing flag and finishes, sometimes after
 * opening HomeActivity. onCreate, onNewIntent and showAutosnapDialog set the showing flag, and
 * onStart leaves if it is false.
 */
package com.fennovo.taxi.driver.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fennovo.datamodule.event.OnFetchOrdersEvent;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.fennovo.datamodule.network.response.OrderResponse;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.StoreModel;
import com.fennovo.taxi.driver.dialogs.AutosnapDialogFragment;
import com.fennovo.taxi.driver.log.DebugLog;
import com.fennovo.taxi.driver.mvp.home.HomeActivity;
import com.fennovo.taxi.driver.network.NewWebService;
import com.fennovo.taxi.driver.network.RxUtils;
import com.fennovo.taxi.driver.services.SerializationService;
import com.fennovo.taxi.driver.services.autosnap.AutosnapService;
import com.fennovo.taxi.driver.services.orders.events.AutosnapEnded;
import com.fennovo.taxi.driver.services.sound.NotificationSound;
import com.fennovo.taxi.driver.services.sound.SoundService;
import com.fennovo.taxi.driver.services.user.AuthService;
import com.fennovo.taxi.driver.services.user.UserService;
import com.fennovo.taxi.driver.view.AlertDialogFragment;
import com.dorrolor.domainmodule.model.Location;
import com.dorrolor.domainmodule.model.Order;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LockScreenPopUpActivity extends BaseActivity {

    public Context context;
    public MediaPlayer mediaPlayer;

    public CompositeSubscription subscriptions;

    public AutosnapDialogFragment autosnapDialog;
    public final Handler handler = new Handler();
    /**
     * Set by showAutosnapDialog. onEvent compares it with the ended order's id, so an
     * AutosnapEnded for another order leaves this screen open.
     */
    public String orderId = "";
    public final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            releaseMediaPlayer();
        }
    };

    public final void startAutosnap(List<Order> orderList) {
        DebugLog.log("Autosnap");
        // 15 * 1000 = 15000 ms. When it fires, only the sound is released; the dialog stays until
        // the driver acts or the order ends.
        handler.postDelayed(timeoutRunnable, 15 * 1000);
        // Only the first entry is used; onPostCreate builds the list with exactly one order. If
        // that entry is null, showAutosnapDialog returns without a dialog, but the timer is armed
        // and the sound below still starts.
        showAutosnapDialog(orderList.get(0), new AutosnapService.AutosnapAlertListener() {
            @Override
            public void onAlertAccepted(Order order) {
                DebugLog.log("Autosnap order = " + order.toString());
                // Without a subscription container no request is sent and the dialog stays as it
                // is.
                if (subscriptions != null) {
                    // The request runs on the io scheduler and results come back on the main
                    // thread, because every handler touches views, fragments or activities.
                    subscriptions.add(NewWebService.Companion.getInstance().getWebService().acceptOrder(order.getId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Response<OrderResponse>>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable error) {
                                    // A failed accept shows the error text, if any, and then falls
                                    // back to skipping the order, so the driver ends up on the
                                    // skip path.
                                    if (!TextUtils.isEmpty(error.getMessage())) {
                                        Toast.makeText(LockScreenPopUpActivity.this, error.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                    onAlertDismissed(order);
                                }

                                @Override
                                public void onNext(Response<OrderResponse> response) {
                                    OrderResponse responseBody = response.body();
                                    // The outcome is chosen by the body's code: 0 is an accepted
                                    // order, 3099 closes without accepting, and any other code
                                    // shows the message and then skips the order.
                                    if (responseBody.getCode() == 0) {
                                        // Shadows the listener's order with the server's copy,
                                        // which is the one stored and passed to HomeActivity.
                                        Order order = responseBody.getOrder();
                                        if (order != null) {
                                            // The two saved taximeter files are deleted only when
                                            // the order is both a taximeter and a city order.
                                            if (order.isOrderByTaximeter() && order.isOrderByCity()) {
                                                SerializationService.getInstance().deleteFile(LockScreenPopUpActivity.this, "event_num");
                                                SerializationService.getInstance().deleteFile(LockScreenPopUpActivity.this, "file_last_taximeter");
                                            }
                                            UserService.getInstance().setPhoneDate(new Date().getTime());
                                            StoreModel.INSTANCE.replaceCurrentOrder(order);
                                            if (SoundService.isAcceptEnabled()) {
                                                if (context != null) {
                                                    SoundService.startResourceSound(R.raw.accepted, context);
                                                }
                                            }
                                            // Copies the last stored current location into the
                                            // entry for the order's start point.
                                            Location myLocation = (Location) SerializationService.getInstance().deserialize("file_reference_current_location");
                                            SerializationService.getInstance().serialize("cur_loc_onOrder_start_file", myLocation);
                                            launchHomeWithOrder(order);
                                        }
                                        // Reached even when the server returned no order, so the
                                        // dialog then closes without opening HomeActivity.
                                        releaseMediaPlayer();
                                        handler.removeCallbacks(timeoutRunnable);
                                        AutosnapService.Companion.getInstance().setShowing(false);
                                        // The isFinishing guard keeps a late response from
                                        // removing the fragment or finishing twice.
                                        // commitAllowingStateLoss lets the removal go through
                                        // after the state is saved.
                                        if (!isFinishing()) {
                                            getSupportFragmentManager().beginTransaction()
                                                    .remove(autosnapDialog)
                                                    .commitAllowingStateLoss();
                                            finish();
                                        }
                                    } else if (responseBody.getCode() == 3099) {
                                        releaseMediaPlayer();
                                        handler.removeCallbacks(timeoutRunnable);
                                        // The extra defaults to true, so an intent without it is
                                        // handled as a background launch. A foreground launch only
                                        // dismisses the dialog; a background one opens
                                        // HomeActivity with the server message when a token
                                        // exists.
                                        if (!getIntent().getBooleanExtra("key_extra_autosnap_from_background", true)) {
                                            autosnapDialog.dismissAllowingStateLoss();
                                        } else {
                                            if (!TextUtils.isEmpty(AuthService.getInstance().getToken())) {
                                                Intent intent = new Intent(LockScreenPopUpActivity.this, HomeActivity.class);
                                                intent.putExtra("autosnapped_order_already_accepted", true);
                                                intent.putExtra("autosnap_error_message", responseBody.getMessage());
                                                startActivity(intent);
                                            }
                                        }
                                        AutosnapService.Companion.getInstance().setShowing(false);
                                        if (!isFinishing()) {
                                            getSupportFragmentManager().beginTransaction()
                                                    .remove(autosnapDialog)
                                                    .commitAllowingStateLoss();
                                            finish();
                                        }
                                    } else {
                                        // Another code shows the server message, if any, and then
                                        // sends a skip request for the same order.
                                        if (!TextUtils.isEmpty(responseBody.getMessage())) {
                                            Toast.makeText(LockScreenPopUpActivity.this, responseBody.getMessage(), Toast.LENGTH_LONG).show();
                                        }
                                        onAlertDismissed(order);
                                    }
                                }
                            })
                    );
                }
            }

            @Override
            public void onAlertDismissed(Order order) {
                DebugLog.log("Autosnap");
                if (subscriptions != null) {
                    subscriptions.add(NewWebService.Companion.getInstance().getWebService().skipOrderFromQueue(order.getId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Response<BaseResponse>>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable error) {
                                    // On a network error the order is not removed from StoreModel,
                                    // but the screen is still closed so the driver is not stuck on
                                    // it.
                                    releaseMediaPlayer();
                                    handler.removeCallbacks(timeoutRunnable);
                                    if (!getIntent().getBooleanExtra("key_extra_autosnap_from_background", true)) {
                                        autosnapDialog.dismissAllowingStateLoss();
                                    } else {
                                        if (!TextUtils.isEmpty(AuthService.getInstance().getToken())) {
                                            Intent intent = new Intent(LockScreenPopUpActivity.this, HomeActivity.class);
                                            startActivity(intent);
                                        }
                                    }
                                    AutosnapService.Companion.getInstance().setShowing(false);
                                    if (!isFinishing()) {
                                        getSupportFragmentManager().beginTransaction()
                                                .remove(autosnapDialog)
                                                .commitAllowingStateLoss();
                                        finish();
                                    }
                                }

                                @Override
                                public void onNext(Response<BaseResponse> response) {
                                    // Runs for any HTTP response without checking its body, so the
                                    // order is dropped from the local store even if the server
                                    // reported a failure code.
                                    StoreModel.INSTANCE.removeOrder(order);
                                    releaseMediaPlayer();
                                    handler.removeCallbacks(timeoutRunnable);
                                    if (!getIntent().getBooleanExtra("key_extra_autosnap_from_background", true)) {
                                        autosnapDialog.dismissAllowingStateLoss();
                                    } else {
                                        if (!TextUtils.isEmpty(AuthService.getInstance().getToken())) {
                                            Intent intent = new Intent(LockScreenPopUpActivity.this, HomeActivity.class);
                                            startActivity(intent);
                                        }
                                    }
                                    AutosnapService.Companion.getInstance().setShowing(false);
                                    if (!isFinishing()) {
                                        getSupportFragmentManager().beginTransaction()
                                                .remove(autosnapDialog)
                                                .commitAllowingStateLoss();
                                        finish();
                                    }
                                }
                            })
                    );
                }
            }
        });

        // Same as startAutosnapAccept's player logic: it plays only when both sound settings allow
        // it.
        try {
            if (mediaPlayer != null) {
                if (SoundService.isAutosnapSoundEnabled() && SoundService.isSoundEnabled()) {
                    // Volume is 1 − ln(100 − v)/ln(100), with v the sound setting. For example, v
                    // = 90 gives 0.5 and v = 50 gives about 0.15.
                    float log = (float) (1 - (Math.log(100 - SoundService.getSoundValue()) / Math.log(100)));
                    mediaPlayer.setVolume(log, log);
                    mediaPlayer.setLooping(true);
                    mediaPlayer.start();
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public final void launchHomeWithOrder(Order order) {
        Intent intent = new Intent(this, HomeActivity.class);
        // REORDER_TO_FRONT brings an existing HomeActivity forward instead of stacking a new one.
        // The order is passed under two extra keys that the receiver reads separately.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("key_extra_order", order);
        intent.putExtra("KEY_EXTRA_AUTOSNAPPED_ORDER", order);
        startActivity(intent);
    }

    public void showAutosnapDialog(Order order, AutosnapService.AutosnapAlertListener completion) {
        // A null order leaves the dialog, the orderId and the showing flag unchanged.
        if (order == null) {
            return;
        }
        orderId = order.id;
        autosnapDialog = new AutosnapDialogFragment();
        Bundle bundle = new Bundle();
        // The order goes in as a fragment argument, so the dialog can still read it if the
        // fragment is recreated.
        bundle.putSerializable("key_extra_order", order);
        autosnapDialog.setArguments(bundle);
        autosnapDialog.setCancelable(false);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // show() commits the transaction; the source icon and both actions are set afterwards on
        // the same fragment object.
        autosnapDialog.show(ft, "autosnap");
        autosnapDialog.setOrderSourceIcon(order.getFullOrderSource(),
                order.getExtendedOrderSource());
        autosnapDialog.setOkAction(new AlertDialogFragment.Runnable() {
            @Override
            public void run() {
                super.run();
                completion.onAlertAccepted(order);
            }
        });
        autosnapDialog.setCancelAction(new AlertDialogFragment.Runnable() {
            @Override
            public void run() {
                // Only the cancel action checks the listener for null; the OK action calls it
                // directly.
                if (completion != null) {
                    completion.onAlertDismissed(order);
                }
            }
        });
        // Marks the dialog as on screen; onStart and other parts of the app read this flag.
        AutosnapService.Companion.getInstance().setShowing(true);
    }

    public final void releaseMediaPlayer() {
        try {
            // Stops only a playing player, then releases it and clears the field, so repeated
            // calls from the timer, handlers and onDestroy are harmless.
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttachedToWindow() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        // Without a true screen_off extra the window also wakes the screen and keeps it on while
        // shown. With it, the window only shows above the lock screen.
        if (!getIntent().getBooleanExtra("screen_off", false)) {
            window.addFlags(
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                            WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Gives this instance a fresh subscription container; onDestroy unsubscribes it so pending
        // requests stop calling back.
        subscriptions = RxUtils.renew(subscriptions);

        // Set before onStart runs, so onStart's showing check passes on a normal launch.
        AutosnapService.Companion.getInstance().setShowing(true);

        setContentView(R.layout.activity_autosnap_lock);

        getSupportActionBar().hide();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        context = this;
        // The player is created only on first creation; after a recreation onNewIntent is the only
        // place that recreates it.
        if (savedInstanceState == null) {
            mediaPlayer = MediaPlayer.create(this, SoundService.getSoundUri(NotificationSound.NEW_ORDER));
        }
    }

    @Override
    public void onDestroy() {
        AutosnapService.Companion.getInstance().setShowing(false);
        releaseMediaPlayer();

        RxUtils.unsubscribe(subscriptions);
        handler.removeCallbacks(timeoutRunnable);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(AutosnapEnded event) {
        // Asks for an order refresh on every AutosnapEnded, whether or not it matches this
        // screen's order.
        EventBus.getDefault().post(new OnFetchOrdersEvent("event.message"));
        // getOrderId() must not be null, since equals is called on it.
        if (event.getOrderId().equals(orderId)) {
            AutosnapService.Companion.getInstance().setShowing(false);
            Intent intent = new Intent(this, HomeActivity.class);
            // commit() throws if the activity has already saved its state, unlike the
            // commitAllowingStateLoss used by the response handlers.
            getSupportFragmentManager().beginTransaction()
                    .remove(autosnapDialog)
                    .commit();
            finish();

            // The HomeActivity intent is started after finish(); REORDER_TO_FRONT reuses a running
            // HomeActivity.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent's extras are not read: the current dialog and order stay, and only the
        // flag and the player are restored.
        AutosnapService.Companion.getInstance().setShowing(true);
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(LockScreenPopUpActivity.this, SoundService.getSoundUri(NotificationSound.NEW_ORDER));
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        try {
            if (bundle != null) {
                // A wrong-type extra throws ClassCastException, which the catch below turns into
                // finish(). A missing key gives null, which passes through as a one-element list
                // holding null.
                Order orders = (Order) bundle.getSerializable("key_extra_order");
                List<Order> orderList = new ArrayList<>();
                orderList.add(orders);
                startAutosnap(orderList);
            } else {
                DebugLog.log("Autosnap bundle = null");
                finish();
            }
        } catch (Exception e) {
            DebugLog.log("Autosnap bundle = null");
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // After this finish() the showing check below still runs and may start HomeActivity and
        // call finish() again.
        if (TextUtils.isEmpty(AuthService.getInstance().getToken())) {
            finish();
        }

        // A cleared flag means another path has already ended the autosnap, so HomeActivity is
        // opened and this screen closes.
        if (!AutosnapService.Companion.getInstance().isShowing()){
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            finish();
        }
    }

}
