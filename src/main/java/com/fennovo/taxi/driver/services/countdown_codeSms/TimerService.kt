/*
 * Runs a one-minute countdown that broadcasts the remaining time every second and sends a finish
 * broadcast at the end. While the countdown runs, it keeps "key_resend_code_showing" true in
 * private preferences. The timer is built once in onCreate and started in onStartCommand. The flag
 * is set to false again on finish or in onDestroy, and on finish the service stops itself.
 */
package com.fennovo.taxi.driver.services.countdown_codeSms

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.CountDownTimer
import android.os.IBinder
import java.util.concurrent.TimeUnit

class TimerService : Service() {

    /**
     * Built in onCreate, so onStartCommand and onDestroy both depend on it already being set.
     */
    private lateinit var timer: CountDownTimer
    private val finishedIntent = Intent("com.fennovo.taxi.driver.ACTION_FINISHED")
    private val tickIntent = Intent("com.fennovo.taxi.driver.ACTION_TICK")

    override fun onCreate() {
        this.timer = createTimer()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() { timer.cancel(); prefs().edit().putBoolean("key_resend_code_showing", false).apply() }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        timer.start()

        prefs().edit().putBoolean("key_resend_code_showing", true).apply()

        // If the process is killed, the service is not recreated, so the countdown does not
        // resume.
        return START_NOT_STICKY
    }


    private fun createTimer(): CountDownTimer = object : CountDownTimer(ONE_MINUTE_MILLIS, ONE_SECOND_MILLIS){
        override fun onTick(millisUntilFinished: Long) {
            // The same Intent is reused, and each tick overwrites "timeLeft" with the milliseconds
            // left, counting down from about 60000 in one-second steps.
            tickIntent.putExtra("timeLeft", millisUntilFinished)
            sendBroadcast(tickIntent)
        }

        override fun onFinish() {
            // The flag is cleared before the broadcast, so receivers of the finish event read
            // false.
            prefs().edit().putBoolean("key_resend_code_showing", false).apply()

            sendBroadcast(finishedIntent)
            // This leads to onDestroy, which cancels the finished timer and writes false once
            // more.
            stopSelf()
        }
    }

    private fun prefs(): SharedPreferences
            = getSharedPreferences("com.sharktaxi.user.settings.resend_code", Context.MODE_PRIVATE)

    companion object {
        private val ONE_SECOND_MILLIS = TimeUnit.SECONDS.toMillis(1)
        private val ONE_MINUTE_MILLIS = TimeUnit.MINUTES.toMillis(1)
    }
}
