/*
 * Defines what the new-favourite-place screen and its presenter expect of each other: the
 * presenter attaches to the view, and the view can close itself or show a loaded place.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.newdetail

import com.fennovo.taxi.driver.base.BasePresenter
import com.fennovo.taxi.driver.base.BaseView
import com.dorrolor.domainmodule.model.favourite.FavouritePlace

interface NewFavouritePlaceDetailContract {

    interface Presenter : BasePresenter<NewFavouritePlaceDetailContract.View>

    interface View : BaseView {
        fun closeScreen()
        fun showPlace(selectedPlace: FavouritePlace)
    }
}
