package com.fennovo.taxi.driver.mvp.home

import com.fennovo.taxi.driver.mvp.signInOnStandIn
import android.os.Looper
import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.usecases.favourite.DisableHomeSearchUseCase
import com.dorrolor.domainmodule.usecases.favourite.EnableHomeSearchUseCase
import com.dorrolor.domainmodule.usecases.favourite.GetFavouritePlacesUseCase
import com.dorrolor.domainmodule.usecases.supportchat.GetSupportUnreadMessagesCountUseCase
import com.fennovo.taxi.driver.executor.IOWorkThread
import com.fennovo.taxi.driver.executor.UIThread
import com.fennovo.taxi.driver.mvp.quiet
import com.fennovo.taxi.driver.services.SerializationService
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.State
import standin.createOrder
import java.util.concurrent.CopyOnWriteArrayList

/** Rating the customer after the ride: home's rate dialog sends through its presenter. */
@RunWith(RobolectricTestRunner::class)
class RateCustomerTest {

    @Test
    fun theRatingReachesTheServerAndTheRideIsNotAskedForAgain() {
        signInOnStandIn("d1")
        val id = synchronized(State) {
            createOrder(JsonParser.parseString("""{"from":{"lat":50.4501,"lng":30.5234,"address":"A"},
                "to":{"lat":50.441,"lng":30.52,"address":"B"},"price":60}""").asJsonObject)
                .apply { addProperty("driver_id", "d1"); addProperty("order_status", "closed") }.get("id").asString
        }
        // Callbacks come from the worker and main threads, so the list tolerates writes while it
        // is read.
        val shown = CopyOnWriteArrayList<String>()
        val presenter = HomeScreenPresenter(GetSupportUnreadMessagesCountUseCase(IOWorkThread(), UIThread(), quiet()),
            GetFavouritePlacesUseCase(IOWorkThread(), UIThread(), quiet()),
            DisableHomeSearchUseCase(IOWorkThread(), UIThread(), quiet()), EnableHomeSearchUseCase(IOWorkThread(), UIThread(), quiet()))
        presenter.view = quiet(shown)

        // four stars, doubled by the dialog
        presenter.sendReview(Order().apply { this.id = id; needReview = true }, 8f, "Polite")
        // Waits up to 10 seconds. Each round runs queued main-thread tasks and then sleeps 20 ms,
        // and the loop ends as soon as hideLoading appears.
        val end = System.currentTimeMillis() + 10_000
        while ("hideLoading" !in shown && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The server holds the rating under cus_rating.cmrfo_rating, unchanged at 8.
        assertEquals(8f, synchronized(State) { State.orders[id]!!.getAsJsonObject("cus_rating").get("cmrfo_rating").asFloat })
        // The last order saved under "file_last_order" must have needReview cleared, which is why
        // the ride is not asked about again.
        assertFalse((SerializationService.getInstance().readObject("file_last_order") as Order).needReview)
    }
}
