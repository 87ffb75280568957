package com.fennovo.taxi.driver.mvp

import android.os.Looper
import android.widget.Button
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.location.LocationService
import com.fennovo.taxi.driver.mvp.map.MapActivity
import com.fennovo.taxi.driver.mvp.splash.SplashActivity
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FixedPointTest {

    @Test
    fun thePointPickedOnTheMapIsWhereTheAppWorksFrom() {
        val map = Robolectric.buildActivity(MapActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        map.findViewById<Button>(R.id.fixCoordsButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SplashActivity::class.java.name, shadowOf(map).nextStartedActivity.component!!.className)

        Robolectric.buildService(LocationService::class.java).create().startCommand(0, 1)
        val end = System.currentTimeMillis() + 3000
        while (LocationService.getLastLocation() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(LatLng(50.4487918, 30.5180775), LocationService.getLastLocation())
    }
}
