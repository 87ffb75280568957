/*
 * Defines the route editor's MVP contract. View lists what the screen can show or do, and
 * Presenter lists the loading, recalculating, editing and saving actions that drive it.
 * CellPresenter and CellView pair a presenter with a single route row.
 */
package com.fennovo.taxi.driver.mvp.order.editRoute.main

import com.fennovo.taxi.driver.base.BasePresenter
import com.fennovo.taxi.driver.base.BaseView
import com.dorrolor.domainmodule.Place
import com.dorrolor.domainmodule.model.order.CarType
import com.dorrolor.domainmodule.model.Order

interface EditRouteContract {

  interface View : BaseView {

    fun showConfirmDialog()

    fun closeEditor()

    fun setSaveEnabled(enabled: Boolean)

    fun openOrder(orderId: String)

    fun showPlaces(places: List<Place>)

    fun showNewPrice(price: Int)

    fun showCarType(carType: CarType)

    fun showTimeWaiting(timeWaiting: Int)

    fun hideKeyboard()

    fun initClickListeners()
  }

  /**
   * Bound to a nullable View type, unlike CellPresenter, which takes a non-null CellView.
   */
  interface Presenter : BasePresenter<View?> {
    fun checkGeotoken()
    fun resetLoadingState()
    fun renewOrderRouteAction()
    fun recalculateOrderAction()
    fun saveTimeWaiting(waitTime: Int)
    fun removeDestination(position: Int, destinationsCount: Int)
    fun editDestinations(destinations: List<Place>)
    fun subscribeTimeWaiting()
    fun updateRouteState(newPoints: List<Place>): Boolean
    fun reloadOrderFromServer()
    fun saveOrder(order: Order)
    fun loadCachedDestinations()
    fun loadLiveOrder()
    fun loadLivePrice()
  }

  interface CellPresenter : BasePresenter<CellView>

  /**
   * Adds nothing to BaseView; PlaceItem in EditPlacesAdapter implements it.
   */
  interface CellView : BaseView
}
