/*
 * Drives adding a payment card in two phases. addPaymentCard gets card meta info from the add-card
 * use case, stores it, and hands the view a process URL, callback URL and headers to open. When
 * the view reports the callback URL, checkPaymentStatus asks for that request's status, refreshes
 * the card list on success, then closes the screen or starts a new request. canSubmit marks a
 * failed or offline attempt so that a later connected event retries. Work runs on the io scheduler
 * and results arrive on the main thread.
 */
package com.fennovo.taxi.driver.mvp.finance.paymentcard

import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.analytics.Analytics
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.network.RxUtils
import com.fennovo.taxi.driver.services.system.SystemSettingsDataSource
import com.fennovo.taxi.driver.services.user.AuthService
import com.dorrolor.domainmodule.model.acquiring.PaymentCardMetaInfo
import com.dorrolor.domainmodule.model.acquiring.PaymentCardStatus
import com.dorrolor.domainmodule.usecases.acquiring.AddPaymentCardUseCase
import com.dorrolor.domainmodule.usecases.acquiring.FetchPaymentCardsListUseCase
import com.dorrolor.domainmodule.usecases.acquiring.GetCardContentUseCase
import com.dorrolor.domainmodule.usecases.acquiring.GetPaymentCardStatusUseCase
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class AddPaymentCardPresenter(
    private val addPaymentCardUseCase: AddPaymentCardUseCase,
    private val fetchPaymentCardsListUseCase: FetchPaymentCardsListUseCase,
    private val getPaymentCardStatusUseCase: GetPaymentCardStatusUseCase,
    private val getCardContentUseCase: GetCardContentUseCase
) : AddPaymentCardContract.Presenter {
    /**
     * Set false by a request error or a lost connection, and back to true only when a request
     * succeeds.
     */
    private var canSubmit = true
    private var view: AddPaymentCardContract.View? = null
    private var subscriptions: CompositeSubscription? = null
    /**
     * Set in buildProcessRequest; checkPaymentStatus reads its requestId.
     */
    private var metaInfo: PaymentCardMetaInfo? = null

    /**
     * A new subscription container is made on every attach, including attach(null).
     */
    override fun attach(view: AddPaymentCardContract.View?) {
        this.view = view
        this.subscriptions = RxUtils.renew(subscriptions)
    }

    /**
     * Must follow attach, because with no container the safe call drops the subscription.
     */
    fun subscribeNetworkState() {
        subscriptions?.add(SystemSettingsDataSource.observeConnection()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onNetworkState, Throwable::printStackTrace))
    }

    private fun onNetworkState(isNetworkConnected: Boolean?) {
        // Null values are ignored. For example, false then true runs addPaymentCard once, and
        // canSubmit stays false until that request succeeds.
        if (isNetworkConnected == true) {
            if (!canSubmit) {
                addPaymentCard()
            }
        } else if (isNetworkConnected == false) {
            canSubmit = false
        }
    }

    /**
     * Clears both the RxJava 2 disposables kept under this presenter and the RxJava 1 network
     * subscription.
     */
    override fun detach() {
        ReactiveUtils.disposeFor(this)
        RxUtils.unsubscribe(subscriptions)
    }

    fun addPaymentCard() {
        // The disposable is kept by ReactiveUtils under this presenter, not in subscriptions,
        // which is why detach clears both.
        val disposable = addPaymentCardUseCase.buildUseCaseSingle(AddPaymentCardUseCase.Params())
            .flatMap(::buildProcessRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe(::onAddStarted)
            .subscribe(::onProcessSuccess, ::onProcessError)
        ReactiveUtils.addDisposable(this, disposable)
    }

    private fun onAddStarted(disposable: Disposable?) {
        view?.showProgress(true)
    }

    private fun onProcessSuccess(data: Triple<String, String, Map<String, String>>) {
        view?.openPaymentPage(data.first, data.second, data.third)
        canSubmit = true
    }

    private fun onProcessError(err: Throwable) {
        view?.run {
            // The bare return leaves onProcessError entirely, so an error with no message shows
            // nothing and leaves canSubmit unchanged.
            render(DriverModuleImpl.localize(err.message ?: return))
        }
        canSubmit = false
    }

    fun checkPaymentStatus() {
        // With no stored meta info or request id the method returns before building a request.
        val disposable = getPaymentCardStatusUseCase.buildUseCaseSingle(GetPaymentCardStatusUseCase.Params(metaInfo?.requestId?: return))
            .flatMap(this::fetchCardsIfSuccess)
            .subscribeOn(Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe(this::onStatusRequestStarted)
            .subscribe(this::handleStatus, this::onStatusError)
        ReactiveUtils.addDisposable(this, disposable)
    }

    private fun onStatusRequestStarted(disposable: Disposable?) {
        view?.showProgress(true)
    }

    // On success the card list is refreshed before the status is passed on
    private fun fetchCardsIfSuccess(paymentCardStatus: PaymentCardStatus): SingleSource<PaymentCardStatus> =
        if(!paymentCardStatus.isSuccessRequest)
            Single.just(paymentCardStatus)
        else
            fetchPaymentCardsListUseCase.buildUseCaseCompletable(FetchPaymentCardsListUseCase.Params()).andThen(Single.just(paymentCardStatus))

    private fun onStatusError(e: Throwable) {
        view?.render(e.message)
    }

    private fun handleStatus(paymentCardStatus: PaymentCardStatus) {
        // A completed status with a message is shown whichever branch follows.
        if(paymentCardStatus.isCompleted) {
            if(paymentCardStatus.message.isNotEmpty()) {
                view?.render(paymentCardStatus.message)
            }
        }
        if(paymentCardStatus.isSuccessRequest) {
            Analytics.logEvent("create_withdrawal_request_succeed")
            view?.closeScreen()
        } else {
            // Any status that is not a success starts a new card request, which opens a fresh
            // payment page.
            addPaymentCard()
        }
    }

    private fun buildProcessRequest(metaInfo: PaymentCardMetaInfo): SingleSource<Triple<String, String, Map<String, String>>> {
        this.metaInfo = metaInfo
        // The auth token is read anew each time a request is built.
        val headers = mapOf("appversion" to "1.62.5(72501)", "Auth-Token" to AuthService.getInstance().token)
        return Single.just(Triple("https://backend.example/api/v4/drv/payment_card_requests/${metaInfo.requestId}/process",
            metaInfo.callbackUrl, headers))
    }
}
