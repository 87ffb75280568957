package com.fennovo.taxi.driver.services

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
import com.fennovo.datamodule.datastore.location.ReactiveLocationDataStore
import com.fennovo.datamodule.repositoryImpl.LocationRepositoryImpl
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.fcm.PushClient
import com.fennovo.taxi.driver.location.LocationService
import com.fennovo.taxi.driver.services.user.AuthService
import com.fennovo.taxi.driver.taximeter.TaximeterService
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.securepreferences.SecurePreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import standin.State
import standin.createOrder
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TaximeterFareTest {

    private val app = RuntimeEnvironment.getApplication()
    private var fixTime = 0L

    private fun startLocationService() = Robolectric.buildService(LocationService::class.java).create().startCommand(0, 1).also {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A GPS fix 10 s after the last one, with the speed it reports in m/s. */
    private fun fix(latitude: Double, speed: Float) {
        fixTime += 10_000
        val location = android.location.Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; longitude = 30.52; this.speed = speed
            time = fixTime; elapsedRealtimeNanos = fixTime * 1_000_000
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(location)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theServersStartPushRunsTheTaximeterOfTheRideWhoseIntervalsGoToTheOrder() {
        StandIn.start(File("stubs/server/data/start.json"), File("target/stand-in"))
        val id = synchronized(State) {
            AuthService.getInstance().saveToken(State.signIn(State.driverById("d1")!!))
            createOrder(JsonParser.parseString("""{"from":{"lat":50.4501,"lng":30.5234,"address":"A"},
                "to":{"lat":50.441,"lng":30.52,"address":"B"},"price":60,"ord_by_city_taxometer":true}""").asJsonObject)
                .apply { addProperty("driver_id", "d1"); addProperty("order_status", "in_progress") }.get("id").asString
        }
        DriverModuleImpl.saveCurrentDriverId("d1")
        PushClient(app).saveSocketMessage(Gson().fromJson("""{"push_type":"drv_must_en_taxom","order_id":"$id"}""",
            SocketMessage::class.java).apply { pushMessageId = System.nanoTime() })
        val end = System.currentTimeMillis() + 10_000
        while (synchronized(State) { State.orders[id]!!.get("taxoms") } == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(1, synchronized(State) { State.orders[id]!!.getAsJsonArray("taxoms").size() })
        assertTrue(TaximeterService.running)
        assertEquals(id, TaximeterService.currentOrder.id)
        TaximeterService.destroy()
    }

    @Test
    fun theRidesGpsFixesFeedTheTaximeterAndOnlyThoseAtWalkingSpeedOrMoreAddDistance() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        TaximeterService.startTaximeter2(Order().apply { id = "o1"; customerId = "c1" })
        val taximeter = TaximeterService.taximeterInstance
        taximeter.distance = 0.0
        taximeter.locations.clear()
        val service = startLocationService()

        fix(50.45, 0f)
        fix(50.46, 0.3f)  // 1.1 km at 1.08 km/h
        fix(50.47, 10f)   // 1.1 km at 36 km/h
        assertEquals(1.112, taximeter.distance, 0.005)
        assertEquals(3, taximeter.locations.size)
        assertEquals(Location(50.47, 30.52), SerializationService.getInstance().get("file_reference_clean_location"))

        service.destroy()
        TaximeterService.destroy()
    }

    @Test
    fun turningTheFixedPointOffStartsGpsUpdates() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val fixedPoint = LocationRepositoryImpl(ReactiveLocationDataStore(app), ReactiveLocationDataStore(app), SecurePreferences(app))
        fixedPoint.updateLocation(true, LatLng(50.0, 30.0)).blockingAwait()
        val service = startLocationService()
        fix(50.45, 0f)
        assertEquals(LatLng(50.0, 30.0), LocationService.getLastLocation())

        fixedPoint.startLocationTracking().blockingAwait()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        fix(50.46, 0f)
        assertEquals(LatLng(50.46, 30.52), LocationService.getLastLocation())
        service.destroy()
    }

    @Test
    fun offlineFareChargesRoundedDistanceBeyondTheMinimumAndStartedStayMinutes() {
        RuntimeEnvironment.getApplication().getSharedPreferences("taxom", Context.MODE_PRIVATE).edit()
            .putFloat("taxom_min_tariff_distance", 10f)
            .putFloat("taxom_min_tariff_stay", 2f)
            .putFloat("taxom_min_distance", 1f)
            .commit()
        DriverModuleImpl.saveCarClasses(listOf(CarClass("Comfort", "comfort").apply { priceModifiere = 2.0 }))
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
        TaximeterService.calculateSumOffline2()
        assertEquals(50.0 + 2.0 * (14.0 + 6.0) * 1.1, taximeter.sumPrice, 1e-9)

        taximeter.data.clear()
        taximeter.distanceOriginal = 0.5
        taximeter.stayTimeOriginal = 0.0
        TaximeterService.calculateSumOffline2()
        assertEquals(50.0, taximeter.sumPrice, 1e-9)
    }
}
