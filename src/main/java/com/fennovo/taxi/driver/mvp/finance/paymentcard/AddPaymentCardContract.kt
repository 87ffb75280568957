/*
 * Declares what the add-card screen offers its presenter: a progress indicator, a payment page
 * opened with a callback URL and headers, and screen closing.
 */
package com.fennovo.taxi.driver.mvp.finance.paymentcard

import com.fennovo.taxi.driver.base.BasePresenter
import com.fennovo.taxi.driver.base.BaseView

interface AddPaymentCardContract {
    interface View : BaseView {
        fun showProgress(show: Boolean)
        fun closeScreen()
        fun openPaymentPage(url: String, callbackUrl: String, headers: Map<String, String>)
    }

    interface Presenter : BasePresenter<View?>
}
