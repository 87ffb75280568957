/*
 * A frame layout that consumes the Back key when it goes down, logging it, and passes every other
 * key event to normal dispatch.
 */
package com.fennovo.taxi.driver.activity

import android.util.Log
import android.view.KeyEvent
import android.widget.FrameLayout

class AutoRobotInterceptorLayout : FrameLayout(null) {
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                Log.v("Autosnap", "BACK Button Pressed")
                return true
            }
        }

        return super.dispatchKeyEvent(event)
    }
}
