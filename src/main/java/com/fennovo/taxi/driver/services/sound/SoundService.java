/*
 * Plays notification sounds and stores the notification settings that control them. Static setters
 * and getters use a private SharedPreferences file reached through the application context, so
 * callers need no service instance. The start methods enqueue an intent that carries a raw
 * resource id, a NotificationSound or a URL. onHandleWork decodes that intent on the worker thread
 * and posts playback to the main looper, where playResource or playUrl replaces the single static
 * MediaPlayer. The sound and ether-sound flags gate playback, but vibration depends only on its
 * own flag.
 */
package com.fennovo.taxi.driver.services.sound;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.fennovo.taxi.driver.TaxiApplication;

import java.io.IOException;

public class SoundService extends JobIntentService {

    /**
     * This one player is shared by every playback. Each new playback stops and releases the
     * previous player before replacing it. Because onHandleWork posts playback to the main thread,
     * the player is read and replaced there.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * Prefix for android.resource URIs that address a raw resource of the app package by its
     * numeric id, which is appended to it.
     */
    public final static String baseResourceUri = String.format("android.resource://%s/", "com.fennovo.taxi.driver");

    /**
     * Stores the sound as its enum ordinal under the type's key, so reordering the Sound constants
     * changes which sound a stored value selects.
     */
    public static void setSoundForType(NotificationSound notificationSound, Sound sound) {
        getPreferences().edit().putInt(notificationSound.getKey(), sound.ordinal()).apply();
    }

    public static void setSoundValue(int soundValue) {
        getPreferences().edit().putInt("key_notification_settings_sound_value", soundValue).apply();
    }

    public static void setAcceptEnabled(boolean acceptEnabled) {
        getPreferences().edit().putBoolean("key_notification_settings_accept_enabled", acceptEnabled).apply();
    }

    public static void setAutosnapSoundEnabled(boolean autosnapSoundEnabled) {
        getPreferences().edit().putBoolean("key_notification_settings_autpsnap_sound_enabled", autosnapSoundEnabled).apply();
    }

    public static void setChatSpeechEnabled(boolean chatSpeechEnabled) {
        getPreferences().edit().putBoolean("key_notification_settings_chat_speech_enabled", chatSpeechEnabled).apply();
    }

    public static void setEtherSoundEnabled(boolean etherSoundEnabled) {
        getPreferences().edit().putBoolean("key_notification_settings_ether_sound_enabled", etherSoundEnabled).apply();
    }

    public static void setSoundEnabled(boolean soundEnabled) {
        getPreferences().edit().putBoolean("key_notification_settings_sound_enabled", soundEnabled).apply();
    }

    public static void setSpeechEnabled(boolean speechEnabled) {
        getPreferences().edit().putBoolean("key_notification_settings_speech_enabled", speechEnabled).apply();
    }

    public static void setVibroEnabled(boolean vibroEnabled) {
        getPreferences().edit().putBoolean("key_notification_settings_vibro_enabled", vibroEnabled).apply();
    }

    /**
     * The value under this key is read back as an int whenever it is not a NotificationSound. All
     * three start methods use job id 1000, because JobIntentService needs one job id per service
     * class.
     */
    public static void startResourceSound(int resId, Context c){
        Intent taskIntent = new Intent("com.fennovo.taxi.driver.intent.SOUND_SERVICE");
        taskIntent.setPackage("com.fennovo.taxi.driver");
        taskIntent.putExtra("key_extra_sound_resource", resId);
        enqueueWork(c, SoundService.class, 1000, taskIntent);
    }

    /**
     * Uses the same extra key as startResourceSound; onHandleWork tells the two apart by the
     * value's type.
     */
    public static void startNotificationSound(NotificationSound notificationSound, Context c) {
        Intent taskIntent = new Intent("com.fennovo.taxi.driver.intent.SOUND_SERVICE");
        taskIntent.setPackage("com.fennovo.taxi.driver");
        taskIntent.putExtra("key_extra_sound_resource", notificationSound);
        enqueueWork(c, SoundService.class, 1000, taskIntent);
    }

    public static void startUrlSound(String url, Context c) {
        Intent taskIntent = new Intent("com.fennovo.taxi.driver.intent.SOUND_SERVICE");
        taskIntent.setPackage("com.fennovo.taxi.driver");
        taskIntent.putExtra("key_sound_url_resource", url);
        enqueueWork(c, SoundService.class, 1000, taskIntent);
    }

    public static MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public static Uri getResourceUri(int id) {
        return Uri.parse(baseResourceUri + id);
    }

    /**
     * When nothing is stored, falls back to the first entry of the type's sound list, then maps
     * the ordinal back through Sound.getSound. A type with a null or empty list throws
     * IllegalArgumentException before preferences are read.
     */
    public static Sound getSoundForType(NotificationSound notificationSound) {
        if (notificationSound.getSounds() == null || notificationSound.getSounds().size() == 0)
            throw new IllegalArgumentException("No sounds for type " + notificationSound.toString());
        Sound defSound = notificationSound.getSounds().get(0).getSound();
        return Sound.getSound(getPreferences().getInt(notificationSound.getKey(), defSound.ordinal()));
    }

    /**
     * Mode 0 is MODE_PRIVATE.
     */
    public static SharedPreferences getPreferences() {
        return TaxiApplication.getAppContext().getSharedPreferences("com.sharktaxi.user.settings.notification", 0);
    }

    /**
     * Defaults are 50 for the volume value and on for every flag below except vibration, which is
     * off.
     */
    public static int getSoundValue() {
        return getPreferences().getInt("key_notification_settings_sound_value", 50);
    }

