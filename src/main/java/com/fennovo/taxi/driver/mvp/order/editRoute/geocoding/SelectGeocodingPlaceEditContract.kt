/*
 * Defines the contract between the map-based place picker and its presenter. The presenter
 * resolves places from the map center or the current position and edits a route destination. The
 * view shows addresses, moves the map and navigates.
 */
package com.fennovo.taxi.driver.mvp.order.editRoute.geocoding

import com.fennovo.taxi.driver.base.BasePresenter
import com.fennovo.taxi.driver.base.BaseView
import com.dorrolor.domainmodule.Place

interface SelectGeocodingPlaceEditContract {
    interface View: BaseView {
        fun initMap()
        fun showAddressNotFound(message: Any?)
        fun showPlaceAddress(place: Place)
        fun openEditRoute()
        fun hideKeyboard()
        fun goBack()
        fun moveCameraToPlace(place: Place)
    }

    interface Presenter: BasePresenter<View?> {
        fun refreshGeotoken()
        fun loadPlaceByLocation()
        fun loadCurrentPlace()
        fun loadLiveOrder()
        fun onOrderMissing()
        fun editDestination(destination: Int, newCarTypeId: Int, orderId: String?)
    }
}
