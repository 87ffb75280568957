/*
 * Drives the finance history screen. Attach stores the view and model, renews the subscription set
 * and starts the balance load. Each loadTransactions call fetches the current page, filters it and
 * decides whether the load-more footer stays. Every request lives in one CompositeSubscription
 * that detach disposes, so attach must come first.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.financehistory.detail

import com.fennovo.datamodule.utils.LogUtils
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.network.RxUtils
import com.fennovo.taxi.driver.network.response.FinanceHistoryResponse
import com.dorrolor.domainmodule.driver.model.Transaction
import com.dorrolor.domainmodule.model.Driver
import retrofit2.Response
import rx.android.schedulers.AndroidSchedulers
import rx.Subscription
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class FinancialHistoryPresenter : FinancialHistoryContract.Presenter {

    private lateinit var view: FinancialHistoryContract.View
    private lateinit var model: FinancialHistoryContract.Model
    /**
     * Stays null until attach, and the safe calls then skip their argument, so loadTransactions
     * does nothing before attach.
     */
    private var subscriptions: CompositeSubscription? = null
    /**
     * Holds the latest page request; CompositeSubscription.remove unsubscribes it, so only one
     * page request runs at a time.
     */
    private var pageSubscription: Subscription? = null
    /**
     * Starts at 1 and only advances after a successful page that keeps the footer visible.
     */
    private var page = 1

    override fun detach() {
        RxUtils.unsubscribe(subscriptions)
    }

    override fun loadTransactions() {
        pageSubscription?.let { subscriptions?.remove(it) }
        subscriptions?.add(
            model.loadPage(page).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { handleTransactionsResponse(it) },
                { handleTransactionsError(it) })
                .also { pageSubscription = it }
        )
    }

    override fun attach(view: FinancialHistoryContract.View, model: FinancialHistoryContract.Model) {
        this.view = view
        this.model = model
        this.subscriptions = RxUtils.renew(subscriptions)
        // Must run before any page request, because it clears the composite and would cancel one
        // already in flight.
        loadAccountBalance()
    }

    /**
     * The error is only logged; the page counter and footer stay as they were.
     */
    private fun handleTransactionsError(throwable: Throwable) {
        LogUtils.log(javaClass.simpleName, "error transaction request")
    }

    private fun handleTransactionsResponse(financeHistoryResponse: Response<FinanceHistoryResponse>?) {
        // A null response or null body is ignored without any view update.
        financeHistoryResponse?.body()?.let { response ->
            if (response.code == 0) {
                val filtered = response.transactions
                    .filter {
                        // Amounts are compared exactly, so only a value of exactly zero is
                        // dropped.
                        it.transactionAmount != 0.00
                    }
                    .filter { it?.status == Transaction.TransactionStatus.APPROVED }

                view.appendTransactions(filtered)

                // Example: the server returns 10 items and 3 are filtered out, so 7 > 10 is false
                // and the list is not empty; page advances and the footer shows. An empty server
                // page hides the footer and leaves page unchanged.
                if (filtered.size > TAKE || response.transactions.size == 0) {
                    view.hideLoadMore()
                } else {
                    page++
                    view.showLoadMore()
                }
            } else {
                view.showMessage(response.message)
            }
        }
    }

    private fun loadAccountBalance() {
        // Clearing unsubscribes every running request, including a pending page load.
        subscriptions?.clear()
        subscriptions?.add(
            DriverModuleImpl.driver.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { bindAccountBalance(it) },
                { e: Throwable -> e.printStackTrace() }
            )
        )
    }

    private fun bindAccountBalance(driver: Driver) {
        view.showAccountBalance(driver.accountBalance)
    }

    companion object {
        // Number of transactions requested per page
        private const val TAKE = 10
    }
}
