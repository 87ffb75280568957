/*
 * Loads withdrawal requests one page at a time for an attached view. A counter holds the last page
 * requested: a reset cancels pending loads, sets the counter to zero and tells the view to reset
 * its list, and every call then asks for the next page. Results arrive on the main thread and go
 * to showRequests, or to showEmptyState when page one is empty or fails.
 */
package com.fennovo.taxi.driver.mvp.finance.details.requests

import com.fennovo.taxi.driver.ReactiveUtils
import com.dorrolor.domainmodule.model.acquiring.withdrawals.Withdrawal
import com.dorrolor.domainmodule.usecases.withdrawals.GetWithdrawalsListUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FinanceRequestsPresenter(
    private val getWithdrawalsListUseCase: GetWithdrawalsListUseCase
) : FinanceRequestsContract.Presenter {

    /**
     * This is null while detached, and every callback uses safe calls.
     */
    private var view: FinanceRequestsContract.View? = null
    /**
     * Holds the number of the last page requested; 0 means none yet.
     */
    private var page = 0

    private var requests = mutableListOf<Withdrawal>()

    /**
     * Disposes the loads registered under this presenter but keeps the view reference.
     */
    override fun detach() {
        ReactiveUtils.disposeFor(this)
    }

    fun loadRequests(reset: Boolean) {
        if (reset) {
            ReactiveUtils.disposeFor(this)
            page = 0
            view?.onListReset()
        }
        // The counter is incremented before the request, so after page 2 the next call asks for 3;
        // the captured value tells the callback which page it answers.
        val requestedPage = ++page
        // The load is registered under this presenter so that detach or a reset disposes it. On
        // failure the counter steps back, so if page 3 fails it returns to 2 and the next call
        // asks for 3 again.
        ReactiveUtils.addDisposable(
            this,
            getWithdrawalsListUseCase
                .buildUseCaseSingle(GetWithdrawalsListUseCase.Params(requestedPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // An empty page after the first still goes to showRequests.
                    when {
                        // An empty result for the first page switches to the empty state.
                        it.isEmpty() && requestedPage == 1 -> {
                            view?.showEmptyState()
                        }
                        else -> {
                            view?.showRequests(it)
                        }
                    }
                }, {
                    // A failed first page shows the empty state; a later one keeps the requests
                    // shown and reports the error.
                    page--
                    if (requestedPage == 1) view?.showEmptyState() else view?.render(it.message)
                })
        )
    }

    /**
     * Resets the counter without disposing pending loads; the fragment passes null here when its
     * view is destroyed.
     */
    override fun attach(view: FinanceRequestsContract.View?) {
        this.view = view
        page = 0
    }
}
