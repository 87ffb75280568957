/*
 * The MVP contract for the Okko discount detail screen: View lists what the presenter can make the
 * screen show (button states, rules page, QR code page, discount list), and Presenter adds nothing
 * to BasePresenter.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.detail

import com.fennovo.taxi.driver.base.BasePresenter
import com.fennovo.taxi.driver.base.BaseView

interface OkkoDiscountContract {

    interface View : BaseView {
        fun showOrdersRequirement()
        fun showRules()
        fun showQRCodeButton()
        fun showQRCode(url: String, zoneLoc: String, vt: String, ts: String)
        fun showJoinButton()
        fun showDiscounts(discounts: List<Any>, animated: Boolean)
    }

    interface Presenter : BasePresenter<View> {
    }
}
