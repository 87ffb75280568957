/*
 * Presenter that sends the SMS code request when the user registers and routes the result to the
 * view. attach must run before sendCode, since every view call goes through the nullable view
 * field and is skipped while it is null.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.registration.registration

import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.network.RxUtils
import com.dorrolor.domainmodule.model.discounts.okko.OkkoVerificationResponse
import com.dorrolor.domainmodule.usecases.discounts.okko.SendOkkoSMSCodeUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class OkkoRegistrationDiscountPresenter(
    private val sendOkkoSMSUseCase: SendOkkoSMSCodeUseCase
) : OkkoRegistrationDiscountContract.Presenter {
    private var view: OkkoRegistrationDiscountContract.View? = null
    private var subscriptions: CompositeSubscription? = null

    override fun attach(view: OkkoRegistrationDiscountContract.View) {
        // The view is kept for later callbacks, and the old subscription set is passed through
        // RxUtils.renew.
        this.view = view
        subscriptions = RxUtils.renew(subscriptions)
    }

    override fun detach() {
        RxUtils.unsubscribe(subscriptions)
        ReactiveUtils.disposeFor(this)
    }

    fun sendCode() {
        // Disabled first so repeated taps cannot fire duplicate requests; both result handlers
        // enable it again.
        view?.disableRegistrationButton()

        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the view calls are made.
        val disposable = sendOkkoSMSUseCase.buildUseCaseSingle(SendOkkoSMSCodeUseCase.Params())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { handleVerificationResponse(it) },
                { handleVerificationError(it) }
            )

        // Registered under this presenter so that detach can dispose it through
        // ReactiveUtils.disposeFor.
        ReactiveUtils.addDisposable(this, disposable);
    }

    private fun handleVerificationResponse(response: OkkoVerificationResponse) {
        // Code 0 opens the discount details and 999002 opens the code-entry screen. Any other code
        // shows the response message, so code 5, for example, renders messag.
        when (response.code) {
            0 -> {
                view?.showDiscountDetails()
            }
            999002 -> {
                view?.showCodeScreen()
            }
            else -> {
                view?.render(response.messag)
            }
        }

        view?.enableRegistrationButton()
    }

    private fun handleVerificationError(e: Throwable) {
        view?.enableRegistrationButton()
        view?.render(e.message)
    }
}
