/*
 * A click handler that stops the auto-accept sound and dismisses and drops the autosnap dialog of
 * the assigned activity; activity must be set before the first click.
 */
package com.fennovo.taxi.driver.activity

import android.view.View

import com.fennovo.taxi.driver.socket.SocketMessageHandler

class AutoRobotClickHandler : (View) -> Unit {
    lateinit var activity: AuthorizedComponentActivity

    private fun handleAutoRobotClick(view: View) {
        SocketMessageHandler.stopMediaPlayer()
        activity.destroyAutosnapDialog()
    }

    override fun invoke(view: View) {
        handleAutoRobotClick(view)
    }
}
