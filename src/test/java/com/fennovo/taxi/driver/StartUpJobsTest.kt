/*
 * Drives the app's start-up flows end to end through a Phone helper, against a server that StandIn
 * starts in-process from a JSON data file once for the whole class. Each test first sets the
 * server's state or signs in. It then starts the launcher and polls with until() for a screen or a
 * value. Last, it asserts on what the app kept: strings, countries, car classes, files,
 * preferences, the token, notifications or the activity on top. All tests share the one server, so
 * each test posts the state it relies on (version status, orders, pushes) before using it.
 */
package com.fennovo.taxi.driver

import android.content.Context
import com.dorrolor.domainmodule.model.Location
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.mvp.auth.SignInActivity
import com.fennovo.taxi.driver.mvp.ordermap.OrdersOnMapModel
import com.fennovo.taxi.driver.mvp.allowLocation
import com.fennovo.taxi.driver.mvp.home.HomeActivity
import com.fennovo.taxi.driver.mvp.signIn
import com.fennovo.taxi.driver.mvp.until
import com.fennovo.taxi.driver.run.Phone
import com.fennovo.taxi.driver.services.SerializationService
import com.fennovo.taxi.driver.services.user.AuthService
import com.fennovo.taxi.driver.services.user.UserService
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import standin.StandIn
import java.io.File

/** The start-up jobs from the launcher, as a driver does them, against the server stand-in run in-process. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@ConscryptMode(ConscryptMode.Mode.OFF) // the in-process stand-in's TLS runs on the JDK's own provider
class StartUpJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun standIn() = StandIn.start(File("stubs/server/data/start.json"), File("target/stand-in"))
    }

    /**
     * JUnit creates a new instance of the class for each test method, so each test gets its own
     * Phone.
     */
    private val phone = Phone()

    /**
     * Posts the version status to the server's /state before starting, so the launcher's version
     * check reads it. For example, "avad_deny" leads to the update offer in
     * aDeniedVersionOffersTheStore.
     */
    private fun start(versionStatus: String) {
        phone.http("POST", "/state", """{"version_status":"$versionStatus"}""")
        phone.start()
    }

    @Test
    fun withNoTokenTheStartStoresTheServersDataAndOpensSignIn() {
        // With no saved token, start-up loads reference data and stops at sign-in. The location
        // prompt is answered before the test waits for the sign-in screen.
        start("avad_current")
        phone.allowLocation()
        phone.until("sign-in") { phone.top is SignInActivity }

        // Each assertion checks one piece of what the start stored: a server string, a country
        // list whose only id is c1, the chosen country, the reference-info file, a non-empty set
        // of search radii in the taxom preferences, and the car classes.
        assertEquals("The code is sent by SMS", DriverModuleImpl.getString(R.string.fragment_registration_sms_request_sent))
        assertEquals(listOf("c1"), DriverModuleImpl.countryList.map { it.id })
        assertEquals("c1", DriverModuleImpl.getCountry().toBlocking().first().id)
        assertNotNull(SerializationService.getInstance().read("file_reference_info"))
        val zoneSettings = phone.app.getSharedPreferences("taxom", Context.MODE_PRIVATE)
        assertTrue(zoneSettings.getStringSet("search_radiuses", null)!!.isNotEmpty())
        assertTrue(DriverModuleImpl.getCarClasses().isNotEmpty())
    }

    @Test
    fun theDriverSignsInWithTheSmsCodeAndHomeListsTheDispatchersOrder() {
        // signIn is a shared helper that leaves the driver signed in; the token check confirms it
        // before the order is posted.
        phone.signIn()
        assertTrue(AuthService.getInstance().token.isNotEmpty())

        // The order is posted to the server as a dispatcher would post it. The test passes only
        // once its from-address appears in the screen text, which means home received the order
        // and rendered it in its list.
        phone.http("POST", "/orders", """{"from":{"lat":50.4501,"lng":30.5234,"address":"Khreshchatyk 1"},
            "to":{"lat":50.4410,"lng":30.5200,"address":"Volodymyrska 2"},"price":120,"payment":"cache"}""")
        phone.until("the order in the list") { phone.screen().contains("Khreshchatyk 1") }
    }

    @Test
    fun theCodeFromTheSmsLinkSignsTheDriverInOnTheCodeScreen() {
        // This test makes the same start as the first test, then types the phone number and asks
        // for the SMS, so the server has a code ready.
        start("avad_current")
        phone.allowLocation()
        phone.until("sign-in") { phone.top is SignInActivity }
        phone.type("etUserPhone", "380501234567")
        phone.tap("btnGetSMS")
        phone.until("the code screen") { phone.screen().contains("AuthCodeFragment") }
        // The code is read from the JSON object that GET /sms returns (field code) and appended to
        // the app's code link. No digits are typed, so the link alone has to finish sign-in and
        // reach home.
        phone.link("com.fennovo.taxi.driver://code/" + JsonParser.parseString(phone.http("GET", "/sms")!!).asJsonObject.get("code").asString)
        phone.until("home") { phone.top is HomeActivity }
    }

    @Test
    fun theMapsDriversNearbyAskedAgainTooSoonAreTheCachedOnes() {
        // fetchNearbyLocations is called twice in quick succession. The first result comes from
        // the server and must not be empty. carList is then replaced, and the second result must
        // equal that list, which shows that a quick repeat is answered from
        // DriverModuleImpl.carList.
        phone.signIn()
        UserService.getInstance().isDriverOnMap = true
        val here = LatLng(50.4501, 30.5234)
        // Results are held as Any? and polled with until, because the subscription can deliver
        // after subscribe returns.
        var near: Any? = null
        OrdersOnMapModel.fetchNearbyLocations(here).subscribe { near = it }
        phone.until("the drivers nearby") { near != null }
        assertTrue((near as List<*>).isNotEmpty())

        DriverModuleImpl.carList = mutableListOf(Location(50.45, 30.52))
        var again: Any? = null
        OrdersOnMapModel.fetchNearbyLocations(here).subscribe { again = it }
        phone.until("the drivers nearby again") { again != null }
        assertEquals(listOf(Location(50.45, 30.52)), again)
    }

    @Test
    fun aMessageNotificationTappedInTheBackgroundOpensTheAppWithTheMessage() {
        phone.signIn()
        // phone.home() sends the app to the background before the push is posted. The notification
        // is found by the android.text extra containing airport and tapped by its text. The app
        // must then show the message in an alert dialog.
        phone.home()
        phone.http("POST", "/push", """{"push_type":"broadcast","alert":"The airport queue is open"}""")
        val notices = phone.app.getSystemService(android.app.NotificationManager::class.java)
        phone.until("the notification") { notices.activeNotifications.any { "airport" in "${it.notification.extras.get("android.text")}" } }
        phone.tap("The airport queue is open")
        phone.until("the message") { phone.screen().contains("alert_dialog_message: \"The airport queue is open\"") }
    }

    @Test
    fun aDeniedVersionOffersTheStore() {
        start("avad_deny")
        phone.until("the update offer") { phone.screen().contains("\"Update\"") }
        phone.tap("\"Update\"")
        phone.until("the store") { phone.screen().startsWith("another app: android.intent.action.VIEW market://details?id=${phone.app.packageName}") }
    }
}
