/*
 * Checks the floating overlay widget through one cycle of the process going to the background and
 * back, under Robolectric. A saved token, overlay permission and the widget setting are all set
 * before HomeActivity is built. The test then calls the application's onMoveToBackground and
 * onMoveToForeground directly. Overlays are read from the shadow window manager of the home
 * activity, and the widget is the single view that holds flCloseWidget.
 */
package com.fennovo.taxi.driver.activity

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.mvp.home.HomeActivity
import com.fennovo.taxi.driver.services.user.AuthService
import com.fennovo.taxi.driver.services.user.UserService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The floating widget as the app's process going to the background and coming back shows and hides it. */
@RunWith(RobolectricTestRunner::class)
class WidgetTest {

    private val app = RuntimeEnvironment.getApplication() as TaxiApplication

    /**
     * Lists the views added through the window manager that the activity's context returns; the
     * widget is looked up among them.
     */
    private fun overlays(home: HomeActivity) =
        Shadow.extract<ShadowWindowManagerImpl>(home.getSystemService(Context.WINDOW_SERVICE)).views

    /**
     * Sends one touch at (10, 10), with both the down time and the event time set to now. A DOWN
     * followed by an UP reads as a tap on the widget.
     */
    private fun touch(view: View, action: Int) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10f, 10f, 0))
    }

    @Test
    fun inTheBackgroundTheWidgetShowsItsTapBringsHomeBackAndCloseTurnsItOff() {
        AuthService.getInstance().saveToken("token")
        ShadowSettings.setCanDrawOverlays(true)
        UserService.getInstance().setAppWidgetEnabled(true)
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        controller.pause().stop()
        app.onMoveToBackground()
        val widget = overlays(home).single { it.findViewById<View>(R.id.flCloseWidget) != null }
        assertEquals(View.VISIBLE, widget.visibility)

        touch(widget, MotionEvent.ACTION_DOWN)
        touch(widget, MotionEvent.ACTION_UP)
        // The tap must start HomeActivity with REORDER_TO_FRONT, which brings an existing instance
        // forward instead of stacking a new one.
        val back = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, back.component?.className)
        assertTrue(back.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT != 0)
        app.onMoveToForeground()
        assertEquals(View.GONE, widget.visibility)

        app.onMoveToBackground()
        // Pressing close and idling the main looper must remove the overlay and turn the widget
        // setting off.
        widget.findViewById<View>(R.id.flCloseWidget).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(overlays(home).none { it.findViewById<View>(R.id.flCloseWidget) != null })
        assertFalse(UserService.getInstance().isAppWidgetEnabled)
    }
}
