/*
 * Defines the view callbacks for the withdrawal screen: card display, success, no-cards state,
 * progress, minimum sum and fee percent. The presenter interface adds nothing beyond
 * BasePresenter.
 */
package com.fennovo.taxi.driver.mvp.finance.withdrawal

import com.fennovo.taxi.driver.base.BasePresenter
import com.fennovo.taxi.driver.base.BaseView
import com.dorrolor.domainmodule.model.acquiring.PaymentCard

interface WithdrawalContract {

    interface View : BaseView{
        fun showPaymentCard(paymentCard: PaymentCard)
        fun showWithdrawalSuccess()
        fun showNoPaymentCards()
        fun showProgress()
        fun hideProgress()
        fun showMinWithdrawalSum(sum: Double)
        fun showWithdrawalFeePercent(fee: Double)
    }
    interface Presenter : BasePresenter<View?>{
    }
}
