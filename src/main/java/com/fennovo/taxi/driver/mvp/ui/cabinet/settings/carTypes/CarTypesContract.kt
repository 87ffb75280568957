/*
 * Declares the car-types screen's view, which receives the car classes to show, and its presenter,
 * attached through BasePresenter.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings.carTypes

import com.fennovo.taxi.driver.base.BasePresenter
import com.fennovo.taxi.driver.base.BaseView
import com.dorrolor.domainmodule.model.CarClass

interface CarTypesContract {

    interface View : BaseView {

        fun showCarTypes(list: List<CarClass>)
    }

    interface Presenter : BasePresenter<CarTypesContract.View>
}
