/*
 * Speaks the text passed in a start intent through Android TextToSpeech, then stops itself.
 * onCreate starts the engine asynchronously. onStartCommand stores the message and reshapes it
 * when a number runs straight into a letter. It speaks at once only if onInit has already marked
 * the engine ready; otherwise onInit speaks the stored text. The utterance listener ends the
 * service when speech finishes or fails, and an engine or language failure plays the new-order
 * notification sound instead.
 */
package com.fennovo.taxi.driver.services.sound

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.os.Vibrator
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import androidx.core.app.JobIntentService
import com.fennovo.taxi.driver.modules.localization.TaxiLocaleProvider
import java.util.Locale
import java.util.regex.Pattern

class TtsService : JobIntentService(), TextToSpeech.OnInitListener {
    private var tts: TextToSpeech? = null
    private var message: String? = null
    private var context: Context? = null
    /** Set once the engine has started with a usable language; later starts speak at once. */
    private var ready = false

    /**
     * Any code other than en, ru or uk falls back to Russian, and only Ukrainian also sets a
     * country (UA).
     */
    private fun resolveLocale(): Locale {
        return when (TaxiLocaleProvider().language) {
            "en" -> Locale("en")
            "ru" -> Locale("ru")
            "uk" -> Locale("uk", "UA")
            else -> Locale("ru")
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Engine setup is asynchronous. onInit runs later and speaks whatever message
        // onStartCommand stored by then; a start after that speaks its own message.
        tts = TextToSpeech(this, this)
        // Kept so onInit can hand a Context to SoundService for the fallback sound.
        this.context = this
        tts?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onDone(utteranceId: String) {
                // stopSelf without a start id ends the whole service once the current utterance
                // finishes.
                stopSelf()
            }

            override fun onError(utteranceId: String) {
                stopSelf()
            }

            override fun onStart(utteranceId: String) {
            }

        })
    }

    override fun onDestroy() {
        tts?.let { tts ->
            tts.stop()
            tts.shutdown()
        }
        super.onDestroy()
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            val locale = resolveLocale()
            val result = tts!!.setLanguage(locale)
            // Either language failure plays the new-order sound in place of speech and stops the
            // service; ready stays false.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "Извините, этот язык не поддерживается")
                this.context?.let { SoundService.startNotificationSound(NotificationSound.NEW_ORDER, it) }
                stopSelf()
            } else {
                ready = true
                // The utterance id lets the listener hear when speech ends.
                tts?.speak(message, TextToSpeech.QUEUE_FLUSH, null, "message")
                if (SoundService.isVibroEnabled()) {
                    val v = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    v.vibrate(500)
                }
            }
        } else {
            Log.e("TTS", "Ошибка!")
            this.context?.let { SoundService.startNotificationSound(NotificationSound.NEW_ORDER, it) }
            stopSelf()
        }
    }

    override fun onHandleWork(intent: Intent) {
        TODO("not implemented")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (tts != null && intent != null) {
            // A later start replaces the stored message, so if several arrive before onInit, only
            // the newest is spoken.
            message = intent.extras?.getString("key_extra_message")

            // Finds the first digits followed directly by a letter: in "Order 12abc street" the
            // match "12a" ends at 9, so the text splits at 8 and becomes Order 12 "abc street".
            val p = Pattern.compile("\\d+\\p{L}")
            val m = p.matcher(message ?: "")
            if (m.find()) {
                val newMsg1 = message?.substring(0, m.end() - 1)
                val newMsg2 = message?.substring(m.end() - 1)
                // quote the text that starts at the letter following the first number
                message = "$newMsg1 \"$newMsg2\"."
            }
            if (ready) tts?.speak(message, TextToSpeech.QUEUE_FLUSH, null, "message")

            // Vibration does not wait for readiness, so it also runs on a start whose speech is
            // left to onInit.
            if (SoundService.isVibroEnabled()) {
                val v = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                v.vibrate(500)
            }

       } else {
            // Without an engine or an intent, the stored text is cleared.
            message = ""
        }
        return Service.START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }
}
