/*
 * Drives the SMS code step. verifyCode and resendSms each run a use case on the io scheduler and
 * deliver the result on the main thread to private handlers, which update the view. Requests are
 * registered with ReactiveUtils under this presenter, so detach can dispose them together. The
 * view reference stays set until the next attach replaces it.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.registration.code

import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.network.RxUtils
import com.dorrolor.domainmodule.model.discounts.okko.OkkoVerificationResponse
import com.dorrolor.domainmodule.usecases.discounts.okko.CreateOkkoAccounttUseCase
import com.dorrolor.domainmodule.usecases.discounts.okko.SendOkkoSMSCodeUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import rx.subscriptions.CompositeSubscription

class OkkoRegistrationCodeDiscountPresenter(private val createOkkoProfileUseCase: CreateOkkoAccounttUseCase,
                                            private val sendOkkoSMSUseCase: SendOkkoSMSCodeUseCase) :
    OkkoRegistrationCodeDiscountContract.Presenter {

    private var view: OkkoRegistrationCodeDiscountContract.View? = null
    private var subscriptions: CompositeSubscription? = null

    override fun attach(view: OkkoRegistrationCodeDiscountContract.View) {
        this.view = view
        // renew gives each attach a fresh subscription container in place of the previous one.
        subscriptions = RxUtils.renew(subscriptions)
    }

    override fun detach() {
        RxUtils.unsubscribe(subscriptions)
        // Releases both the subscription container and the disposables registered under this
        // presenter.
        ReactiveUtils.disposeFor(this)
    }

    fun verifyCode(smsCode: String) {
        ReactiveUtils.addDisposable(this, createOkkoProfileUseCase.buildUseCaseSingle(CreateOkkoAccounttUseCase.Params(smsCode))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onVerifyResponse(it) },
                { onVerifyError(it) }
            ))
    }

    private fun onVerifyResponse(response: OkkoVerificationResponse) {
        // Response code 0 means success; any other code marks the entered code as wrong.
        if (response.code == 0) {
            view?.clearCodeError()
            view?.openOkkoDiscounts()
        } else {
            view?.showCodeError()
        }
    }

    private fun onVerifyError(e: Throwable) {
        view?.showCodeError()
        // The failure message is also passed to render, which the fragment shows as a toast.
        view?.render(e.message)
    }

    fun resendSms() {
        // The button is disabled before the request, and both handlers re-enable it, so the UI
        // allows only one resend at a time.
        view?.disableResendButton()
        ReactiveUtils.addDisposable(this, sendOkkoSMSUseCase.buildUseCaseSingle(SendOkkoSMSCodeUseCase.Params())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onResendResponse(it) },
                { onResendError(it) }
            ))
    }

    private fun onResendResponse(response: OkkoVerificationResponse) {
        when (response.code) {
            0 -> {
                view?.clearCodeError()
                view?.showNewSmsSent()
            }
            // Code 999002 gets the same handling as 0: the old error is cleared and the new-SMS
            // notice is shown.
            999002 -> {
                view?.clearCodeError()
                view?.showNewSmsSent()
            }
            else -> view?.render(response.messag)
        }
        // Runs for every response code, including codes whose message is shown through render.
        view?.enableResendButton()
    }

    private fun onResendError(e: Throwable) {
        view?.enableResendButton()
        view?.render(e.message)
    }
}
