package com.fennovo.taxi.driver.mvp.order.editRoute.main

import com.fennovo.taxi.driver.base.BasePresenter
import com.fennovo.taxi.driver.base.BaseView
import com.dorrolor.domainmodule.Place
import com.dorrolor.domainmodule.model.order.CarType

/**
 * MVP contract for route editing: View is the screen, and CellView is one place row in
 * EditPlacesAdapter.
 */
interface EditRouteContract {

  interface View : BaseView {

    fun showLoading()

    fun hideLoading()

    fun setSaveEnabled(enabled: Boolean)

    fun showError(message: String)

    fun showPlaces(places: List<Place>)

    fun showPlaceCount(number: Int)

    fun showCarType(carType: CarType)

    fun showRouteStep(rootItemPosition: Int)

    fun close()

    fun showEmpty()
  }

  interface Presenter : BasePresenter<View> {
  }

  interface CellPresenter : BasePresenter<CellView>

  interface CellView : BaseView
}
