/*
 * MVP contract that pairs the finance details view, which builds its tabs and shows a balance,
 * with its presenter.
 */
package com.fennovo.taxi.driver.mvp.finance.details

import com.fennovo.taxi.driver.base.BasePresenter
import com.fennovo.taxi.driver.base.BaseView

interface FinanceDetailsContract{

    interface View: BaseView {
        fun initTabs()
        fun showAccountBalance(balance: Double)
    }

    interface Presenter: BasePresenter<View?>{
    }

}
