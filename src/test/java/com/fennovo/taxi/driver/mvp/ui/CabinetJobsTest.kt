package com.fennovo.taxi.driver.mvp.ui

import com.fennovo.taxi.driver.mvp.auth.SignInActivity
import com.fennovo.taxi.driver.mvp.home.HomeActivity
import com.fennovo.taxi.driver.run.Phone
import com.fennovo.taxi.driver.services.user.AuthService
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import standin.State
import standin.StandIn
import java.io.File

/** Issue 15's cabinet jobs as a driver does them, from sign-in, against the server stand-in run in-process. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@ConscryptMode(ConscryptMode.Mode.OFF) // the in-process stand-in's TLS runs on the JDK's own provider
class CabinetJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun standIn() = StandIn.start(File("stubs/server/data/start.json"), File("target/stand-in"))
    }

    private val phone = Phone()

    /** Conscrypt, which the JVM keeps first once an earlier test's sandbox put it there, stands aside while this one runs. */
    private val conscrypt = java.security.Security.getProviders().firstOrNull()?.takeIf { it.name == "Conscrypt" }

    @Before
    fun jdkTls() { conscrypt?.let { java.security.Security.removeProvider(it.name) } }

    @After
    fun conscryptBack() { conscrypt?.let { java.security.Security.insertProviderAt(it, 1) } }

    /** Runs the phone until the condition holds, 60 s at most (a busy machine starts the app slowly). */
    private fun until(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            assertTrue("no $what in 60 s; ${phone.screen()}", System.currentTimeMillis() < end)
            phone.run(0.1)
        }
    }

    private fun signIn() {
        phone.http("POST", "/state", """{"version_status":"avad_current"}""")
        phone.start()
        until("sign-in") { phone.top is SignInActivity }
        phone.type("etUserPhone", "380501234567")
        phone.tap("btnGetSMS")
        until("the code screen") { phone.screen().contains("AuthCodeFragment") }
        phone.sms()
        until("home") { phone.top is HomeActivity }
    }

    private fun driver() = synchronized(State) { State.driverById("d1")!! }

    @Test
    fun aPlaceFoundByTheAddressSearchIsAddedToHomeWay() {
        signIn()
        phone.tap("menu_button_profile")
        until("the cabinet") { phone.screen().contains("homeWay") }
        phone.tap("homeWay")
        until("home way's slots") { phone.screen().contains("home_way_add_new_place_work") }
        phone.tap("\"home_way_add_new_place_work\"")
        until("the new place") { phone.screen().contains("etPlaceName") }
        phone.type("etPlaceName", "Work")
        phone.tap("flAddAddress")
        until("the search") { phone.screen().contains("editTextSearchPlace") }
        phone.run(3.0) // the field listens once the geocoder's token is checked
        phone.type("editTextSearchPlace", "Peremohy")
        until("the found place") { phone.screen().contains("\"Office Park\"") }
        phone.tap("\"Office Park\"")
        until("the new place with the address") { phone.screen().contains("etPlaceAddress: \"Peremohy avenue, 40\"") }
        phone.tap("addPlaceButton")
        until("the place at the server") {
            synchronized(State) { driver().getAsJsonArray("favourite_places").any { it.asJsonObject.get("name").asString == "Work" } }
        }
        until("the place in the list") { phone.screen().contains("placeName: \"Work\"") }
    }

    @Test
    fun aPhotoFromTheGalleryGoesUpAndIntoTheSupportChat() {
        signIn()
        phone.tap("menuSupportChat")
        until("the chat") { phone.screen().contains("actvChatEditText") }
        phone.tap("imgBtnMediaChatButton")
        until("the media panel") { phone.screen().contains("MediaSupportFragment") }
        phone.tap("btnGallery")
        phone.run(0.5)
        phone.pick("src/main/res/drawable/pin_i.png")
        until("the photo in the chat at the server") {
            synchronized(State) {
                driver().getAsJsonArray("support_chat").any { m ->
                    m.asJsonObject.getAsJsonArray("media_content_arr").any { it.asJsonObject.get("img_file_url")?.asString?.endsWith("/pin_i.png") == true }
                }
            }
        }
    }

    @Test
    fun logOutClearsTheSessionAndOpensSignIn() {
        signIn()
        phone.tap("menu_button_profile")
        until("the cabinet") { phone.screen().contains("homeWay") }
        phone.tap("fragment_cabinet_change_profile")
        until("the profile's menu") { phone.screen().contains("fragment_edit_profile_delete_account") }
        phone.tap("top_bar_right_button")
        until("the log-out question") { phone.screen().contains("fragment_profile_logout_confirmation") }
        phone.tap("\"exit\"")
        until("sign-in") { phone.top is SignInActivity }
        assertTrue(AuthService.getInstance().token.isEmpty())
    }
}
