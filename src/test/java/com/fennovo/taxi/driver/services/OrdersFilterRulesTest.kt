/*
 * Checks the order filters on their own: the list of removed orders kept by OrdersFilterHelper,
 * RadiusFilter's distance cut-off, and the rule that a list of filters passes an order only when
 * each filter accepts it. order() builds bare orders with an id, a date ageMs in the past and a
 * distance to the customer.
 */
package com.fennovo.taxi.driver.services

import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.model.PriceFilterType
import com.fennovo.taxi.driver.services.orders.OrdersFilterHelper
import com.fennovo.taxi.driver.services.orders.OrdersService
import com.fennovo.taxi.driver.services.orders.SearchRadius
import com.fennovo.taxi.driver.services.orders.filters.PriceOrderFilter
import com.fennovo.taxi.driver.services.orders.filters.RadiusFilter
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class OrdersFilterRulesTest {

    private fun order(id: String, ageMs: Long = 0, distanceToCustomer: Double = 0.0) = Order().apply {
        this.id = id
        date = Date(System.currentTimeMillis() - ageMs)
        this.distanceToCustomer = distanceToCustomer
    }

    @Test
    fun removedOrdersAreHiddenUntilAnHourOld() {
        // Resets the removed orders that OrdersService holds, so orders removed elsewhere cannot
        // affect these checks.
        OrdersService.removedOrders = mutableListOf()
        val helper = OrdersFilterHelper.getInstance()
        helper.addRemovedOrder(order("fresh"))
        // An ageMs of 3 600 000 dates this removal exactly one hour back.
        helper.addRemovedOrder(order("old", ageMs = 3600 * 1000))

        // A removed order matches by id: the fresh removal hides a new order with the same id. The
        // hour-old removal and an id never removed both pass.
        assertFalse(helper.passesAllFilters(order("fresh"), null))
        assertTrue(helper.passesAllFilters(order("old"), null))
        assertTrue(helper.passesAllFilters(order("other"), null))
    }

    @Test
    fun radiusFilterKeepsOrdersStrictlyCloserThanTheRadiusOnceACenterIsSet() {
        val filter = RadiusFilter().apply { radius = SearchRadius(1000.0) }
        // With no center set, the filter rejects even an order 10 m away.
        assertFalse(filter.accepts(order("a", distanceToCustomer = 10.0)))

        filter.center = LatLng(50.45, 30.52)
        assertTrue(filter.accepts(order("a", distanceToCustomer = 999.0)))
        // With radius 1000, 999 passes and 1000 fails, so the comparison is strict.
        assertFalse(filter.accepts(order("a", distanceToCustomer = 1000.0)))
    }

    @Test
    fun anOrderPassesTheChainOnlyIfEveryFilterAcceptsIt() {
        val near = RadiusFilter().apply { radius = SearchRadius(1000.0); center = LatLng(50.45, 30.52) }
        val dear = PriceOrderFilter().apply { type = PriceFilterType.MORE_THAN; threshold = 100.0 }
        // A price of 50 fails the MORE_THAN 100 price filter, while the distance of 500 is within
        // the radius.
        val order = order("a", distanceToCustomer = 500.0).apply { price = 50.0; isOrderByCity = false }
        val helper = OrdersFilterHelper.getInstance()

        assertTrue(helper.passesFilters(listOf(near), order))
        // Adding the failing price filter to the passing radius filter makes the whole list fail.
        assertFalse(helper.passesFilters(listOf(near, dear), order))
    }
}
