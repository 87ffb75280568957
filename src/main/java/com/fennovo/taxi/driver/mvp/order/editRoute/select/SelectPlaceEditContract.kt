/*
 * Pairs the view and presenter interfaces for picking a place while editing an order route. The
 * presenter takes search text and destination indexes and searches autocomplete addresses or
 * cached destinations. It then drives the view to list places, show the chosen one or go back to
 * route editing.
 */
package com.fennovo.taxi.driver.mvp.order.editRoute.select

import com.fennovo.taxi.driver.base.BasePresenter
import com.fennovo.taxi.driver.base.BaseView
import com.dorrolor.domainmodule.Place

interface SelectPlaceEditContract {
    interface View : BaseView {
        fun finishActivity()
        fun navigateToEditRoute()
        fun hideKeyboard()
        fun showPlaces(places : List<Place>)
        fun showSelectedPlace(place : Place)
        fun initViews()
        fun hideRecyclerView()
    }

    /**
     * The view type argument is nullable, so the presenter may hold no view.
     */
    interface Presenter : BasePresenter<View?> {
        fun onViewReady()
        fun onSearchQueryChanged(searchQuery: String?)
        fun hideKeyboard()
        fun loadLiveOrder()
        fun loadCachedDestinations(destinationIndex: Int)
        fun setLocale(searchStr: String)
        fun checkGeoToken()
        fun searchAutocompleteAddresses(searchStr: String)
        fun editCachedDestination(destinationIndex: Int, newCarTypeId: Int, comment: String?)
        fun onNoCachedDestinations()
    }
}
