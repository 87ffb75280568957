/*
 * Drives the withdrawal screen in the same pattern as the refill presenter. loadPaymentCards
 * fetches the cards, shows and selects the first, then requests zone settings for the minimum
 * withdrawal sum and fee percent. withdraw submits a request for the selected card. Each request
 * subscribes on the io scheduler, observes on the Android main thread and is registered with
 * ReactiveUtils under this presenter, which detach passes to disposeFor. withdraw needs a card
 * selected first, by loadPaymentCards or setSelectedCard.
 */
package com.fennovo.taxi.driver.mvp.finance.withdrawal

import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.analytics.Analytics
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.dorrolor.domainmodule.model.acquiring.PaymentCard
import com.dorrolor.domainmodule.usecases.acquiring.GetPaymentCardsListUseCase
import com.dorrolor.domainmodule.usecases.withdrawals.CreateWithdrawalRequestsUseCase
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WithdrawalPresenter(
    getPaymentCardsListUseCase: GetPaymentCardsListUseCase,
    createWithdrawalRequestsUseCase: CreateWithdrawalRequestsUseCase,
    getZoneSettingsUseCase: GetZoneSettingsUseCase
) : WithdrawalContract.Presenter {

    private val getPaymentCardsUseCase = getPaymentCardsListUseCase
    private val withdrawalUseCase = createWithdrawalRequestsUseCase
    private val zoneSettingsUseCase = getZoneSettingsUseCase

    /**
     * Nullable, so every view call is a safe call; detach does not reset it.
     */
    private var view: WithdrawalContract.View? = null

    private var paymentCards: List<PaymentCard>? = null
    private var note: String? = null
    /**
     * Source of the card id for withdraw; null until loadPaymentCards finds cards or
     * setSelectedCard is called.
     */
    private var selectedCard: PaymentCard? = null

    /**
     * Defaults to 10.0 until zone settings load; withdraw does not read it, and it is only exposed
     * through getMinWithdrawalSum.
     */
    private var minWithdrawalSum: Double = 10.0

    override fun attach(view: WithdrawalContract.View?) {
        this.view = view
    }

    override fun detach() {
        ReactiveUtils.disposeFor(this)
    }

    fun setSelectedCard(paymentCard: PaymentCard) {
        selectedCard = paymentCard
    }

    fun setNote(note: String?) {
        this.note = note
    }

    /**
     * Sends the selected card id and the whole-number sum with no limit check here. On success it
     * logs the create_withdrawal_request_succeed analytics event before telling the view.
     */
    fun withdraw(sum: Int) {
        view?.showProgress()
        // If no card is selected, the run block hides progress and returns from withdraw before
        // subscribing, with no message to the user.
        ReactiveUtils.addDisposable(
            this,
            withdrawalUseCase
                .buildUseCaseCompletable(
                    CreateWithdrawalRequestsUseCase.Params(
                        selectedCard?.id ?: run { view?.hideProgress(); return }, sum
                    )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Analytics.logEvent("create_withdrawal_request_succeed")
                    view?.showWithdrawalSuccess()
                }, {
                    view?.hideProgress()
                    // A null or blank message falls back to the withdrawal_error string resource.
                    val errorMessage: String = it.message.orEmpty()
                    view?.render(
                        if (errorMessage.isNotBlank()) errorMessage
                        else DriverModuleImpl.getString(R.string.withdrawal_error)
                    )
                })
        )
    }

    /**
     * An empty list only shows the no-cards state and leaves paymentCards and selectedCard as they
     * were; a non-empty one is stored and its first card shown and selected. A failure shows its
     * message only when it is not blank.
     */
    fun loadPaymentCards() {
        ReactiveUtils.addDisposable(
            this,
            getPaymentCardsUseCase
                .buildUseCaseSingle(GetPaymentCardsListUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    if (list.isEmpty()) {
                        view?.showNoPaymentCards()
                    } else {
                        paymentCards = list
                        view?.showPaymentCard(list[0])
                        // paymentCards was assigned just above, so this elvis cannot return; it
                        // exists because a nullable var is not smart-cast.
                        setSelectedCard((paymentCards ?: return@subscribe)[0])
                    }
                    // Zone settings are requested once the card list loads or fails, whether or
                    // not the list was empty.
                    loadZoneSettings()
                },
                    { error ->
                        error.message?.takeIf { it.isNotBlank() }?.let { view?.render(it) }
                        loadZoneSettings()
                    })
        )
    }

    fun getNote(): String? = note

    fun getMinWithdrawalSum(): Double = minWithdrawalSum

    fun getPaymentCards(): List<PaymentCard>? = paymentCards

    /**
     * On success stores the minimum and pushes it, plus the withdrawal fee percent, to the view;
     * on failure minWithdrawalSum keeps its current value.
     */
    fun loadZoneSettings() {
        ReactiveUtils.addDisposable(
            this, zoneSettingsUseCase
                .buildUseCaseSingle(GetZoneSettingsUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { dto ->
                        minWithdrawalSum = dto.minWithdrawalSum
                        view?.showMinWithdrawalSum(dto.minWithdrawalSum)
                        view?.showWithdrawalFeePercent(dto.withdrawalFeePercent)
                    }, { error ->
                        error.message?.takeIf { it.isNotBlank() }?.let { view?.render(it) }
                    })
        )
    }
}
