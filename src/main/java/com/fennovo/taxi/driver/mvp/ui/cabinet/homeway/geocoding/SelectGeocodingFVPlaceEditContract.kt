/*
 * Contract for the map-based address picker: the presenter drives the map, the pin address label,
 * the keyboard and closing through View, and Presenter adds nothing beyond BasePresenter.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.geocoding

import com.fennovo.taxi.driver.base.BasePresenter
import com.fennovo.taxi.driver.base.BaseView
import com.dorrolor.domainmodule.Place

interface SelectGeocodingFVPlaceEditContract {
    interface View : BaseView {
        fun moveCameraToPlace(place: Place)
        fun showPlace(place: Place)
        fun showAddressNotFound(data: Any?)
        fun initMap()
        fun hideKeyboard()
        fun closeScreen()
    }

    interface Presenter : BasePresenter<View>
}
