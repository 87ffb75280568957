package com.fennovo.taxi.driver.mvp.order

import com.fennovo.taxi.driver.mvp.signInOnStandIn
import com.fennovo.taxi.driver.mvp.until
import com.dorrolor.domainmodule.driver.model.Setting
import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.repository.ZoneRepository
import com.dorrolor.domainmodule.usecases.atb.GetATBCodeUseCase
import com.dorrolor.domainmodule.usecases.location.UpdateLocationUseCase
import com.dorrolor.domainmodule.usecases.order.SaveCurrentOrderUseCase
import com.dorrolor.domainmodule.usecases.order.SavePriceUseCase
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase
import com.fennovo.taxi.driver.events.DriverActionEvent
import com.fennovo.taxi.driver.executor.IOWorkThread
import com.fennovo.taxi.driver.executor.UIThread
import com.fennovo.taxi.driver.mvp.bill.detail.BillContract
import com.fennovo.taxi.driver.mvp.bill.detail.BillPresenter
import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderInfoContract
import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderInfoModel
import com.fennovo.taxi.driver.mvp.order.orderinfo.OrderInfoPresenter
import com.fennovo.taxi.driver.mvp.quiet
import com.fennovo.taxi.driver.services.orders.OrdersService
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import io.reactivex.Single
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rx.Observable
import standin.State
import standin.createOrder
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

/** The trip bill: opened when a city order by taximeter is finished, filled from the server's taxoms. */
@RunWith(RobolectricTestRunner::class)
class BillTest {

    /**
     * A copy-on-write list, because writes come from other threads while the test reads it.
     */
    private val shown = CopyOnWriteArrayList<String>()

    /**
     * Removes every sticky event after each test, so none posted by a finish is left for the next
     * test.
     */
    @After
    fun noFinishLeft() = EventBus.getDefault().removeAllStickyEvents()

    @Test
    fun finishingACityOrderByTaximeterOpensItsBill() {
        // Everything but getZoneSettings is delegated. The settings returned have the taximeter
        // enabled, which the bill depends on.
        val zones = object : ZoneRepository by quiet() {
            override fun getZoneSettings(): Single<ZoneSettingsDTO> = Single.just(ZoneSettingsDTO(
                emptyArray(), emptyArray(), emptyList(), false, false, emptyList(),
                zsNavigatorArr = emptyArray(), androidZsNavigatorArr = emptyArray()).apply { isTaximeterEnabled = true })
        }
        val presenter = OrderInfoPresenter(SaveCurrentOrderUseCase(IOWorkThread(), UIThread(), quiet()),
            SavePriceUseCase(IOWorkThread(), UIThread(), quiet()), UpdateLocationUseCase(IOWorkThread(), UIThread(), quiet()),
            GetZoneSettingsUseCase(IOWorkThread(), UIThread(), zones), GetATBCodeUseCase(IOWorkThread(), UIThread(), quiet()))
        // The model is OrderInfoModel for o7, except that getDriver returns a driver whose setting
        // values are all zero or false.
        presenter.attach(quiet(shown), object : OrderInfoContract.Model by OrderInfoModel("o7", quiet()) {
            override fun getDriver() = Observable.just(Driver().apply { setting = Setting(0.0, false, 0.0) })
        })
        // the order screen's finish: the finished order is stored and the current one cleared
        OrdersService.finishOrder(Order().apply { id = "o7"; isOrderByTaximeter = true; isOrderByCity = true })
        // Delivers the finish action to the presenter as an event, after the finished order has
        // been stored.
        presenter.onEvent(DriverActionEvent(OrdersService.DriverAction.FINISH))
        until { "showBill" in shown }
        // Passing shown as the message lists every view call if the bill never opened.
        assertTrue(shown.toString(), "showBill" in shown)
    }

    @Test
    fun theBillShowsTheServersTaxomsOfTheFinishedOrder() {
        signInOnStandIn("d1")
        val id = synchronized(State) {
            createOrder(JsonParser.parseString("""{"from":{"lat":50.4501,"lng":30.5234,"address":"A"},
                "to":{"lat":50.441,"lng":30.52,"address":"B"},"price":60,"ord_by_city_taxometer":true}""").asJsonObject).apply {
                addProperty("driver_id", "d1")
                addProperty("order_status", "closed")
                // Two taxom rows: distances of 1.25 and 1.0 add up to 2.25 km, and downtimes of 90
                // and 30 add up to 120 s standing.
                add("taxoms", JsonParser.parseString("""[{"ot_event_num":0,"ot_car_status":"ot_move","ot_distance":1.25,"ot_downtime":90.0},
                    {"ot_event_num":1,"ot_car_status":"ot_stay","ot_distance":1.0,"ot_downtime":30.0}]""") as JsonArray)
            }.get("id").asString
        }
        // Finish is 600000 ms after boarding, which the bill shows as a trip of 600 s.
        val seat = Date()
        OrdersService.finishOrder(Order().apply {
            this.id = id; price = 60.0; seatConfirmDate = seat; finishOrderDate = Date(seat.time + 600_000)
        })
        // Only the five sums are recorded with values; every other view call goes to quiet(shown).
        val view = object : BillContract.View by quiet(shown) {
            override fun showTotal(total: Int) { shown += "total $total" }
            override fun showDistance(distance: Double) { shown += "distance $distance" }
            override fun showStayTime(seconds: Long) { shown += "standing $seconds" }
            override fun showTripTime(seconds: Long) { shown += "trip $seconds" }
            override fun showBoarding(boarding: Int) { shown += "boarding $boarding" }
        }
        BillPresenter(UpdateLocationUseCase(IOWorkThread(), UIThread(), quiet()), GetZoneSettingsUseCase(IOWorkThread(), UIThread(), quiet()))
            .apply { attachView(view) }.subscribeOrderUpdates()
        // Waits for the trip time, the entry the assertion below treats as the signal that the
        // sums have been shown.
        until { shown.any { it.startsWith("trip") } }
        // the server's sums: 2.25 km (2.3 beyond the zone's 2 km at 12) and 2 minutes standing (at 2), 5 % personal
        assertEquals(emptyList<String>(), listOf("total 68", "distance 2.25", "standing 120", "boarding 60", "trip 600") - shown)
    }
}
