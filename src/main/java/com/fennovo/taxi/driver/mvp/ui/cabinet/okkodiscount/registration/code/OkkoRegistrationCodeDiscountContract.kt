/*
 * MVP contract for the SMS code step: the view shows or clears a code error, toggles the resend
 * button, reports a new SMS and opens the discounts screen.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.registration.code

import com.fennovo.taxi.driver.base.BasePresenter
import com.fennovo.taxi.driver.base.BaseView

interface OkkoRegistrationCodeDiscountContract {

    interface View : BaseView {
        fun showCodeError()

        fun clearCodeError()

        fun openOkkoDiscounts()

        fun disableResendButton()

        fun enableResendButton()

        fun showNewSmsSent()
    }

    interface Presenter : BasePresenter<View>
}
