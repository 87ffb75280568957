/*
 * Accepts order ord1 through the order screen's presenter with a model whose acceptOrder returns a
 * fixed server answer. It then checks OrdersService.orders, which is static and shared, so it is
 * cleared after each test. One answer refuses with a message, the other returns the accepted
 * order.
 */
package com.fennovo.taxi.driver.mvp.order

import android.os.Looper
import com.dorrolor.domainmodule.usecases.atb.GetATBCodeUseCase
import com.dorrolor.domainmodule.usecases.location.UpdateLocationUseCase
import com.dorrolor.domainmodule.usecases.order.SaveCurrentOrderUseCase
import com.dorrolor.domainmodule.usecases.order.SavePriceUseCase
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase
import com.fennovo.datamodule.network.response.OrderResponse
import com.fennovo.taxi.driver.executor.IOWorkThread
import com.fennovo.taxi.driver.executor.UIThread
import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderInfoContract
import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderInfoModel
import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderInfoPresenter
import com.fennovo.taxi.driver.mvp.quiet
import com.fennovo.taxi.driver.services.orders.OrdersService
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import rx.Observable

@RunWith(RobolectricTestRunner::class)
class OrderAcceptTest {

    /**
     * View calls recorded by quiet(shown), such as "showMessage[...]".
     */
    private val shown = mutableListOf<String>()

    /** Accepts order ord1 on the order screen's presenter; the server answers as given. */
    private fun accept(answer: String) {
        val presenter = OrderInfoPresenter(SaveCurrentOrderUseCase(IOWorkThread(), UIThread(), quiet()),
            SavePriceUseCase(IOWorkThread(), UIThread(), quiet()), UpdateLocationUseCase(IOWorkThread(), UIThread(), quiet()),
            GetZoneSettingsUseCase(IOWorkThread(), UIThread(), quiet()), GetATBCodeUseCase(IOWorkThread(), UIThread(), quiet()))
        presenter.attach(quiet(shown), object : OrderInfoContract.Model by OrderInfoModel("ord1", quiet()) {
            // The answer is always an HTTP success; the body's success field alone tells the
            // presenter whether the order was taken.
            override fun acceptOrder() = Observable.just(Response.success(Gson().fromJson(answer, OrderResponse::class.java)))
        })
        presenter.acceptOrder("ord1")
        // Runs the tasks queued on the main looper so the UI-thread part of the accept has run
        // before asserting.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun clearOrders() = OrdersService.orders.clear()

    @Test
    fun anAcceptedOrderBecomesTheCurrentOneAndATakenOneShowsTheServersMessage() {
        // success 30 with a message shows that message and adds no order.
        accept("""{"success":30,"message":"The order is already taken"}""")
        assertTrue("showMessage[The order is already taken]" in shown)
        assertTrue(OrdersService.orders.isEmpty())

        // success 0 makes the result's order the only entry, ord1.
        accept("""{"success":0,"result":{"id":"ord1","order_status":"accepted"}}""")
        assertEquals(listOf("ord1"), OrdersService.orders.map { it.id })
    }
}
