/*
 * Contract for the order-on-map screen: the View draws the route, markers, progress and action
 * button, the Model reads the order, the driver's assignment, the online flag and the stored
 * location, and the Presenter joins the two. In this document the fragment calls attach in
 * onCreate, pairs registerBus and unregisterBus with onStart and onStop, calls refreshGeotoken
 * once the map is ready and sends processing-button taps to loadOrderAcceptance.
 */
package com.fennovo.taxi.driver.mvp.order.map.detail

import com.fennovo.datamodule.network.response.OrderResponse
import com.fennovo.taxi.driver.mvp.order.actions.ActionButtonView
import com.dorrolor.domainmodule.model.Location
import com.dorrolor.domainmodule.model.LocationModel
import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.model.google.DirectionsData
import retrofit2.Response
import rx.Observable

interface OrderOnMapContract {
    interface Model {
        /**
         * A cold stream; the implementation here starts a new lookup by the stored orderId on each
         * read.
         */
        val order: Observable<Order>
        fun fetchOrder(orderId: String): Observable<Response<OrderResponse>>
        fun isOnline(): Boolean
        fun setOnline(isOnline: Boolean)
        /**
         * The implementation here emits false instead of failing or completing empty.
         */
        fun isOrderAssignedToDriver(): Observable<Boolean>
        val location: Location?
    }

    interface View : ActionButtonView {
        fun showToast(message: String?)
        fun hideOrder()
        fun setProcessingText(processingText: String)
        fun setProgress(progress: Double)
        fun showActions(order: Order)
        fun drawRoute(routeData: DirectionsData)
        fun showTaxiMarker(taxiMarkerLocation: LocationModel?)
        /**
         * The fragment formats this number into its title template.
         */
        fun showTitle(inRoute: Int)
        fun showOnRouteText()
        fun clearCachedData()
        fun setBottomBarVisible(isVisible: Boolean)
        fun playSound(soundRes: Int)
        fun clearMap()
        fun showLocations(driverLocation: LocationModel, list: List<LocationModel>, isStart: Boolean)
        /**
         * The fragment shows a toast for a String or an Int resource id and ignores every other
         * type.
         */
        fun showToast2(message: Any?)
    }

    interface Presenter {
        fun acceptOrder(orderId: String)
        fun loadOrderAcceptance()
        fun updateDriverLocation()
        fun showRoute(order: Order)
        fun loadOrderStatus()
        fun attach(view: OrderOnMapContract.View, model: OrderOnMapContract.Model)
        fun onOrdersUpdated(updatedOrders: List<Order>, orders: List<Order>)
        fun registerBus()
        fun unregisterBus()
        fun observeAccepted()
        fun observeOrder()
        fun refreshGeotoken()
    }
}
