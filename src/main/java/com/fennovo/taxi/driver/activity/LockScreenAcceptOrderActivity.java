/*
 * Shows an auto-accept dialog over the lock screen, plays a looping sound, and closes itself when
 * the dialog's accept action runs or an AutoAcceptEnded event arrives. onCreate prepares the
 * MediaPlayer, and onPostCreate calls startAutosnapAccept, which arms a timer, shows the dialog
 * and starts playback. The timer, the dismiss path and onDestroy all go through
 * releaseMediaPlayer, which nulls the shared field so later calls do nothing. A missing auth token
 * makes onStart finish the activity.
 */
package com.fennovo.taxi.driver.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.dialogs.AutosnapAcceptOrderDialogFragment;
import com.fennovo.taxi.driver.network.RxUtils;
import com.fennovo.taxi.driver.services.autosnap.AutosnapService;
import com.fennovo.taxi.driver.services.orders.events.AutoAcceptEnded;
import com.fennovo.taxi.driver.services.sound.SoundService;
import com.fennovo.taxi.driver.services.user.AuthService;
import com.fennovo.taxi.driver.services.user.UserService;
import com.fennovo.taxi.driver.view.AlertDialogFragment;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

import rx.subscriptions.CompositeSubscription;

public class LockScreenAcceptOrderActivity extends BaseActivity {

    public MediaPlayer mediaPlayer;

    public AutosnapAcceptOrderDialogFragment autosnapDialog;
    public CompositeSubscription subscriptions;

    /**
     * In milliseconds: 150000 is 150 seconds. It is public, static and mutable, so any change
     * affects every later instance.
     */
    public static int autoAcceptDelay = 150000;

    public Handler handler = new Handler();
    /**
     * On timeout only the sound is stopped and released; the dialog stays open until the driver
     * accepts or the event arrives.
     */
    public final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            releaseMediaPlayer();
        }
    };

    public final void startAutosnapAccept() {

        // Armed before the dialog is shown; the dismiss path and onDestroy remove it so it cannot
        // fire after the activity is gone.
        handler.postDelayed(timeoutRunnable, autoAcceptDelay);

        showAutosnapAcceptDialog(new AutosnapAcceptAlertListener() {
            @Override
            public void onDismiss() {
                releaseMediaPlayer();

                // Records the phone time of the accept before the activity closes.
                UserService.getInstance().setPhoneDate(new Date().getTime());
                handler.removeCallbacks(timeoutRunnable);
                AutosnapService.Companion.getInstance().setShowing(false);
                // Skips the fragment removal and finish when the activity is already closing, so a
                // second dismissal does nothing. commitAllowingStateLoss lets the removal run
                // after state has been saved.
                if (!isFinishing()) {
                    getSupportFragmentManager().beginTransaction()
                            .remove(autosnapDialog)
                            .commitAllowingStateLoss();
                    finish();
                }
            }
        });

        try {
            if (mediaPlayer != null) {
                // Plays only when both the autosnap sound and sound in general are enabled;
                // otherwise the prepared player stays idle until released.
                if (SoundService.isAutosnapSoundEnabled() && SoundService.isSoundEnabled()) {
                    // Maps the sound setting to a logarithmic volume of 1 − ln(100 − v)/ln(100).
                    // For example, v = 90 gives 1 − ln10/ln100 = 0.5, v = 50 gives about 0.15, and
                    // v = 0 gives 0.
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

    public void showAutosnapAcceptDialog(AutosnapAcceptAlertListener completion) {
        autosnapDialog = new AutosnapAcceptOrderDialogFragment();
        autosnapDialog.setCancelable(false);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // show() commits the transaction itself; the accept action is attached afterwards on the
        // same fragment object.
        autosnapDialog.show(ft, "autosnapAccept");
        autosnapDialog.setAcceptAction(new AlertDialogFragment.Runnable() {
            @Override
            public void run() {
                super.run();
                completion.onDismiss();
            }
        });
    }

    public final void releaseMediaPlayer() {
        try {
            // Only a playing player is stopped. Any created player is released and the field
            // cleared.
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

    /**
     * Sticky delivery means an AutoAcceptEnded posted before this activity subscribes is still
     * received once it subscribes.
     */
    @Subscribe(sticky = true)
    public void onEvent(AutoAcceptEnded event) {

        // Uses commit(), which throws if the activity has already saved its state, unlike the
        // dismiss path.
        getSupportFragmentManager().beginTransaction()
                .remove(autosnapDialog)
                .commit();
        finish();
    }

    @Override
    public void onAttachedToWindow() {
        // Lets the window appear above the keyguard, dismiss it and wake the screen, so the dialog
        // is visible on a locked phone.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        subscriptions = RxUtils.renew(subscriptions);

        setContentView(R.layout.activity_autosnap_lock);

        getSupportActionBar().hide();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The player is created only on first creation. After a recreation the field is null, so
        // no sound plays unless onNewIntent creates one.
        if (savedInstanceState == null) {
            mediaPlayer = MediaPlayer.create(this, SoundService.getResourceUri(R.raw.accepted));
        }
    }

    @Override
    public void onDestroy() {
        AutosnapService.Companion.getInstance().setShowing(false);
        // Also releases the player if the dialog was never dismissed, which stops a looping sound
        // that would outlive the activity.
        releaseMediaPlayer();

        RxUtils.unsubscribe(subscriptions);
        handler.removeCallbacks(timeoutRunnable);
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Recreates the player only if it was released, so a new intent never starts a second
        // player.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, SoundService.getResourceUri(R.raw.accepted));
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate and any state restore, so the dialog and sound start only once the
        // activity is set up.
        startAutosnapAccept();
    }

    @Override
    public void onStart() {
        super.onStart();
        // An empty or missing token means the driver is not signed in, so the screen closes before
        // any accept can be made.
        if (TextUtils.isEmpty(AuthService.getInstance().getToken())) {
            finish();
        }
    }

}