    public static boolean isAcceptEnabled() {
        return getPreferences().getBoolean("key_notification_settings_accept_enabled", true);
    }

    public static boolean isAutosnapSoundEnabled() {
        return getPreferences().getBoolean("key_notification_settings_autpsnap_sound_enabled", true);
    }

    public static boolean isChatSpeechEnabled() {
        return getPreferences().getBoolean("key_notification_settings_chat_speech_enabled", true);
    }

    public static boolean isEtherSoundEnabled() {
        return getPreferences().getBoolean("key_notification_settings_ether_sound_enabled", true);
    }

    public static boolean isSoundEnabled() {
        return getPreferences().getBoolean("key_notification_settings_sound_enabled", true);
    }

    public static boolean isSpeechEnabled() {
        return getPreferences().getBoolean("key_notification_settings_speech_enabled", true);
    }

    public static boolean isVibroEnabled() {
        return getPreferences().getBoolean("key_notification_settings_vibro_enabled", false);
    }

    /**
     * Builds the URI from the raw id of the sound chosen for the type, so it throws just as
     * getSoundForType does for a type without sounds.
     */
    public static Uri getSoundUri(NotificationSound notificationSound) {
        Sound sound = getSoundForType(notificationSound);
        return Uri.parse(baseResourceUri + sound.getSoundRawId());
    }

    @Override
    public void onHandleWork(final Intent intent) {
        // Runs on the JobIntentService worker thread, and intents without extras are ignored.
        if (intent != null && intent.getExtras() != null) {
            try {
                int id = 0;
                NotificationSound notificationSound = null;
                String url = null;
                // Checks the resource key for a NotificationSound first, then the URL key, and
                // otherwise unboxes the resource key as an int. If that key is missing, the
                // unboxing throws and the catch below only logs it.
                if (intent.getExtras().get("key_extra_sound_resource") instanceof NotificationSound) {
                    notificationSound = (NotificationSound) intent.getExtras().get("key_extra_sound_resource");
                } else if (intent.getExtras().get("key_sound_url_resource") instanceof String) {
                    url = (String) intent.getExtras().get("key_sound_url_resource");
                } else {
                    id = (int) intent.getExtras().get("key_extra_sound_resource");
                }
                final NotificationSound mNotificationSound = notificationSound;
                final int finalId = id;
                final String finalUrl = url;

                // Posting to the main looper also makes MediaPlayer callbacks such as onPrepared
                // arrive there. The try covers only decoding and posting, so an exception inside
                // run, for example from getSoundForType, is thrown later on the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // A non-empty URL takes priority. Otherwise a NotificationSound is
                        // resolved to its currently chosen raw id at play time, and a plain id is
                        // played as given.
                        if (finalUrl != null && !finalUrl.isEmpty()) {
                            playUrl(finalUrl);

                        } else {
                            playResource(mNotificationSound != null ? getSoundForType(mNotificationSound).getSoundRawId() : finalId);
                        }
                    }
                });
            } catch (Exception e) {
                Log.i("SoundService", e.toString());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Also vibrates for 500 ms whenever vibration is on, even when sound is off.
     */
    public final void playResource(final int rawResourceId) {

        if (isSoundEnabled() && isEtherSoundEnabled()) {
            // stop throws IllegalStateException in player states that do not allow stopping. The
            // exception is only printed, and the player is released all the same.
            if (mediaPlayer != null) {
                try {
                    mediaPlayer.stop();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } finally {
                    mediaPlayer.release();
                }
            }

            // MediaPlayer.create prepares synchronously and returns null on failure; in that case
            // nothing plays and the field stays null.
            mediaPlayer = MediaPlayer.create(SoundService.this, rawResourceId);

            if (mediaPlayer != null) {
                if (isSoundEnabled() && isEtherSoundEnabled()) {
                    // Maps the setting v logarithmically as 1 - ln(100 - v) / ln(100). For v = 50,
                    // ln 50 / ln 100 is about 0.85, so the volume is about 0.15; v = 0 gives 0 and
                    // v = 99 gives 1.
                    float volume = (float) (1.0 - Math.log(100 - getSoundValue()) / Math.log(100));
                    mediaPlayer.setVolume(volume, volume);
                    mediaPlayer.start();
                }
            }
        }

        if (isVibroEnabled()) {
            Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            if (v != null) {
                v.vibrate(500);
            }
        }

    }

    /**
     * Preparation is asynchronous and playback starts in onPrepared, so this method returns before
     * any sound plays.
     */
    public final void playUrl(final String url) {

        if (isSoundEnabled() && isEtherSoundEnabled()) {
            if (mediaPlayer != null) {
                try {
                    mediaPlayer.stop();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } finally {
                    mediaPlayer.release();
                }
            }

            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // A later call may replace the static player while this one is still
                    // preparing, and only the current player starts. The flags are read again so
                    // that a setting changed during preparation still applies.
                    if (getMediaPlayer() == mp) {
                        if (isSoundEnabled() && isEtherSoundEnabled()) {
                            float volume = (float) (1.0 - Math.log(100 - getSoundValue()) / Math.log(100));
                            getMediaPlayer().setVolume(volume, volume);
                            getMediaPlayer().start();
                        }
                    }
                }
            });

            // Attributes are set before the data source and prepareAsync, because MediaPlayer
            // needs them before it is prepared.
            AudioAttributes attr = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_MEDIA).build();
            mediaPlayer.setAudioAttributes(attr);
            try {
                // If setDataSource throws IOException, prepareAsync is skipped and the unprepared
                // player stays in the field until the next call releases it.
                mediaPlayer.setDataSource(url);
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (isVibroEnabled()) {
            Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            if (v != null) {
                v.vibrate(500);
            }
        }

    }
}
