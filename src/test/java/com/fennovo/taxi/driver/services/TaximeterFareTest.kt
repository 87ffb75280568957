/*
 * Exercises the taximeter through several paths. These are: a ride the server starts by push and
 * the intervals it sends, finishing that ride, GPS fixes fed through LocationService, the
 * fixed-point location switch, and the offline fare. rideStartedByTheServer() signs in d1, creates
 * an in-progress taximeter order for d1 in State and hands PushClient the drv_must_en_taxom push.
 * It then waits until the server holds the first interval. fix() simulates GPS fixes 10 s apart
 * through the shadow LocationManager. TaximeterService and its taximeterInstance are shared
 * between tests, so tests reset the fields they check and call TaximeterService.destroy() when
 * done.
 */
package com.fennovo.taxi.driver.services

import com.fennovo.taxi.driver.mvp.signInOnStandIn
import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import com.dorrolor.domainmodule.driver.model.SocketMessage
import com.dorrolor.domainmodule.driver.model.TaximeterData
import com.dorrolor.domainmodule.model.CarClass
import com.dorrolor.domainmodule.model.Customer
import com.dorrolor.domainmodule.model.Location
import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.usecases.order.SaveCurrentOrderUseCase
import com.dorrolor.domainmodule.usecases.order.SavePriceUseCase
import com.dorrolor.domainmodule.usecases.removalreason.RemoveOrderUseCase
import com.dorrolor.domainmodule.usecases.removalreason.SaveAdditionalRemovalReasonUseCase
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase
import com.fennovo.taxi.driver.events.DriverActionEvent
import com.fennovo.taxi.driver.executor.IOWorkThread
import com.fennovo.taxi.driver.executor.UIThread
import com.fennovo.taxi.driver.mvp.order.actions.ActionButtonModel
import com.fennovo.taxi.driver.mvp.order.actions.ActionButtonPresenter
import com.fennovo.taxi.driver.mvp.quiet
import com.fennovo.taxi.driver.mvp.until
import com.fennovo.taxi.driver.services.orders.OrdersService
import com.fennovo.datamodule.datastore.location.ReactiveLocationDataStore
import com.fennovo.datamodule.repositoryImpl.LocationRepositoryImpl
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.fcm.PushClient
import com.fennovo.taxi.driver.location.LocationService
import com.fennovo.taxi.driver.taximeter.TaximeterService
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.securepreferences.SecurePreferences
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.State
import standin.createOrder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TaximeterFareTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Starts at 0 for each test instance and each fix adds 10 000 ms, so fixes fall at 10 s, 20 s,
     * 30 s and so on.
     */
    private var fixTime = 0L

    /**
     * Creates and starts LocationService with start id 1, then idles the main looper so the work
     * it posts on start runs before the first fix.
     */
    private fun startLocationService() = Robolectric.buildService(LocationService::class.java).create().startCommand(0, 1).also {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A GPS fix 10 s after the last one, with the speed it reports in m/s. */
    private fun fix(latitude: Double, speed: Float) {
        fixTime += 10_000
        // Longitude stays 30.52, so fixes differ only in latitude, and 0.01° of latitude is about
        // 1.11 km. elapsedRealtimeNanos follows time: 10 000 ms gives 10 000 000 000 ns.
        val location = android.location.Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; longitude = 30.52; this.speed = speed
            time = fixTime; elapsedRealtimeNanos = fixTime * 1_000_000
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(location)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** d1's city ride by taximeter on the stand-in, whose taximeter the server's push starts; its first interval is sent. */
    private fun rideStartedByTheServer(beforeTheStart: () -> Unit = {}): String {
        signInOnStandIn("d1")
        // Runs after sign-in and before the push, so the taximeter state it sets is what the first
        // tick works from.
        beforeTheStart()
        val id = synchronized(State) {
            createOrder(JsonParser.parseString("""{"from":{"lat":50.4501,"lng":30.5234,"address":"A"},
                "to":{"lat":50.441,"lng":30.52,"address":"B"},"price":60,"ord_by_city_taxometer":true}""").asJsonObject)
                .apply { addProperty("driver_id", "d1"); addProperty("order_status", "in_progress") }.get("id").asString
        }
        // Matches the driver_id set on the order, d1.
        DriverModuleImpl.saveCurrentDriverId("d1")
        // nanoTime gives this push its own pushMessageId.
        PushClient(app).saveSocketMessage(Gson().fromJson("""{"push_type":"drv_must_en_taxom","order_id":"$id"}""",
            SocketMessage::class.java).apply { pushMessageId = System.nanoTime() })
        // Waits until State holds a taxoms entry for the order and the taximeter has no queued
        // data left.
        until { synchronized(State) { State.orders[id]!!.get("taxoms") } != null && TaximeterService.taximeterInstance.data.isEmpty() }
        Thread.sleep(200)
        return id
    }

    @Test
    fun theServersStartPushRunsTheTaximeterOfTheRideWhoseIntervalsGoToTheOrder() {
        val id = rideStartedByTheServer()
        // Exactly one interval reached the order after the start.
        assertEquals(1, synchronized(State) { State.orders[id]!!.getAsJsonArray("taxoms").size() })
        assertTrue(TaximeterService.running)
        assertEquals(id, TaximeterService.currentOrder.id)
        TaximeterService.destroy()
    }

    @Test
    fun aTickWithoutFixesChargesTheWayFromTheLastPositionToTheReferenceLocation() {
        val id = rideStartedByTheServer {
            // a minute ago at 50.44; the last clean position, 1.1 km on, is all that the tick has
            TaximeterService.taximeterInstance.apply {
                // With no fixes left, the tick has only lastLocation at 50.44 to measure from.
                locations.clear(); lastLocation = Location(50.44, 30.52); lastLocationTime = System.currentTimeMillis() - 60_000
            }
            SerializationService.getInstance().put("file_reference_clean_location", Location(50.45, 30.52))
        }
        val sent = synchronized(State) { State.orders[id]!!.getAsJsonArray("taxoms")[0].asJsonObject }
        // From 50.44 to the reference at 50.45, at the same longitude, is 0.01° of latitude, about
        // 1.112 km. The tolerance is 5 m.
        assertEquals(1.112, sent.get("ot_distance").asDouble, 0.005)
        TaximeterService.destroy()
    }

    /** The order actions' answers that did nothing (a refused finish), as the order screen gets them. */
    class Refusals {
        val messages = mutableListOf<String>()

        @Subscribe
        fun onEvent(event: DriverActionEvent) {
            // Only NO_ACTION answers are kept; answers that did something are ignored.
            if (event.action == OrdersService.DriverAction.NO_ACTION) messages += event.message
        }
    }

    @Test
    fun finishingTheRideSendsWhatWasGatheredSinceTheLastTickBeforeTheOrderEndsOnce() {
        val id = rideStartedByTheServer()
        // Registered before finishing, so any refusal the finish produces is caught.
        val refusals = Refusals().also { EventBus.getDefault().register(it) }
        // These 0.6 km, gathered after the first tick, turn up below as the second interval's
        // ot_distance.
        TaximeterService.addLocation(Location(50.445, 30.52), 0.6, 20.0, System.currentTimeMillis())
        // The app's own list gets an in-progress city taximeter order with the same id as the one
        // in State.
        OrdersService.orders.add(Order().apply {
            this.id = id; isOrderByTaximeter = true; isOrderByCity = true; status = Order.OrderStatus.IN_PROGRESS
        })
        val thread = IOWorkThread()
        val ui = UIThread()
        // The presenter uses the real use cases on IOWorkThread and UIThread with quiet() views,
        // is attached to the ride's id, and then finishOrder() is called.
        ActionButtonPresenter(SaveAdditionalRemovalReasonUseCase(thread, ui, quiet()), SaveCurrentOrderUseCase(thread, ui, quiet()),
            SavePriceUseCase(thread, ui, quiet()), GetZoneSettingsUseCase(thread, ui, quiet()), RemoveOrderUseCase(thread, ui, quiet()))
            .apply { attach(quiet(), ActionButtonModel(id)) }
            .finishOrder()
        until { synchronized(State) { State.orders[id]!!.get("order_status").asString } == "closed" }

        // A copy taken under the lock, so the assertions read a snapshot that no other thread
        // changes.
        val order = synchronized(State) { State.orders[id]!!.deepCopy() }
        assertEquals("closed", order.get("order_status").asString)
        // Two intervals are expected: 0.0 sent at the start and 0.6 sent at the finish. A third
        // entry would mean the gathered distance went out twice.
        assertEquals(listOf(0.0, 0.6), order.getAsJsonArray("taxoms").map { it.asJsonObject.get("ot_distance").asDouble })
        // Waiting 500 ms and idling gives late answers time to arrive, so an empty list means no
        // refusal came at all.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), refusals.messages)
        EventBus.getDefault().unregister(refusals)
        OrdersService.orders.clear()
    }

    @Test
    fun theRidesGpsFixesFeedTheTaximeterAndOnlyThoseAtWalkingSpeedOrMoreAddDistance() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        TaximeterService.startTaximeter(Order().apply { id = "o1"; customerId = "c1" })
        val taximeter = TaximeterService.taximeterInstance
        // distance and locations are reset because taximeterInstance is shared with the other
        // tests.
        taximeter.distance = 0.0
        taximeter.locations.clear()
        val service = startLocationService()

        fix(50.45, 0f)
        fix(50.46, 0.3f)  // 1.1 km at 1.08 km/h
        fix(50.47, 10f)   // 1.1 km at 36 km/h
        // Only the last step, at 10 m/s, adds its 1.1 km. The step at 0.3 m/s adds nothing, yet
        // all three fixes are kept.
        assertEquals(1.112, taximeter.distance, 0.005)
        assertEquals(3, taximeter.locations.size)
        // The last fix becomes the reference clean location that a tick without fixes measures
        // from.
        assertEquals(Location(50.47, 30.52), SerializationService.getInstance().get("file_reference_clean_location"))

        service.destroy()
        TaximeterService.destroy()
    }

    @Test
    fun turningTheFixedPointOffStartsGpsUpdates() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val fixedPoint = LocationRepositoryImpl(ReactiveLocationDataStore(app), ReactiveLocationDataStore(app), SecurePreferences(app))
        // Turns the fixed point on at 50, 30 and waits for it to be stored.
        fixedPoint.setFixedLocationOn(true, LatLng(50.0, 30.0)).blockingAwait()
        val service = startLocationService()
        fix(50.45, 0f)
        // With the fixed point on, a GPS fix at 50.45 leaves the last location at the fixed
        // coordinates.
        assertEquals(LatLng(50.0, 30.0), LocationService.getLastLocation())

        fixedPoint.resetFixedCoords().blockingAwait()
        // Idling 10 s of looper time runs whatever the reset has scheduled, so GPS updates are
        // running before the next fix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        fix(50.46, 0f)
        // The new last location is the fix itself, with the longitude 30.52 that fix() always
        // sets.
        assertEquals(LatLng(50.46, 30.52), LocationService.getLastLocation())
        service.destroy()
    }

    @Test
    fun offlineFareChargesRoundedDistanceBeyondTheMinimumAndStartedStayMinutes() {
        // These settings are a minimum of 1 km, 10 per km beyond it and 2 per started minute of
        // standing, as the arithmetic below uses them.
        RuntimeEnvironment.getApplication().getSharedPreferences("taxom", Context.MODE_PRIVATE).edit()
            .putFloat("taxom_min_tariff_distance", 10f)
            .putFloat("taxom_min_tariff_stay", 2f)
            .putFloat("taxom_min_distance", 1f)
            .commit()
        // The order's carClassId is comfort, which picks this class and its modifier of 2.0.
        DriverModuleImpl.saveCarClasses(listOf(CarClass("Comfort", "comfort").apply { priceModifiere = 2.0 }))
        // Customer c1 adds 10 %, a factor of 1.1.
        DriverModuleImpl.addCustomer(Customer().apply { id = "c1"; percentAdd = 10.0 })
        TaximeterService.currentOrder = Order().apply {
            id = "o1"; customerId = "c1"; carClassId = "comfort"; price = 50.0
        }
        val taximeter = TaximeterService.taximeterInstance
        taximeter.data.clear()
        taximeter.data.add(TaximeterData(TaximeterData.State.MOVING, 1, 10.0, 0.01, 20.0, emptyList()))

        // with the queued interval: 2.31 km -> 2.4 km, 1.4 km beyond the minimum; 130 s -> 3 minutes
        taximeter.distanceOriginal = 2.30
        taximeter.stayTimeOriginal = 120.0
        TaximeterService.calculateSumOffline()
        // 1.4 km × 10 = 14 and 3 minutes × 2 = 6, so the sum is 50 + 2.0 × 20 × 1.1 = 94.
        assertEquals(50.0 + 2.0 * (14.0 + 6.0) * 1.1, taximeter.sumPrice, 1e-9)

        taximeter.data.clear()
        taximeter.distanceOriginal = 0.5
        taximeter.stayTimeOriginal = 0.0
        TaximeterService.calculateSumOffline()
        // 0.5 km is under the 1 km minimum, there is no standing time and nothing is queued, so
        // only the order's price of 50 is charged.
        assertEquals(50.0, taximeter.sumPrice, 1e-9)
    }
}
