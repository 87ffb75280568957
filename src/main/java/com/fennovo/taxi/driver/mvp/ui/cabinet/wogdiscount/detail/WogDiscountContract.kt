/*
 * Defines the calls between the WOG discount screen and its presenter. The presenter uses the View
 * methods to show the QR page, set the single action button to join or QR mode, and list
 * discounts.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.wogdiscount.detail

import com.fennovo.taxi.driver.base.BasePresenter
import com.fennovo.taxi.driver.base.BaseView

interface WogDiscountContract {

    interface View : BaseView {

        fun showQRCode(url: String, zoneLoc: String, vt: String, ts: String)

        fun showQRCodeButton()

        fun showJoinButton()

        fun showJoinUnavailable()

        fun disableDiscountButton()

        fun enableDiscountButton()

        fun showDiscounts(discounts: List<*>, isJoined: Boolean)
    }

    interface Presenter : BasePresenter<View>
}
