/*
 * Defines how the finance history screen's parts talk. The presenter is attached to a view and a
 * model, asks the model for numbered pages, and pushes transactions, load-more footer state and
 * the balance to the view. Pagination lets the list ask for more.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.financehistory.detail

import com.fennovo.taxi.driver.network.response.FinanceHistoryResponse
import retrofit2.Response
import rx.Observable

interface FinancialHistoryContract {

    interface Presenter {
        fun attach(view: View, model: Model)
        fun detach()
        fun loadTransactions()
    }

    interface Model {
        fun loadPage(page: Int): Observable<Response<FinanceHistoryResponse>>
    }

    interface View {
        fun showMessage(message: String)
        fun showLoadMore()
        fun hideLoadMore()
        /**
         * Typed as a star list, so the view's own list receives whatever the presenter filtered.
         */
        fun appendTransactions(transactions: List<*>)
        fun showAccountBalance(accountBalance: Double)
    }

    interface Pagination {
        fun loadMore()
    }
}
