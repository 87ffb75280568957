package com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.detail

import com.fennovo.taxi.driver.base.BasePresenter
import com.fennovo.taxi.driver.base.BaseView
import com.dorrolor.domainmodule.model.favourite.FavouritePlace

interface FavouritePlaceDetailContract {

    interface Presenter : BasePresenter<FavouritePlaceDetailContract.View>

    /**
     * Callbacks the presenter uses: leave after the place is saved, or show the cached place.
     */
    interface View : BaseView {
        fun closeScreen()
        fun showPlace(selectedPlace: FavouritePlace)
    }
}
