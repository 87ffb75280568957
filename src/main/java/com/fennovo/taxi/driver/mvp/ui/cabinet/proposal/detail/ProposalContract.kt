/*
 * Declares the proposal detail screen's roles: the view shows and hides progress, displays a
 * message, and signals a successful send.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.proposal.detail

import com.fennovo.taxi.driver.base.BasePresenter
import com.fennovo.taxi.driver.base.BaseView

interface ProposalContract {

    interface View : BaseView {
        fun showProgress()
        fun hideProgress()
        fun showMessage(message: String)
        fun showSuccess()
    }

    interface Presenter : BasePresenter<View>
}
