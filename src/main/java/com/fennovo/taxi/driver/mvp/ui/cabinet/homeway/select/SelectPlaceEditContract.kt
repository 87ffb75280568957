/*
 * Defines the MVP contract for the place search screen: what the view must show, hide and
 * navigate, and a presenter bound to that view.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.homeway.select

import com.fennovo.taxi.driver.base.BasePresenter
import com.fennovo.taxi.driver.base.BaseView
import com.dorrolor.domainmodule.Place

interface SelectPlaceEditContract {

    interface View : BaseView {
        fun initViews()
        fun showVisitedPlaces(visitedPlacesList: List<Place>)
        fun hideRecyclerView()
        fun goBack()
        fun hideKeyboard()
    }

    interface Presenter : BasePresenter<View>
}
