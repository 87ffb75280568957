/*
 * Drags the floating overlay widget, reveals its main layout after a long press, and on release
 * snaps it to x 0 or to the activity's widgetX. A short tap while the app is in the background
 * brings HomeActivity to the front. Every piece of state it changes lives in the activity: layout
 * params, bounds, the handler with its two runnables, and the sub-layouts. The activity must be
 * assigned before the first touch. Offsets use raw screen coordinates against the params saved on
 * ACTION_DOWN, so moving the window under the finger does not skew them.
 */
package com.fennovo.taxi.driver.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.mvp.home.HomeActivity

class WidgetTouchListener : View.OnTouchListener {
    /**
     * The window position and raw finger position at touch-down, the base for every move offset.
     */
    private var startParamX: Int = 0
    private var startParamY: Int = 0
    private var touchStartRawX: Float = 0.0F
    private var touchStartRawY: Float = 0.0F
    lateinit var activity: AuthorizedComponentActivity

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                activity.widgetBounds = Rect(view.left, view.top, view.right, view.bottom)

                // First stage of the long press: after the tap timeout, showDelayRunnable posts
                // the reveal for the rest of longPressDelay.
                activity.handler.postDelayed(
                    activity.showDelayRunnable,
                    ViewConfiguration.getTapTimeout().toLong()
                )

                startParamX = activity.widgetLayoutParams?.x ?: 0
                startParamY = activity.widgetLayoutParams?.y ?: 0
                touchStartRawX = motionEvent.rawX
                touchStartRawY = motionEvent.rawY
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val rect = activity.widgetBounds
                // Staying inside the bounds captured on ACTION_DOWN keeps the pending reveal, and
                // leaving them cancels both stages. Either way the window still follows the
                // finger.
                if (rect != null && rect.contains(
                        view.left + motionEvent.x.toInt(),
                        view.top + motionEvent.y.toInt()
                    )
                ) {

                } else {
                    activity.handler.removeCallbacks(activity.showViewRunnable)
                    activity.handler.removeCallbacks(activity.showDelayRunnable)
                }
                // Example: down at rawX 300 with params x 20, finger now at 340, gives an offset
                // of 40 and a new x of 60.
                val angleX = Math.round(motionEvent.rawX - touchStartRawX)
                val angleY = Math.round(motionEvent.rawY - touchStartRawY)
                activity.widgetLayoutParams?.x = startParamX + angleX
                activity.widgetLayoutParams?.y = startParamY + angleY
                // All sub-layouts are hidden while the widget moves.
                activity.widgetMainLayout?.visibility = View.GONE
                activity.widgetSecondaryLayout?.visibility = View.GONE
                activity.widgetTopLayout?.visibility = View.GONE
                activity.widgetBottomLayout?.visibility = View.GONE
                activity.overlayWindowManager?.updateViewLayout(activity.widgetView, activity.widgetLayoutParams)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Release or cancel always drops a pending reveal.
                activity.handler.removeCallbacks(activity.showViewRunnable)
                activity.handler.removeCallbacks(activity.showDelayRunnable)


                if (motionEvent.action == MotionEvent.ACTION_UP && !TaxiApplication.inForeground) {
                    val differenceX = motionEvent.rawX - touchStartRawX
                    val differenceY = motionEvent.rawY - touchStartRawY

                    // A tap means under 5 pixels of travel on both axes, only on a real ACTION_UP
                    // and only while the app is in the background. REORDER_TO_FRONT brings an
                    // existing Home instance forward.
                    if (Math.abs(differenceX) < 5 && Math.abs(differenceY) < 5) {
                        val intent = Intent(activity.baseContext, HomeActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        activity.startActivity(intent)
                    }
                }


                // Example: with widgetX 880 the midpoint is 440, so a release at x 500 snaps to
                // 880 and one at x 300 snaps to 0.
                val middle: Int = activity.widgetX / 2
                val x = if ((activity.widgetLayoutParams?.x ?: 0) >= middle) {
                    activity.widgetX.toFloat()
                } else {
                    0f
                }
                activity.widgetLayoutParams?.x = x.toInt()
                activity.overlayWindowManager?.updateViewLayout(activity.widgetView, activity.widgetLayoutParams)
                return true
            }
        }
        // Other actions are not consumed.
        return false
    }
}
