/*
 * Checks the fixed point a driver picks on MapActivity. Once picked, LocationService reports it as
 * the last location, and HomeActivity clears it when the driver's setting hides fixed coordinates.
 * The pick is stored as JSON under key_fixed_coordinates in SecurePreferences and read back by
 * stored(). until polls the main looper for up to 3 s, then returns, leaving the verdict to the
 * assertion that follows.
 */
package com.fennovo.taxi.driver.mvp

import android.os.Looper
import android.widget.Button
import com.dorrolor.domainmodule.driver.model.Setting
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.FixedCoordinatesModel
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.location.LocationService
import com.fennovo.taxi.driver.mvp.home.HomeActivity
import com.fennovo.taxi.driver.mvp.map.MapActivity
import com.fennovo.taxi.driver.mvp.splash.SplashActivity
import com.fennovo.taxi.driver.services.user.AuthService
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.securepreferences.SecurePreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FixedPointTest {

    /** Picks the point on the launcher's map (its centre) and returns to the launcher. */
    private fun pickOnMap() {
        // The fix button must hand back to SplashActivity, which is checked on the activity the
        // map started.
        val map = Robolectric.buildActivity(MapActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        map.findViewById<Button>(R.id.fixCoordsButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SplashActivity::class.java.name, shadowOf(map).nextStartedActivity.component!!.className)
    }

    /**
     * Parses the stored point on every call, so each check sees the current value in the
     * preferences.
     */
    private fun stored() = Gson().fromJson(SecurePreferences(RuntimeEnvironment.getApplication()).getString("key_fixed_coordinates", ""),
        FixedCoordinatesModel::class.java)

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 3000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun thePointPickedOnTheMapIsWhereTheAppWorksFrom() {
        pickOnMap()
        Robolectric.buildService(LocationService::class.java).create().startCommand(0, 1)
        until { LocationService.getLastLocation() != null }
        // The expected point is the centre of the launcher's map, per pickOnMap, so the service
        // reports the picked point rather than a GPS fix.
        assertEquals(LatLng(50.4487918, 30.5180775), LocationService.getLastLocation())
    }

    @Test
    fun homeDropsThePointForADriverWhoseSettingHidesIt() {
        pickOnMap()
        assertTrue(stored().active)
        AuthService.getInstance().saveToken("token")
        // Home is built before the driver is saved, so it is already running when the
        // hide_fixed_gps_coords setting arrives. The blocking read waits until the saved driver
        // can be read, and only then does polling for the cleared point begin.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        DriverModuleImpl.saveDriver(Driver().apply { setting = Gson().fromJson("""{"hide_fixed_gps_coords":true}""", Setting::class.java) })
        DriverModuleImpl.driver.toBlocking().first()
        until { !stored().active }
        assertFalse(stored().active)
    }
}
