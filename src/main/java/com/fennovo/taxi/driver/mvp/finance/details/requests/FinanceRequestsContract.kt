/*
 * Contract for the withdrawal-requests screen. The presenter drives a View that shows, empties or
 * resets the request list. FinanceRequestsAdapter calls Pagination to ask for the next page.
 */
package com.fennovo.taxi.driver.mvp.finance.details.requests

import com.fennovo.taxi.driver.base.BasePresenter
import com.fennovo.taxi.driver.base.BaseView
import com.dorrolor.domainmodule.model.acquiring.withdrawals.Withdrawal

interface FinanceRequestsContract {

    interface Pagination {
        fun loadNextPage()
    }

    interface View : BaseView {
        fun showRequests(list: List<Withdrawal>)
        fun showEmptyState()
        fun onListReset()
    }

    interface Presenter : BasePresenter<View?>
}
