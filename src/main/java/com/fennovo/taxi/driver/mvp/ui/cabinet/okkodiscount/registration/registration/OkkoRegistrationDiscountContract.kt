/*
 * MVP contract for the registration screen: the view navigates to details, code entry or rules and
 * toggles the registration button, while the presenter only inherits BasePresenter.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.registration.registration

import com.fennovo.taxi.driver.base.BasePresenter
import com.fennovo.taxi.driver.base.BaseView

interface OkkoRegistrationDiscountContract {
    interface View : BaseView {
        fun showDiscountDetails()
        fun showCodeScreen()
        fun openRulesPage()
        fun enableRegistrationButton()
        fun disableRegistrationButton()
    }

    interface Presenter : BasePresenter<View>
}
