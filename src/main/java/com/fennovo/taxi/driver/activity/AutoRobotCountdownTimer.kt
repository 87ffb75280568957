/*
 * A timer whose finish stops the auto-accept sound, removes autoRobotView from the activity's
 * windowManager and clears it, so a repeated finish removes nothing. Ticks do nothing; it is built
 * with zero duration and interval.
 */
package com.fennovo.taxi.driver.activity

import android.os.CountDownTimer

import com.fennovo.taxi.driver.socket.SocketMessageHandler

class AutoRobotCountdownTimer : CountDownTimer(0, 0) {
    lateinit var activity: AuthorizedComponentActivity

    override fun onTick(millisUntilFinished: Long) = Unit

    override fun onFinish() {
        SocketMessageHandler.stopMediaPlayer()
        if (activity.autoRobotView != null) {
            activity.windowManager?.removeView(activity.autoRobotView)
            activity.autoRobotView = null
        }
    }
}
