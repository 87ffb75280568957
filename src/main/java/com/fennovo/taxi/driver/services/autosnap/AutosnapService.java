package com.fennovo.taxi.driver.services.autosnap;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.dorrolor.domainmodule.model.Order;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.TaxiApplication;
import com.fennovo.taxi.driver.activity.LockScreenPopUpActivity;
import com.fennovo.taxi.driver.services.orders.events.AutosnapOrderUpdated;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Runs while the driver is online. An order the queue hands to the driver (AutosnapOrderUpdated
 * with an order) opens LockScreenPopUpActivity, which asks to accept or decline it; no second
 * popup opens while one is showing. It runs in the foreground, with a notification on the app's
 * channel. The flags live in one shared instance, so they are kept while the service is stopped.
 */
public class AutosnapService extends Service {

    /** How long an autosnap alert stays open, in ms. */
    private static final long RESTART_TIMEOUT = 15 * 1000;

    private static final int NOTIFICATION_ID = 7302;

    public static final Companion Companion = new Companion();

    private static final AutosnapService instance = new AutosnapService();

    /** The countdown of the alert on screen; a new alert replaces it. */
    public static CountDownTimer timer;

    private boolean showing;
    private boolean shouldRestart;

    public interface AutosnapAlertListener {
        void onAlertAccepted(Order order);

        void onAlertDismissed(Order order);
    }

    public static final class Companion {
        private Companion() {
        }

        public AutosnapService getInstance() {
            return instance;
        }
    }

    public static AutosnapService getInstance() {
        return instance;
    }

    public static long getRestartTimeout() {
        return RESTART_TIMEOUT;
    }

    public static CountDownTimer getTimer() {
        return timer;
    }

    public static void setTimer(CountDownTimer countDownTimer) {
        timer = countDownTimer;
    }

    public boolean isShowing() {
        return instance.showing;
    }

    public boolean getShowing() {
        return instance.showing;
    }

    public void setShowing(boolean showing) {
        instance.showing = showing;
    }

    public boolean shouldRestart() {
        return instance.shouldRestart;
    }

    public void setShouldRestart(boolean shouldRestart) {
        instance.shouldRestart = shouldRestart;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, ((TaxiApplication) getApplication()).channelId)
                .setSmallIcon(R.drawable.plavnik).setContentTitle(getString(R.string.app_name)).build());
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AutosnapOrderUpdated event) {
        Order order = event.getOrder();
        if (order == null || isShowing())
            return;

        setShowing(true);
        Intent intent = new Intent(this, LockScreenPopUpActivity.class);
        intent.putExtra("key_extra_order", order);
        intent.putExtra("key_extra_autosnap_from_background", !TaxiApplication.inForeground);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
