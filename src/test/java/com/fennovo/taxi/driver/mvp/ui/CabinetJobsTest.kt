/*
 * Runs whole driver journeys through the app, from sign-in onward, against the StandIn server
 * started once for the class, and checks both the screen and the server's State. Phone drives the
 * app: it taps and types by view id or by quoted text, waits with until, and reads a text dump of
 * the screen. Each test opens the cabinet or the support chat through a shared helper. It then
 * waits for the server's driver record or the screen to show the result. Server data is read only
 * under State's monitor.
 */
package com.fennovo.taxi.driver.mvp.ui

import com.fennovo.taxi.driver.mvp.auth.SignInActivity
import com.fennovo.taxi.driver.mvp.closeNews
import com.fennovo.taxi.driver.mvp.signIn
import com.fennovo.taxi.driver.mvp.until
import com.fennovo.taxi.driver.run.Phone
import com.fennovo.taxi.driver.services.user.AuthService
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.mvp.ui.cabinet.settings.SettingsActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import standin.State
import standin.StandIn
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

/** The cabinet's jobs as a driver does them, from sign-in, against the server stand-in run in-process. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@ConscryptMode(ConscryptMode.Mode.OFF) // the in-process stand-in's TLS runs on the JDK's own provider
class CabinetJobsTest {

    /**
     * Starts the server once, before any test in the class, from the start data file, with the
     * given directory for its working files.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun standIn() = StandIn.start(File("stubs/server/data/start.json"), File("target/stand-in"))
    }

    private val phone = Phone()

    /**
     * The signed-in driver's record in State; the !! fails the test at once if "d1" is missing.
     */
    private fun driver() = synchronized(State) { State.driverById("d1")!! }

    /** Signed in from the start, the home menu's cabinet. */
    private fun openCabinet() {
        phone.signIn()
        phone.closeNews()
        phone.tap("menu_button_profile")
        // until waits for the condition and names the awaited thing, here "homeWay" appearing in
        // the screen dump.
        phone.until("the cabinet") { phone.screen().contains("homeWay") }
    }

    /** Signed in from the start, the home menu's support chat. */
    private fun openSupportChat() {
        phone.signIn()
        phone.closeNews()
        phone.tap("menuSupportChat")
        phone.until("the chat") { phone.screen().contains("actvChatEditText") }
    }

    @Test
    fun aPlaceFoundByTheAddressSearchIsAddedToHomeWay() {
        openCabinet()
        phone.tap("homeWay")
        // The slot's text comes from resources, so the test follows the app's strings. The quotes
        // in tap pick the view by that shown text.
        val work = DriverModuleImpl.getString(R.string.home_way_add_new_place_work)
        phone.until("home way's slots") { phone.screen().contains(work) }
        phone.tap("\"$work\"")
        phone.until("the new place") { phone.screen().contains("etPlaceName") }
        phone.type("etPlaceName", "Work")
        phone.tap("flAddAddress")
        phone.until("the search") { phone.screen().contains("editTextSearchPlace") }
        phone.run(3.0) // the field listens once the geocoder's token is checked
        phone.type("editTextSearchPlace", "Peremohy")
        // The search result's name as the server's geocoding data returns it for "Peremohy".
        phone.until("the found place") { phone.screen().contains("\"Office Park\"") }
        phone.tap("\"Office Park\"")
        // Choosing the result fills the address field, shown in the dump as id: "text".
        phone.until("the new place with the address") { phone.screen().contains("etPlaceAddress: \"Peremohy avenue, 40\"") }
        phone.tap("addPlaceButton")
        // The place must reach the server's driver record before the list is checked.
        phone.until("the place at the server") {
            synchronized(State) { driver().getAsJsonArray("favourite_places").any { it.asJsonObject.get("name").asString == "Work" } }
        }
        phone.until("the place in the list") { phone.screen().contains("placeName: \"Work\"") }
    }

    @Test
    fun aPhotoFromTheGalleryGoesUpAndIntoTheSupportChat() {
        openSupportChat()
        phone.tap("imgBtnMediaChatButton")
        phone.until("the media panel") { phone.screen().contains("MediaSupportFragment") }
        phone.tap("btnGallery")
        // Gives the gallery tap half a second of app time before the picked file is handed in.
        phone.run(0.5)
        phone.pick("src/main/res/drawable/pin_i.png")
        // Waits until a message in the server's support_chat carries media whose img_file_url ends
        // with the file's name. Entries without that url count as no match.
        phone.until("the photo in the chat at the server") {
            synchronized(State) {
                driver().getAsJsonArray("support_chat").any { m ->
                    m.asJsonObject.getAsJsonArray("media_content_arr").any { it.asJsonObject.get("img_file_url")?.asString?.endsWith("/pin_i.png") == true }
                }
            }
        }
        // The server having the photo is not enough; the chat row with the image must also appear.
        phone.until("the photo in the chat") { photoInChat() != null }
        // The image is clicked directly, since it is found by its place in the view tree and not
        // by id or text.
        photoInChat()!!.performClick()
        phone.until("the photo viewer") { phone.screen().contains("PhotoFragment") }
    }

    /** The chat's photo: an image in one of the list's rows that opens on a tap. */
    private fun photoInChat(): View? {
        // Depth-first search for the first clickable ImageView whose grandparent is a
        // RecyclerView, that is, one inside a list row's layout.
        fun find(view: View): View? = when {
            view is ImageView && view.hasOnClickListeners() && view.parent?.parent is RecyclerView -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // Searches from the top activity's window, and gives null when no activity is on top.
        return phone.top?.window?.decorView?.let(::find)
    }

    @Test
    fun supportsReplyShowsInTheOpenChat() {
        openSupportChat()
        phone.run(3.0) // the chat's own loads are done: the reply comes only by its push
        // Sends the reply from the server's side; only its push can bring it into the open chat.
        phone.http("POST", "/support", """{"text":"We are looking at it"}""")
        phone.until("the reply in the chat") { phone.screen().contains("\"We are looking at it\"") }
    }

    @Test
    fun theRatingHistoryCaptionsThePointsAndThePositionEachByItsOwnFigure() {
        openCabinet()
        phone.tap("fragment_cabinet_button_rating")
        // The rating screen is ready once its figure reads "3/40".
        phone.until("the rating's figures") { phone.screen().contains("fragment_rating_history_rating_number: \"3/40\"") }
        val screen = phone.screen()
        // Each caption must sit on its own figure's view: the points text under the points id, and
        // the position text under the rating id.
        for (caption in listOf("points: \"${DriverModuleImpl.getString(R.string.fragment_cabinet_points)}\"",
                "rating: \"${DriverModuleImpl.getString(R.string.fragment_cabinet_position)}\""))
            // The screen dump is the failure message, so a failure shows what was on screen.
            assertTrue(screen, screen.contains("fragment_rating_history_$caption"))
    }

    @Test
    fun logOutClearsTheSessionAndOpensSignIn() {
        openCabinet()
        phone.tap("fragment_cabinet_change_profile")
        phone.until("the profile's menu") { phone.screen().contains("fragment_edit_profile_delete_account") }
        // The profile screen's top-right button opens the log-out question.
        phone.tap("top_bar_right_button")
        phone.until("the log-out question") { phone.screen().contains(DriverModuleImpl.getString(R.string.fragment_profile_logout_confirmation)) }
        phone.tap("\"${DriverModuleImpl.getString(R.string.exit)}\"")
        phone.until("sign-in") { phone.top is SignInActivity }
        // Sign-in on screen alone is not enough; the stored session token must also be emptied.
        assertTrue(AuthService.getInstance().token.isEmpty())
    }

    @Test
    fun theSettingsOpenWithTheServersDataAndLeavingSavesThemWithTheCarTypeSwitchedOff() {
        openCabinet()
        phone.tap("fragment_cabinet_button_user_orders")
        // The car types are loaded once their toggle exists.
        phone.until("the car types") { phone.top?.findViewById<View>(R.id.carTypeToggle) != null }
        // The delete-orders toggle shows as selected once the server's zone data arrives. Tapping
        // it earlier would act on the default state.
        phone.until("the zone's data") { phone.top!!.findViewById<View>(R.id.fragment_user_orders_toggle_delete_orders).isSelected }
        phone.tap("fragment_user_orders_toggle_delete_orders")
        phone.tap("carTypeToggle")
        // the background work waits until the screen is gone, as on a slow phone
        val gate = CountDownLatch(1)
        // The executor's single thread is first given a task that blocks on the gate, so any io
        // work queued after it waits until countDown.
        val held = Schedulers.from(Executors.newSingleThreadExecutor().apply { execute { gate.await() } })
        // From here, io work uses the held scheduler.
        RxJavaPlugins.setIoSchedulerHandler { held }
        phone.back()
        phone.until("the settings closed") { phone.top !is SettingsActivity }
        // Restores the default io scheduler for later work; work already queued on the held one
        // stays queued there.
        RxJavaPlugins.setIoSchedulerHandler(null)
        // Releases the saves that were queued while the settings were closing.
        gate.countDown()
        phone.until("the car types at the server") { driver().get("restricted_car_types") != null }
        // The switched-off delete toggle reaches the server as false.
        assertEquals(false, driver().getAsJsonObject("setting").get("dps_allow_del_order").asBoolean)
        // The tapped car type reaches the server as the single restricted entry.
        assertEquals("[\"ct1\"]", driver().get("restricted_car_types").toString())
    }
}
