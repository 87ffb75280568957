/*
 * Loads the current driver's transactions one page at a time through the use case, on the io
 * scheduler, and delivers each result to the attached view on the main thread. page counts
 * requested pages: attach sets it to 0, each load pre-increments it, and a failure decrements it,
 * so the same page is requested again next time. For example, after attach the first call asks for
 * page 1, and if that fails page drops back to 0. An empty page 1 shows the empty state, while any
 * other result, even an empty later page, is appended.
 */
package com.fennovo.taxi.driver.mvp.finance.details.history

import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.dorrolor.domainmodule.usecases.financehistory.GetTransactionsListUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FinanceHistoryPresenter(private val getTransactionsListUseCase: GetTransactionsListUseCase) : FinanceHistoryContract.Presenter {

    private var view: FinanceHistoryContract.View? = null
    private var page = 0
    private var transactions = mutableListOf<Any>()

    override fun attach(view: FinanceHistoryContract.View?) {
        this.view = view
        page = 0
    }

    override fun detach() {
        ReactiveUtils.disposeFor(this)
    }

    fun loadTransactions() {
        val disposable = getTransactionsListUseCase
                .buildUseCaseSingle(GetTransactionsListUseCase.Params(DriverModuleImpl.currentDriverIdSingle, ++page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( { listTransaction ->
                    if (listTransaction.isEmpty() && page == 1) {
                        view?.showEmptyState()
                    } else {
                        view?.showTransactions(listTransaction)
                    }
                }, { page-- })
        // Registered under this presenter so that detach can dispose it.
        ReactiveUtils.addDisposable(this, disposable)
    }
}
