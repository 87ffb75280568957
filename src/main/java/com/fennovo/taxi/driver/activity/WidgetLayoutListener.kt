/*
 * A one-shot layout listener. After the first layout pass it unregisters itself and sets the
 * activity's widgetX to touchPoint.x minus the widget's measured width, the x that
 * WidgetTouchListener snaps to. Example: 1080 minus 200 gives 880.
 */
package com.fennovo.taxi.driver.activity

import android.graphics.Point
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

class WidgetLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
    lateinit var widgetView: RelativeLayout
    lateinit var activity: AuthorizedComponentActivity
    lateinit var touchPoint: Point

    override fun onGlobalLayout() {
        // Removed before anything else, since layout passes repeat and the value is needed only
        // once.
        widgetView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val measuredWidth: Int = widgetView.measuredWidth
        activity.widgetX = touchPoint.x - measuredWidth
    }
}
