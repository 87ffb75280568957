package com.fennovo.taxi.driver.mvp.order.editRoute.select

import com.fennovo.taxi.driver.base.BasePresenter
import com.fennovo.taxi.driver.base.BaseView
import com.dorrolor.domainmodule.Place

/**
 * Pairs the address selection screen with a presenter bound to this View type.
 */
interface SelectPlaceEditContract {
    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun showNotFound()
        fun showPlaces(places : List<Place>)
        fun showSelectedPlace(place : Place)
        fun hideKeyboard()
        fun showKeyboard()
    }

    interface Presenter : BasePresenter<View?> {
        fun onViewReady()
        fun onSearchQueryChanged(searchQuery: String?)
        fun hideProgress()
        fun loadLiveOrder()
        fun loadCachedDestinations(destinationIndex: Int)
        fun setLocale(searchStr: String)
        fun checkGeoToken()
        fun searchAutocompleteAddresses(searchStr: String)
        fun editCachedDestination(destinationIndex: Int, newCarTypeId: Int, comment: String?)
        fun onNoCachedDestinations()
    }
}
