package com.fennovo.taxi.driver.mvp.ordermap

import com.fennovo.taxi.driver.services.sound.NotificationSound
import com.dorrolor.domainmodule.model.Location
import com.dorrolor.domainmodule.model.Order
import rx.Observable

/**
 * Order-map screen roles: the Model supplies data as streams, and the View only renders what it is
 * given.
 */
interface OrdersOnMapContract {
    interface Presenter {
    }

    interface View {
        fun showOrders(orders: List<Order>)

        fun showNoOrders()

        fun hideProgress()

        fun setBadgeCount(count: Int)

        fun setLoading(show: Boolean)

        fun showDriverMarker(driverLocation: Location, show: Boolean)

        fun showOrderDetails(order: Order)

        fun playSound(sound: NotificationSound)

        fun showMessage(message: String, length: Int)

        fun showToast(message: String)

        /**
         * The parameters are untyped, so the caller must pass the element and key types the
         * implementation expects.
         */
        fun showOrdersOnMap(orders: Collection<*>, markers: Map<*, *>)

        fun moveCameraTo(driverLocation: Location)

        fun clearMap()

        fun hideOrderMarkers()

        fun setRefreshing(refreshing: Boolean)
    }

    interface Model {
        fun observeOrders(): Observable<*>

        fun observeCurrentOrder(): Observable<*>

        fun observeNearbyLocations(): Observable<*>

        fun saveOrder(currentOrder: Order)

        fun saveLocation(currentLocation: Location)

        fun getSavedLocation(): Location

        fun loadOrder(orderId: String): Observable<*>

        /**
         * The implementation returns its live map rather than a copy, so the caller's edits change
         * the model's state.
         */
        fun getOrders(): MutableMap<Int, Order>
    }
}
