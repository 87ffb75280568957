/*
 * Runs LocationService under Robolectric with NewWebService's webService field swapped, by
 * reflection, for a dynamic proxy. The proxy records each updateLocation call as lat,lng text.
 * Fixes are fed through the shadow LocationManager, and waitFor advances the main looper until a
 * report appears. The test checks that each fix is reported and kept as the clean and last
 * location, and that fixes after destroy are not reported. The real web service is put back after
 * each test because the instance from getInstance outlives the test.
 */
package com.fennovo.taxi.driver.location

import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import com.dorrolor.domainmodule.model.Location
import com.fennovo.datamodule.network.response.acquiring.location.LocationRequest
import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.services.SerializationService
import com.fennovo.taxi.driver.services.user.AuthService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rx.Observable
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** LocationService as the app starts it, against a web service that records the reported places. */
@RunWith(RobolectricTestRunner::class)
class LocationServiceTest {

    /**
     * Copy-on-write, so the proxy may add from any thread while the test reads the list.
     */
    private val reported = CopyOnWriteArrayList<String>()
    private val service = NewWebService.getInstance()
    private val field = NewWebService::class.java.getDeclaredField("webService").apply { isAccessible = true }
    private val realService = field.get(service)

    @Before
    fun recordReports() {
        AuthService.getInstance().saveToken("token")
        // Every call on the proxy answers Observable.never, so no request ever completes. Only
        // updateLocation with a LocationRequest as its first argument is recorded.
        field.set(service, Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NewWebService.WebService::class.java)) { _, method, args ->
            val location = (args?.firstOrNull() as? LocationRequest)?.location
            if (method.name == "updateLocation" && location != null) reported += "${location.latitude},${location.longitude}"
            Observable.never<Any>()
        })
    }

    @After
    fun restoreService() {
        field.set(service, realService)
    }

    /** A GPS fix, the updates' interval (10 s) after the last one. */
    private fun fix(lat: Double, lng: Double) {
        // Eleven seconds of looper time pass first, so each fix falls after the 10 s interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        val manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(manager).simulateLocation(android.location.Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            accuracy = 5f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    /**
     * Up to 200 rounds of 10 ms sleep and 100 ms of looper time. On timeout the assertion message
     * lists what was reported.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            if (condition()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue("not met; reported $reported", condition())
    }

    @Test
    fun eachMoveIsReportedAndKeptForTheTaximeterUntilTheServiceStops() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val controller = Robolectric.buildService(LocationService::class.java).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()

        fix(50.4501, 30.5234)
        waitFor { "50.4501,30.5234" in reported }
        fix(50.447, 30.522)
        waitFor { "50.447,30.522" in reported }
        // After the second fix, the clean location file holds its latitude and getLastLocation
        // holds its longitude.
        val clean = SerializationService.getInstance().get("file_reference_clean_location") as Location
        assertEquals(50.447, clean.latitude, 1e-9)
        assertEquals(30.522, LocationService.getLastLocation()!!.longitude, 1e-9)

        // After destroy, a further fix plus 2 s of looper time must add no report.
        controller.destroy()
        val before = reported.size
        fix(50.441, 30.52)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(before, reported.size)
    }
}
