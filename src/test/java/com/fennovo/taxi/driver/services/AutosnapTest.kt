/*
 * Drives the autosnap offer end to end against the in-process State server, with driver d2 signed
 * in before each test. queued() creates an order whose queue_driver is d2 and reads it back
 * through the app's web service. offered() starts AutosnapService and posts that order, so the app
 * starts its offer screen. The tests then click the dialog's buttons and poll State and the
 * started activities until the expected result appears. Every read or write of State here is
 * synchronized on State. After each test the service is destroyed and both OrdersService.orders
 * and State.orders are emptied, so orders do not carry over to the next test.
 */
package com.fennovo.taxi.driver.services

import com.fennovo.taxi.driver.mvp.signInOnStandIn
import android.content.Intent
import android.os.Looper
import android.view.View
import com.dorrolor.domainmodule.driver.model.SocketMessage
import com.dorrolor.domainmodule.model.Order
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.activity.LockScreenPopUpActivity
import com.fennovo.taxi.driver.mvp.home.HomeActivity
import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.services.autosnap.AutosnapService
import com.fennovo.taxi.driver.services.orders.OrdersService
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import standin.State
import standin.createOrder

/** An order the queue hands to the driver is offered in the robot's dialog; accepted, it is the driver's. */
@RunWith(RobolectricTestRunner::class)
// by name: the push comes to a free driver, before the accepting test leaves its order the current one
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@ConscryptMode(ConscryptMode.Mode.OFF) // the stand-in's TLS runs in this JVM: the JDK's own provider
class AutosnapTest {

    /**
     * The Robolectric application; its shadow records the activities the app starts, which
     * offered() and the accepting test read.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() = signInOnStandIn("d2")

    /**
     * The controller is built for each test instance, but only offered() calls create() on it.
     */
    private val service = Robolectric.buildService(AutosnapService::class.java)

    @After
    fun stop() {
        service.destroy()
        OrdersService.orders.clear()
        synchronized(State) { State.orders.clear() }
    }

    /**
     * Idling the main looper on each try runs the callbacks the app has posted, and the 20 ms
     * sleep lets background work move on. Once 10 s have passed without the condition, the test
     * fails with a message naming what.
     */
    private fun until(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("no $what in 10 s", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The dispatcher's order as the app reads it from the server. */
    private fun queued(): Order {
        // The queue_driver d2 is the driver signed in by signIn; only the id is kept from
        // createOrder's result.
        val id = synchronized(State) {
            createOrder(JsonParser.parseString("""{"from":{"lat":50.4501,"lng":30.5234,"address":"Khreshchatyk 1"},
                "to":{"lat":50.4410,"lng":30.5200,"address":"Volodymyrska 2"},"price":120,"queue_driver":"d2"}""").asJsonObject)
        }.get("id").asString
        // Blocks on the first reply, so the test works with the Order exactly as the app parses
        // it; the !! fail the test if the body or its order is missing.
        return NewWebService.getInstance().webService.getOrder(id).toBlocking().first().body()!!.order!!
    }

    /**
     * getValue throws if State no longer holds the order's id.
     */
    private fun status(order: Order): JsonObject = synchronized(State) { State.orders.getValue(order.id) }

    /** The robot's service running, the order offered: the offer screen the app starts. */
    private fun offered(order: Order): Intent {
        service.create()
        // Clears the service's showing flag before posting. The declining test shows that while an
        // offer is showing, a further order starts no screen.
        AutosnapService.getInstance().setShowing(false)
        OrdersService.postAutosnapEvent(order)
        // nextStartedActivity removes the intent it returns, so later peeks see only the
        // activities started after the offer.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun theQueuedOrderIsOfferedAndAcceptedItIsTheDriversCurrentOrder() {
        val order = queued()
        val offer = offered(order)
        assertEquals(LockScreenPopUpActivity::class.java.name, offer.component?.className)

        val popup = Robolectric.buildActivity(LockScreenPopUpActivity::class.java, offer).setup().get()
        // Lets the work the popup posted during setup run before its dialog's view is searched for
        // the OK button.
        shadowOf(Looper.getMainLooper()).idle()
        popup.autosnapDialog.view!!.findViewById<View>(R.id.autosnap_ok_button).performClick()
        until("the order accepted") { status(order).get("order_status").asString == "accepted" }
        until("home with the order") { shadowOf(app).peekNextStartedActivity()?.component?.className == HomeActivity::class.java.name }
        val home: Intent = shadowOf(app).nextStartedActivity
        // The extra carries the whole serialized Order, so its id is compared with the accepted
        // one.
        assertEquals(order.id, (home.getSerializableExtra("KEY_EXTRA_AUTOSNAPPED_ORDER") as Order).id)
        // The accepted order is the only order the app holds.
        assertEquals(listOf(order.id), OrdersService.orders.map { it.id })
    }

    @Test
    fun aQueuePushFetchesItsOrderThoughAnotherOrderStreamStartsRightAfter() {
        val order = queued()
        // The push carries only its type and the order id, so the order can reach
        // OrdersService.orders only by being fetched.
        OrdersService.subscribePushOrder(Gson().fromJson("""{"push_type":"order_queue_switch_to_you_step","order_id":"${order.id}"}""",
            SocketMessage::class.java))
        // an order's details asked again at once (the order screen and the list do so on an order's change)
        OrdersService.subscribeOrderDetails(order.id)
        // Passes only if the fetch for the push is not dropped by the details request made right
        // after it.
        until("the pushed order fetched") { OrdersService.orders.any { it.id == order.id } }
    }

    @Test
    fun aDeclinedOfferGoesBackToTheQueueAndAnotherOfferWaitsForTheOpenOne() {
        val order = queued()
        val offer = offered(order)
        // The second queued order, posted while the first offer is pending, starts no activity.
        // peek returns null because offered() already took the first intent.
        OrdersService.postAutosnapEvent(queued())
        assertEquals(null, shadowOf(app).peekNextStartedActivity())

        val popup = Robolectric.buildActivity(LockScreenPopUpActivity::class.java, offer).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        popup.autosnapDialog.view!!.findViewById<View>(R.id.autosnap_cancel_button).performClick()
        until("the screen closed") { popup.isFinishing }
        // Declining leaves the order open on the server, so it goes back to the queue, and it
        // clears the showing flag.
        assertEquals("open", status(order).get("order_status").asString)
        assertTrue(!AutosnapService.getInstance().isShowing)
    }
}
