package com.fennovo.taxi.driver.mvp

import android.os.Looper
import com.dorrolor.domainmodule.model.Location
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.mvp.ordermap.OrdersOnMapModel
import com.fennovo.taxi.driver.services.user.AuthService
import com.fennovo.taxi.driver.services.user.UserService
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import standin.State
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NearbyDriversTest {

    /** The drivers the orders map shows around Kyiv's centre, as the map page asks for them. */
    private fun radar(): Any? {
        var result: Any? = null
        OrdersOnMapModel.fetchNearbyLocations(LatLng(50.4501, 30.5234)).subscribe { result = it }
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return result
    }

    @Test
    fun theMapShowsTheDriversNearbyAndTheCachedOnesWhenTheRadarIsAskedTooOften() {
        StandIn.start(File("stubs/server/data/start.json"), File("target/stand-in"))
        AuthService.getInstance().saveToken(State.signIn(State.driverById("d1")!!))
        UserService.getInstance().setDriverOnMap(true)

        assertEquals(listOf(Location(50.4470, 30.5262)), radar())
        DriverModuleImpl.carList = mutableListOf(Location(50.0, 30.0))
        assertEquals(listOf(Location(50.0, 30.0)), radar())
    }
}
