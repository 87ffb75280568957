/*
 * Drives the account refill screen in three steps. It fetches the driver's payment cards, shows
 * and selects the first one, then loads zone settings that give the minimum and maximum refill
 * sums and the fee percent. refill then submits a refill for the selected card. Each request
 * subscribes on the io scheduler, delivers its result on the Android main thread, and is
 * registered with ReactiveUtils under this presenter, which detach hands to disposeFor. refill
 * needs a card chosen first, either by loadPaymentCards or by setSelectedCard, while note is only
 * stored and read back through its getter and setter.
 */
package com.fennovo.taxi.driver.mvp.finance.refillaccount

import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.dorrolor.domainmodule.model.acquiring.PaymentCard
import com.dorrolor.domainmodule.usecases.acquiring.GetPaymentCardsListUseCase
import com.dorrolor.domainmodule.usecases.financehistory.RefillAccountUseCase
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RefillAccountPresenter(
    getPaymentCardsListUseCase: GetPaymentCardsListUseCase,
    refillAccountUseCase: RefillAccountUseCase,
    getZoneSettingsUseCase: GetZoneSettingsUseCase
) : RefillAccountContract.Presenter {

    private val getPaymentCardsUseCase = getPaymentCardsListUseCase
    private val refillUseCase = refillAccountUseCase
    private val zoneSettingsUseCase = getZoneSettingsUseCase

    /**
     * Nullable, so every view call below is a safe call and does nothing while no view is set.
     */
    private var view: RefillAccountContract.View? = null

    private var paymentCards: List<PaymentCard>? = null
    private var note: String? = null
    /**
     * Source of the card id that refill sends; null until loadPaymentCards finds cards or the
     * fragment calls setSelectedCard.
     */
    private var selectedCard: PaymentCard? = null

    /**
     * Both limits default to 10.0 until zone settings arrive, so a refill tried before then only
     * passes for sums up to 9.
     */
    private var minRefillSum: Double = 10.0
    private var maxRefillSum: Double = 10.0

    override fun attach(view: RefillAccountContract.View?) {
        this.view = view
    }

    /**
     * Passes this presenter, the key every subscription here is added under, to
     * ReactiveUtils.disposeFor; the view reference is not cleared.
     */
    override fun detach() {
        ReactiveUtils.disposeFor(this)
    }

    /**
     * A non-empty list is stored and its first card shown and selected; an empty list only shows
     * the no-cards state and leaves paymentCards unchanged. A failure renders its message only
     * when it is not blank.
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
                    // paymentCards was assigned just above, so this elvis cannot return; it is
                    // there because a nullable var is not smart-cast.
                    setSelectedCard((paymentCards ?: return@subscribe)[0])
                }
                // Zone settings are requested once the card list loads or fails, whether or not
                // the list was empty.
                loadZoneSettings()
            },
            { error ->
                error.message?.takeIf { it.isNotBlank() }?.let { view?.render(it) }
                loadZoneSettings()
            })
        )
    }

    fun getNote(): String? = note

    fun getMaxRefillSum(): Double = maxRefillSum

    fun getMinRefillSum(): Double = minRefillSum

    fun getPaymentCards(): List<PaymentCard>? = paymentCards

    /**
     * On success stores the minimum and acquiring maximum for later checks and pushes both plus
     * the fee percent to the view; on failure the previous limits stay.
     */
    fun loadZoneSettings() {
        ReactiveUtils.addDisposable(
            this, zoneSettingsUseCase
            .buildUseCaseSingle(GetZoneSettingsUseCase.Params())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { dto ->
                    minRefillSum = dto.minRefillSum
                    maxRefillSum = dto.maxSumAcquiringRefill
                    view?.showMinRefillSum(dto.minRefillSum)
                    view?.showMaxRefillSum(dto.maxSumAcquiringRefill)
                    view?.showRefillFeePercent(dto.refillFeePercent)
                }, { error ->
                    error.message?.takeIf { it.isNotBlank() }?.let { view?.render(it) }
                })
        )
    }

    /**
     * Only the maximum is checked before sending the selected card id and sum. Example:
     * maxRefillSum 5000.9 truncates to 5000, so 4999 is sent and 5000 gets the max-sum message.
     */
    fun refill(sum: Int) {
        view?.showProgress()
        // the upper limit is compared as a whole number
        if (sum < maxRefillSum.toInt()) {
            ReactiveUtils.addDisposable(
                this, refillUseCase
                .buildUseCaseCompletable(RefillAccountUseCase.Params(selectedCard?.id ?: run {
                    view?.hideProgress()
                    view?.showNoPaymentCards()
                    return
                }, sum))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view?.showRefillSuccess()
                },{
                    view?.hideProgress()
                    // A null or blank error message falls back to the refill_error string
                    // resource.
                    val errorMessage: String = it.message.orEmpty()
                    view?.render(
                        if (errorMessage.isNotBlank()) errorMessage
                        else DriverModuleImpl.getString(R.string.refill_error)
                    )
                })
            )
        } else {
            view?.hideProgress()
            view?.render(DriverModuleImpl.getString(R.string.max_sum_acquiring_refill))
        }
    }

    fun setSelectedCard(paymentCard: PaymentCard) {
        selectedCard = paymentCard
    }

    fun setNote(note: String?) {
        this.note = note
    }
}
