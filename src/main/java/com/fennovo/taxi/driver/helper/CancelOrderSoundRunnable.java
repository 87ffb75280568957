/*
 * Plays the cancel-order sound twice per run: once through SoundService directly, and once by
 * starting the sound service by explicit action and package. When the helper's fragment is
 * visible, the runnable posts itself again on the helper's handler. Both fields are set by the
 * code that posts the runnable.
 */
package com.fennovo.taxi.driver.helper;

import android.app.Activity;
import android.content.Intent;

import com.fennovo.taxi.driver.services.sound.NotificationSound;
import com.fennovo.taxi.driver.services.sound.SoundService;

/**
 * Plays the cancel order sound and repeats every 2 seconds while the helper's fragment is visible.
 */
class CancelOrderSoundRunnable implements Runnable {
    /**
     * A null activity skips both sound calls, but the repeat check still runs.
     */
    public Activity activity;
    /**
     * Must be non-null, because the fragment and handler are read from it on every run.
     */
    public AlertDialogHelper helper;

    @Override
    public void run() {
        if (activity != null) {
            SoundService.startNotificationSound(NotificationSound.CANCEL_ORDER, activity);
        }

        // Setting the package makes the intent explicit to this app, as startService requires for
        // implicit actions on newer Android versions.
        final Intent intent = new Intent("com.fennovo.taxi.driver.intent.SOUND_SERVICE");
        intent.putExtra("key_extra_sound_resource", NotificationSound.CANCEL_ORDER);
        intent.setPackage("com.fennovo.taxi.driver");

        if (activity != null) {
            activity.startService(intent);
        }

        // Repeats stop once the fragment is null or no longer visible. After that, the runnable
        // must be posted again to restart the sound.
        if ((AlertDialogHelper.getFragment(helper) != null) && AlertDialogHelper.getFragment(helper).isVisible()) {
            AlertDialogHelper.getHandler(helper).postDelayed(this, 2000L);
        }
    }
}
