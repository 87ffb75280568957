/*
 * Checks that a shake opens DebugActivity from HomeActivity only when the driver's settings flag
 * it, and that the debug screen shows the current location and copies it. Shakes are fed as
 * accelerometer events through the shadow SensorManager. home() applies the driver's settings,
 * builds a HomeActivity and drains the activities started so far, so later checks see only what
 * the shake starts. Every HomeActivity built is kept in homes and torn down after each test.
 */
package com.fennovo.taxi.driver.debug

import android.content.ClipboardManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.widget.TextView
import com.dorrolor.domainmodule.driver.model.Setting
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.Location
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.mvp.home.HomeActivity
import com.fennovo.taxi.driver.services.SerializationService
import com.fennovo.taxi.driver.services.user.AuthService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import java.time.Duration

/** The debug screen as a shake opens it from a signed-in screen. */
@RunWith(RobolectricTestRunner::class)
class DebugScreenTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Half a second of hard shaking, as the seismic detector listens for. */
    private fun shake() {
        val manager = app.getSystemService(SensorManager::class.java)
        // getDefaultSensor finds the accelerometer only because the test first registered one with
        // the shadow manager.
        val sensor = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        val start = SystemClock.elapsedRealtimeNanos()
        // Sixteen readings 40 ms apart, so the last one is 600 ms after the first. x alternates
        // between +20 and -20 while y stays 15 and z 9.8, giving a magnitude of about 26.9 for
        // each reading (sqrt(400 + 225 + 96.04)).
        for (i in 0 until 16) shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor)
            .setValues(floatArrayOf(if (i % 2 == 0) 20f else -20f, 15f, 9.8f)).setTimestamp(start + i * 40_000_000L).build())
    }

    private fun home(flagged: Boolean) {
        // showDebugScreen is the one value that differs between the two homes of the first test.
        // The setting and the false argument are passed as given.
        DriverModuleImpl.applyDriverSettings(Driver().apply {
            setting = Setting(0.0, false, 3000.0)
            showDebugScreen = flagged
        }, false)
        homes += Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Fifty rounds of 10 ms real sleep and 20 ms of looper time let work that setup started on
        // other threads return and run on the main looper.
        repeat(50) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        // Drains every activity started so far, so the next nextStartedActivity check sees only
        // what the shake opens.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    /**
     * Holds every HomeActivity built by home(); closeHomes pauses, stops and destroys each one
     * after the test.
     */
    private val homes = mutableListOf<ActivityController<HomeActivity>>()

    @After
    fun closeHomes() = homes.forEach { it.pause().stop().destroy() }

    @Test
    fun aShakeOpensItForAFlaggedDriverOnlyAndALongPressCopiesTheLocation() {
        AuthService.getInstance().saveToken("token")
        // Registers an accelerometer so that getDefaultSensor in shake() has a sensor to return.
        shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        // The place LocationService keeps as it reports it.
        SerializationService.getInstance().saveObject("file_reference_current_location", Location(50.4501, 30.5234))
        // The unflagged home comes first: a shake there must start nothing. After that, a flagged
        // home must start DebugActivity.
        home(flagged = false)
        shake()
        assertNull(shadowOf(app).nextStartedActivity)

        home(flagged = true)
        shake()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(DebugActivity::class.java.name, opened.component?.className)

        // The debug screen is built from the very intent the shake started.
        val debug = Robolectric.buildActivity(DebugActivity::class.java, opened).setup().get()
        // The phone's next fix, which the screen asks for.
        repeat(50) {
            // The fix is posted fifty times with looper time in between, so it arrives whenever
            // the screen registers for updates. The screen must show it as lat,lng, and a long
            // press must copy that same text.
            shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(android.location.Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 50.447
                longitude = 30.522
                time = System.currentTimeMillis()
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertEquals("50.447,30.522", debug.findViewById<TextView>(R.id.tvCurrentLocation).text.toString())
        debug.findViewById<android.view.View>(R.id.llCurrentLocation).performLongClick()
        assertEquals("50.447,30.522", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun itOpensBeforeAnyPlaceIsKnown() {
        // With the saved location file deleted, the screen must still build and still hold its
        // location view.
        AuthService.getInstance().saveToken("token")
        SerializationService.getInstance().delete(app, "file_reference_current_location")
        val debug = Robolectric.buildActivity(DebugActivity::class.java).setup()
        assertNotNull(debug.get().findViewById<TextView>(R.id.tvCurrentLocation))
        debug.pause().stop().destroy()
    }
}
