package com.fennovo.taxi.driver

import android.content.Context
import com.dorrolor.domainmodule.model.Location
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.mvp.auth.SignInActivity
import com.fennovo.taxi.driver.mvp.home.HomeActivity
import com.fennovo.taxi.driver.mvp.ordermap.OrdersOnMapModel
import com.fennovo.taxi.driver.run.Phone
import com.fennovo.taxi.driver.services.SerializationService
import com.fennovo.taxi.driver.services.user.AuthService
import com.fennovo.taxi.driver.services.user.UserService
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandIn
import java.io.File

/** Issue 13's jobs from the launcher, as a driver does them, against the server stand-in run in-process. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartUpJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun standIn() = StandIn.start(File("stubs/server/data/start.json"), File("target/stand-in"))
    }

    private val phone = Phone()

    /** Runs the phone until the condition holds, 20 s at most. */
    private fun until(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("no $what in 20 s; ${phone.screen()}", System.currentTimeMillis() < end)
            phone.run(0.1)
        }
    }

    private fun start(versionStatus: String) {
        phone.http("POST", "/state", """{"version_status":"$versionStatus"}""")
        phone.start()
    }

    @Test
    fun withNoTokenTheStartStoresTheServersDataAndOpensSignIn() {
        start("avad_current")
        until("sign-in") { phone.top is SignInActivity }

        assertEquals("The code is sent by SMS", DriverModuleImpl.getString(R.string.fragment_registration_sms_request_sent))
        assertEquals(listOf("c1"), DriverModuleImpl.countryList.map { it.id })
        assertEquals("c1", DriverModuleImpl.getCountry().toBlocking().first().id)
        assertNotNull(SerializationService.getInstance().read("file_reference_info"))
        val zoneSettings = phone.app.getSharedPreferences("taxom", Context.MODE_PRIVATE)
        assertTrue(zoneSettings.getStringSet("search_radiuses", null)!!.isNotEmpty())
        assertTrue(DriverModuleImpl.getCarClasses().isNotEmpty())
    }

    @Test
    fun theDriverSignsInWithTheSmsCodeAndHomeOpens() {
        signIn()
        assertTrue(AuthService.getInstance().token.isNotEmpty())
    }

    private fun signIn() {
        start("avad_current")
        until("sign-in") { phone.top is SignInActivity }
        phone.type("etUserPhone", "380501234567")
        phone.tap("btnGetSMS")
        until("the code screen") { phone.screen().contains("AuthCodeFragment") }
        phone.sms()
        until("home") { phone.top is HomeActivity }
    }

    @Test
    fun theMapsDriversNearbyAskedAgainTooSoonAreTheCachedOnes() {
        signIn()
        UserService.getInstance().isDriverOnMap = true
        val here = LatLng(50.4501, 30.5234)
        var near: Any? = null
        OrdersOnMapModel.fetchNearbyLocations(here).subscribe { near = it }
        until("the drivers nearby") { near != null }
        assertTrue((near as List<*>).isNotEmpty())

        DriverModuleImpl.carList = mutableListOf(Location(50.45, 30.52))
        var again: Any? = null
        OrdersOnMapModel.fetchNearbyLocations(here).subscribe { again = it }
        until("the drivers nearby again") { again != null }
        assertEquals(listOf(Location(50.45, 30.52)), again)
    }

    @Test
    fun aDeniedVersionOffersTheStore() {
        start("avad_deny")
        until("the update offer") { phone.screen().contains("\"Update\"") }
        phone.tap("\"Update\"")
        until("the store") { phone.screen().startsWith("another app: android.intent.action.VIEW market://details?id=${phone.app.packageName}") }
    }
}
