/*
 * Shows a floating widget in a transparent activity that can appear over the lock screen, placed
 * at coordinates passed in the launch intent. A press outside the widget closes the activity, and
 * the close button posts a stop action on the event bus before finishing. Dragging moves the
 * widget by the finger's offset from where it went down, and lifting snaps it to the left or right
 * edge using a width measured once after the first layout. On destroy, the activity marks the
 * autosnap service as not showing and releases its subscriptions.
 */
package com.fennovo.taxi.driver.activity

import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.events.ActionEvent
import com.fennovo.taxi.driver.helper.Action
import com.fennovo.taxi.driver.network.RxUtils
import com.fennovo.taxi.driver.services.autosnap.AutosnapService
import com.fennovo.taxi.driver.services.user.AuthService
import org.greenrobot.eventbus.EventBus
import rx.subscriptions.CompositeSubscription

class AppWidgetActivity: BaseActivity() {

    var subscriptions: CompositeSubscription? = null
    /**
     * Display width minus the widget's measured width, which is the largest x at which the widget
     * stays fully on screen; it stays 0 until the first global layout.
     */
    private var screenWidth = 0
    private val holdDelay = 500
    /**
     * Current widget offset, shared by onCreate and the touch listener; it is null when the intent
     * has no extras, and every use falls back to 0f.
     */
    private var positionX: Float? = 0f
    private var positionY: Float? = 0f

    private var firstRunnable: Runnable = Runnable{ noOp2() }
    private var secondRunnable: Runnable = Runnable{ noOp1() }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // If the layout has no widget root, the outside-press check is skipped.
            if (findViewById<FrameLayout>(R.id.flWidgetRoot) == null) return super.dispatchTouchEvent(ev)
            if (findViewById<FrameLayout>(R.id.flWidgetRoot) != null && findViewById<FrameLayout>(R.id.flWidgetRoot)!!.visibility == View.VISIBLE) {
                val outRect = Rect()
                findViewById<FrameLayout>(R.id.flWidgetRoot)?.getGlobalVisibleRect(outRect)

                // Raw screen coordinates are compared with the root's global visible rectangle, so
                // a press anywhere outside the widget closes it without a transition animation.
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    finish()
                    overridePendingTransition(0, 0)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        // These flags let the overlay show over the keyguard and wake the screen.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscriptions = RxUtils.renew(subscriptions)

        setContentView(R.layout.overlay_widget_activity_layout)
        supportActionBar!!.hide()
        // A color of 0 is fully transparent, so only the widget itself is drawn.
        window.setBackgroundDrawable(ColorDrawable(0))
        positionX = intent.extras?.getFloat("widget_position_x", 0f)
        positionY = intent.extras?.getFloat("widget_position_y", 0f)

        findViewById<FrameLayout>(R.id.flWidgetRoot)!!.x = positionX ?: 0f
        findViewById<FrameLayout>(R.id.flWidgetRoot)!!.y = positionY ?: 0f

        findViewById<FrameLayout>(R.id.flCloseWidget)?.visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.flCloseWidget)?.setOnClickListener {
            EventBus.getDefault().post(ActionEvent(Action.STOP_WIDGET))
            finish()
        }

        val display = windowManager?.defaultDisplay
        val b = Point()
        // The display size is captured here and read later by the layout listener.
        display?.getSize(b)

        findViewById<FrameLayout>(R.id.flWidgetRoot)!!.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself, so the width is computed only once; for example, a
                // 1080 px display and a 200 px widget give screenWidth 880.
                findViewById<FrameLayout>(R.id.flWidgetRoot)!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                screenWidth = b.x - findViewById<FrameLayout>(R.id.flWidgetRoot)!!.measuredWidth
            }
        })

        findViewById<FrameLayout>(R.id.flWidgetRoot)?.setOnTouchListener(object : View.OnTouchListener {
            private var startX: Int = 0
            private var startY: Int = 0
            private var touchDownRawX = 0f
            private var touchDownRawY = 0f

            override fun onTouch(v: View, event: MotionEvent): Boolean {

                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startX = positionX?.toInt() ?: 0
                        startY = positionY?.toInt() ?: 0
                        touchDownRawX = event.rawX
                        touchDownRawY = event.rawY
                        // Returning true on the down event is what makes the view receive the
                        // later move and up events.
                        return true
                    }
                    MotionEvent.ACTION_UP -> {
                        // Tap detection currently has no effect
                        if (!TaxiApplication.inForeground) {
                            val upX = event.rawX - touchDownRawX
                            val upY = event.rawY - touchDownRawY
                            if (Math.abs(upX) < 5f) {
                                Math.abs(upY)
                            }
                        }

                        // Only x snaps, while y keeps its dragged value; with screenWidth 880,
                        // half is 440, so x 300 snaps to 0 and x 500 snaps to 880.
                        val half = screenWidth / 2
                        positionX = if ((positionX?.toInt() ?: 0) < half) 0f else screenWidth.toFloat()
                        findViewById<FrameLayout>(R.id.flWidgetRoot)!!.x = positionX ?: 0f
                        findViewById<FrameLayout>(R.id.flWidgetRoot)!!.y = positionY ?: 0f
                        return true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // The new position is the start offset plus the finger's raw delta; for
                        // example, a start of 100 with the finger moving from 400 to 460 gives x
                        // 160.
                        val x = Math.round(event.rawX - touchDownRawX)
                        val y = Math.round(event.rawY - touchDownRawY)
                        positionX = (startX + x).toFloat()
                        positionY = (startY + y).toFloat()
                        // The close button is hidden once dragging starts, and only onCreate sets
                        // it visible again.
                        findViewById<FrameLayout>(R.id.flCloseWidget)?.visibility = View.GONE
                        findViewById<FrameLayout>(R.id.flWidgetRoot)!!.x = positionX ?: 0f
                        findViewById<FrameLayout>(R.id.flWidgetRoot)!!.y = positionY ?: 0f
                        return true
                    }
                }
                // Other actions, such as cancel, are left unconsumed.
                return false
            }
        })
    }

    override fun onDestroy() {
        AutosnapService.getInstance().setShowing(false)
        RxUtils.unsubscribe(subscriptions)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        // Because this runs on every start, the widget closes whenever no auth token is stored.
        if (TextUtils.isEmpty(AuthService.getInstance().getToken()))
            finish()
    }

    companion object {
        private fun noOp2() {}
        private fun noOp1() {}
    }
}
