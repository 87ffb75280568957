/*
 * Defines the view and presenter roles for the favourite places list: the view shows places and
 * messages and opens the detail screens.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.list

import com.fennovo.taxi.driver.base.BasePresenter
import com.fennovo.taxi.driver.base.BaseView
import com.dorrolor.domainmodule.model.favourite.FavouritePlace

interface HomeWayFavouriteListContract {

    interface View : BaseView {

        fun showPlaces(places: List<FavouritePlace>)

        fun showMessage(message: String)

        fun showPlaceDetail()

        fun showNewPlaceDetail()
    }

    /**
     * Adds nothing beyond the base attach and detach contract.
     */
    interface Presenter : BasePresenter<View>

}
