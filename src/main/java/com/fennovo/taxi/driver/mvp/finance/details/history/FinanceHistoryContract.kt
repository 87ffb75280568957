/*
 * Contracts for the finance history screen: a view that shows transactions or an empty state, a
 * presenter with no methods of its own, and a next-page callback.
 */
package com.fennovo.taxi.driver.mvp.finance.details.history

import com.fennovo.taxi.driver.base.BasePresenter
import com.fennovo.taxi.driver.base.BaseView
import com.dorrolor.domainmodule.driver.model.Transaction

interface FinanceHistoryContract {

    interface View : BaseView {

        fun showTransactions(transactions: List<Transaction>)
        fun showEmptyState()
    }

    interface Presenter : BasePresenter<View?> {
    }

    interface Pagination {
        fun loadNextPage()
    }
}
