/*
 * Loads and deletes the driver's payment cards through domain use cases and reports the results to
 * the attached view. Loading is a two-step chain: fetchCards runs a completable refresh, and only
 * when it succeeds does loadCards read the list and choose between the empty state and the cards.
 * Each request runs on an IO thread and delivers its result on the main thread. Each subscription
 * is registered under this presenter, so detach disposes all of them at once.
 */
package com.fennovo.taxi.driver.mvp.finance.details.cards

import com.fennovo.taxi.driver.ReactiveUtils
import com.dorrolor.domainmodule.usecases.acquiring.DeletePaymentCardUseCase
import com.dorrolor.domainmodule.usecases.acquiring.FetchPaymentCardsListUseCase
import com.dorrolor.domainmodule.usecases.acquiring.GetPaymentCardStatusUseCase
import com.dorrolor.domainmodule.usecases.acquiring.GetPaymentCardsListUseCase
import com.dorrolor.domainmodule.model.acquiring.PaymentCard
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CardsPresenter(private val getPaymentCardStatusUseCase: GetPaymentCardStatusUseCase,
                     private val getPaymentCardsListUseCase: GetPaymentCardsListUseCase,
                     private val deletePaymentCardUseCase: DeletePaymentCardUseCase,
                     private val fetchPaymentCardsListUseCase: FetchPaymentCardsListUseCase): CardsContract.Presenter {

    /**
     * Nullable, so callbacks that arrive after the view is cleared do nothing.
     */
    private var view: CardsContract.View? = null

    override fun attach(view: CardsContract.View?) {
        this.view = view
    }

    override fun detach() {
        ReactiveUtils.disposeFor(this)
    }

    /**
     * The request itself does not use the position. It is passed back to the view on success so
     * the matching row can be removed.
     */
    fun deleteCard(cardsId: String, position: Int) {
        deletePaymentCardUseCase.buildUseCaseCompletable(DeletePaymentCardUseCase.Params(cardsId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onDeleteSuccess(position) }, { onDeleteError(it) })
                .let { ReactiveUtils.addDisposable(this, it) }
    }

    fun fetchCards() {
        fetchPaymentCardsListUseCase.buildUseCaseCompletable(FetchPaymentCardsListUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onFetchSuccess() }, { onFetchError(it) })
                .let { ReactiveUtils.addDisposable(this, it) }
    }

    fun loadCards() {
        getPaymentCardsListUseCase.buildUseCaseSingle(GetPaymentCardsListUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onCardsLoaded(it) }, { onLoadError(it) })
                .let { ReactiveUtils.addDisposable(this, it) }
    }


    private fun onFetchSuccess() {
        loadCards()
    }

    private fun onFetchError(error: Throwable) {
        // The message may be null; the view receives it as is and shows it through render.
        view?.render(error.message)
    }

    private fun onCardsLoaded(list: List<PaymentCard>) {
        // An empty list switches the view to its empty state instead of showing a list with no
        // rows.
        if(list.isEmpty()) {
            view?.showEmptyState()
        } else {
            view?.showCards(list)
        }
    }

    private fun onLoadError(error: Throwable) {
        // errors are ignored
    }

    private fun onDeleteSuccess(position: Int) {
        view?.onCardRemoved(position)
    }

    private fun onDeleteError(error: Throwable) {
        view?.render(error.message)
    }
}
