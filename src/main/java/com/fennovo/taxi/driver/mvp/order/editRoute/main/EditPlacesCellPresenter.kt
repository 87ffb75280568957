/*
 * Keeps one route row's view and place; attach and detach set and clear cellView, and place must
 * be assigned before it is read.
 */
package com.fennovo.taxi.driver.mvp.order.editRoute.main

import com.dorrolor.domainmodule.Place

class EditPlacesCellPresenter : EditRouteContract.CellPresenter {

  var cellView: EditRouteContract.CellView? = null
  lateinit var place: Place

  override fun attach(view: EditRouteContract.CellView) {
    cellView = view
  }

  override fun detach() {
    cellView = null
  }
}
