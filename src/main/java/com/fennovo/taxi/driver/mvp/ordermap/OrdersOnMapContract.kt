/*
 * Defines the presenter, view and model roles of the orders-on-map screen as three interfaces. The
 * presenter gets its view and its model in attachView, then drives the view through show, sound,
 * camera and loading calls using the model's data. Model reads return RxJava 1 Observables, while
 * the presenter's getDriverSingle returns an RxJava 2 Single, so callers combining them must
 * convert between the two libraries. The model owns the marker-to-location map that the view's
 * showDrivers updates in place.
 */
package com.fennovo.taxi.driver.mvp.ordermap

import com.fennovo.datamodule.network.response.OrderResponse
import com.fennovo.taxi.driver.services.sound.NotificationSound
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.FixedCoordinatesModel
import com.dorrolor.domainmodule.model.Location
import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.model.OrderType
import io.reactivex.Single
import retrofit2.Response
import rx.Observable

interface OrdersOnMapContract {
    interface Presenter {
        /**
         * Takes the concrete OrdersOnMapModel rather than the Model interface, so another Model
         * implementation cannot be attached without changing this signature.
         */
        fun attachView(view: View, model: OrdersOnMapModel)
        fun detachView()
        fun onResume()
        fun onStart()
        fun onStop()
        fun acceptOrder(order: Order)
        fun setFixedLocation(active: Boolean, fixedCoords: LatLng)
        fun toggleAvailability(offline: Boolean)
        fun fetchOrders(scope: OrderType)
        fun loadCurrentPlace()
        fun isUseFixedGps(): Boolean
        fun isFixedLocationActive(): Boolean
        fun getDriverSingle(): Single<FixedCoordinatesModel>
        fun updateLocation()
    }

    interface View {
        fun showOrders(orders: List<Order>)

        fun showNoOrders()

        fun hideProgress()

        fun playSoundById(soundId: Int)

        fun setLoading(show: Boolean)

        fun showDriverMarker(driverLocation: Location, show: Boolean)

        fun showOrderDetails(order: Order)

        fun playSound(sound: NotificationSound)

        fun showMessage(message: String, length: Int)

        fun showToast(message: String?)

        /**
         * Puts a marker on each driver location and drops the markers of drivers no longer in
         * the list; driversMarkers is kept up to date.
         */
        fun showDrivers(markers: Collection<Location>, driversMarkers: MutableMap<Marker, Location>)

        fun moveCameraTo(driverLocation: Location)

        fun clearCachedData()

        fun updateOrderMarkers()

        fun setRefreshing(refreshing: Boolean)
    }

    interface Model {
        fun observeDriver(): Observable<Driver>

        fun getDriverId(): Observable<String>

        /**
         * Typed Observable<*>, so subscribers must cast each item; OrdersOnMapModel emits lists
         * here.
         */
        fun observeNearbyLocations(): Observable<*>

        fun saveOrder(currentOrder: Order)

        fun saveLocation(currentLocation: Location)

        fun getSavedLocation(): Location

        fun loadOrder(orderId: String): Observable<*>

        fun acceptOrder(orderId: String): Observable<Response<OrderResponse>>

        fun getDriversMarkers(): MutableMap<Marker, Location>
    }
}
