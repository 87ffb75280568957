/*
 * Defines the view callbacks for the refill screen: progress, card display, minimum and maximum
 * sums, fee percent, success and hiding the form. The presenter interface adds nothing beyond
 * BasePresenter.
 */
package com.fennovo.taxi.driver.mvp.finance.refillaccount

import com.fennovo.taxi.driver.base.BasePresenter
import com.fennovo.taxi.driver.base.BaseView
import com.dorrolor.domainmodule.model.acquiring.PaymentCard

interface RefillAccountContract {

    interface View : BaseView{
        fun showNoPaymentCards()
        fun showProgress()
        fun hideProgress()
        fun showMinRefillSum(sum: Double)
        fun showMaxRefillSum(sum: Double)
        fun showRefillSuccess()
        fun showPaymentCard(paymentCard: PaymentCard)
        fun showRefillFeePercent(fee: Double)
        fun hideRefillForm()
    }

    interface Presenter : BasePresenter<View?>{
    }
}
