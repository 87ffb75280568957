/*
 * Checks which actions ActionButtonModel offers for an order, and in what order, depending on
 * boarding, taximeter use, payment, source and the zone's edit-route and self-removal flags. Every
 * check resets OrdersService.orders to one order, "42", set up by the caller, and then blocks
 * until the buttons are produced. The list is cleared again after each test, since it is static.
 */
package com.fennovo.taxi.driver.mvp.order

import com.dorrolor.domainmodule.driver.enums.ExtendedOrderSource
import com.dorrolor.domainmodule.driver.enums.PaymentSource
import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO
import com.dorrolor.domainmodule.model.Order
import com.fennovo.taxi.driver.mvp.order.actions.ActionButtonModel
import com.fennovo.taxi.driver.services.orders.OrdersService
import com.fennovo.taxi.driver.services.orders.OrdersService.DriverAction.CANCEL
import com.fennovo.taxi.driver.services.orders.OrdersService.DriverAction.FINISH
import com.fennovo.taxi.driver.services.orders.OrdersService.DriverAction.NOTIFY
import com.fennovo.taxi.driver.services.orders.OrdersService.DriverAction.PICK_UP
import com.fennovo.taxi.driver.services.orders.OrdersService.DriverAction.POKE
import com.fennovo.taxi.driver.services.orders.OrdersService.DriverAction.RECALCULATE
import com.fennovo.taxi.driver.services.orders.OrdersService.DriverAction.REMOVE_FROM_ORDER
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderActionsTest {

    /**
     * Zone settings with only the edit-route and self-removal flags set as given.
     */
    private fun zone(editRoute: Boolean, canRemove: Boolean) = ZoneSettingsDTO(
            emptyArray(), emptyArray(), emptyList(), false, false, emptyList(),
            zsNavigatorArr = emptyArray(), androidZsNavigatorArr = emptyArray()
    ).apply {
        isEditRouteEnabled = editRoute
        drvCanRemoveHimself = canRemove
    }

    private fun actions(zone: ZoneSettingsDTO, setUp: Order.() -> Unit): List<OrdersService.DriverAction> {
        OrdersService.orders.clear()
        OrdersService.orders.add(Order().apply { id = "42"; setUp() })
        // toBlocking().value() waits for the buttons.
        return ActionButtonModel("42").getButtons(zone).toBlocking().value()
    }

    @After
    fun clearOrders() = OrdersService.orders.clear()

    @Test
    fun beforeBoardingTheDriverPokesNotifiesOrPicksUpAndRemovalComesBeforeCancel() {
        // Before boarding: poke, notify and pick up, then cancel last. Removal is offered only
        // when the zone allows it, and then it comes just before cancel.
        assertEquals(listOf(POKE, NOTIFY, PICK_UP, CANCEL), actions(zone(true, false)) { isConfirmSeat = false })
        assertEquals(listOf(POKE, NOTIFY, PICK_UP, REMOVE_FROM_ORDER, CANCEL), actions(zone(true, true)) { isConfirmSeat = false })
    }

    @Test
    fun afterBoardingTheDriverRecalculatesAndFinishes() {
        val aboard: Order.() -> Unit = {
            isConfirmSeat = true
            isOrderByTaximeter = false
            paymentSource = PaymentSource.CACHE
            extendedOrderSource = ExtendedOrderSource.ORDER_SOURCE_DISPATCHER
        }
        // After boarding, recalculate comes first, but only when the zone allows route editing.
        assertEquals(listOf(RECALCULATE, FINISH, CANCEL), actions(zone(true, false), aboard))
        // Without route editing recalculate is gone, and allowed removal again sits just before
        // cancel.
        assertEquals(listOf(FINISH, REMOVE_FROM_ORDER, CANCEL), actions(zone(false, true), aboard))
    }

    @Test
    fun noRecalculationForTaximeterCashlessOrAtbOrders() {
        // Each variant withholds recalculation on its own: taximeter orders, cashless payment, or
        // an order from the ATB source.
        val withheld = listOf<Order.() -> Unit>(
                { isOrderByTaximeter = true },
                { isOrderByTaximeter = false; paymentSource = PaymentSource.CASHLESS },
                { isOrderByTaximeter = false; extendedOrderSource = ExtendedOrderSource.ORDER_SOURCE_ATB })
        for (setUp in withheld) {
            assertFalse(RECALCULATE in actions(zone(true, false)) { isConfirmSeat = true; setUp() })
        }
    }
}
