package com.fennovo.taxi.driver.mvp.order

import android.view.View
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.mvp.order.editRoute.EditRouteActivity
import com.fennovo.taxi.driver.mvp.signIn
import com.fennovo.taxi.driver.mvp.until
import com.fennovo.taxi.driver.run.Phone
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandIn
import standin.State
import java.io.File

/**
 * After boarding, the driver edits the order's route from the actions dialog; the editor shows the
 * new route's price (calc_cost_logs) and saving sends it with the route (PUT orders/{id}), which the order screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class EditRouteTest {

    private val phone = Phone()

    private fun order(id: String): JsonObject = synchronized(State) { State.orders.getValue(id).deepCopy() }

    /** The order screen's actions dialog, and one of its actions. */
    private fun action(name: String) {
        phone.until("the actions button") { phone.top?.findViewById<View>(R.id.order_details_compile_order)?.isEnabled == true }
        phone.tap("order_details_compile_order")
        phone.until("the actions dialog") { phone.screen().let { it.contains("ButtonListDialogFragment") && it.contains("\"$name", true) } }
        phone.run(1.5) // as a driver reads it: the dialog's buttons are set up after it shows
        phone.tap("\"$name\"")
    }

    @Test
    fun aStopAddedAfterBoardingIsPricedAndSavedWithTheRoute() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        StandIn.start(File("stubs/server/data/start.json"), File("target/stand-in"))
        phone.signIn()
        val id = JsonParser.parseString(phone.http("POST", "/orders", """{"from":{"lat":50.4501,"lng":30.5234,"address":"Khreshchatyk 1"},
            "to":{"lat":50.4410,"lng":30.5200,"address":"Volodymyrska 2"},"price":120,"payment":"cache"}""")).asJsonObject.get("id").asString
        // the news shown at sign-in are closed, then the order is opened from the list, accepted, and the customer boards
        phone.until("the order in the list") { if (phone.screen().contains("\n dialog")) phone.back(); phone.screen().contains("Volodymyrska 2") }
        phone.tap("cell_work_front")
        phone.until("the order's screen") { phone.screen().contains("OrderDetailsFragment") }
        phone.tap("order_details_compile_order")
        phone.until("the order accepted") { order(id).get("order_status").asString == "accepted" }
        action("notify")
        phone.until("the driver in place") { order(id).has("car_arrived") }
        action("pick")
        phone.until("the ride on") { order(id).get("order_status").asString == "in_progress" }
        action("recalculate")
        phone.until("the editor with the order's price") { phone.top is EditRouteActivity && phone.screen().contains("newPriceValue: \"120 ₴\"") }

        // the order's own route: Save stays off
        phone.tap("recalculateBtn")
        phone.run(1.0)
        assertTrue(!phone.screen().contains("\n dialog"))

        phone.tap("cvAddAddress")
        phone.until("the address search") { phone.screen().contains("editTextSearchPlace") }
        phone.type("editTextSearchPlace", "Ocean")
        phone.until("the address found") { phone.screen().contains("\"Ocean Plaza\"") }
        phone.tap("\"Ocean Plaza\"")
        // Khreshchatyk 1 -> Volodymyrska 2 -> Ocean Plaza, 4.248 km on the stand-in's roads: 40 + 12 x (4.248 - 2) at the zone's tariffs
        phone.until("the new price") { phone.screen().contains("newPriceValue: \"67 ₴\"") }
        phone.tap("recalculateBtn")
        phone.until("the confirmation") { phone.screen().contains("\n dialog AlertDialog") }
        phone.run(1.0)
        phone.tap("recalculateBtn")
        phone.until("the route saved") { order(id).getAsJsonArray("destinations").size() == 2 }
        assertEquals(67.0, order(id).get("approximate_price").asDouble, 0.0)
        assertEquals("Volodymyrska 2", order(id).getAsJsonArray("destinations")[0].asJsonObject.get("address").asString)
        phone.until("the order's screen with the new price") {
            phone.screen().let { it.startsWith("screen OrderDetailsActivity") && it.contains("fragment_order_details_money: \"67 ₴") }
        }
    }
}
