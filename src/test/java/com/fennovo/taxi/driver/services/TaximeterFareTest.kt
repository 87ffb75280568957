package com.fennovo.taxi.driver.services

import android.content.Context
import com.dorrolor.domainmodule.driver.model.TaximeterData
import com.dorrolor.domainmodule.model.CarClass
import com.dorrolor.domainmodule.model.Customer
import com.dorrolor.domainmodule.model.Location
import com.dorrolor.domainmodule.model.Order
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.taximeter.TaximeterService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TaximeterFareTest {

    @Test
    fun onlySamplesAtWalkingSpeedOrMoreAddDistance() {
        val taximeter = TaximeterService.taximeterInstance
        taximeter.distance = 0.0
        val here = Location(50.45, 30.52)

        TaximeterService.addLocation(here, 0.5, 1.4, 1000L)
        assertEquals(0.0, taximeter.distance, 0.0)
        assertSame(here, taximeter.lastLocation)

        TaximeterService.addLocation(Location(50.46, 30.52), 0.3, 1.5, 2000L)
        assertEquals(0.3, taximeter.distance, 1e-9)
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
