/*
 * Presenter for the phone step. attach stores the view and model and renews the subscription set,
 * and detach unsubscribes it. submitPhone checks the length, saves the phone, requests an SMS code
 * and routes on the response code. loadCountry prefills the field with a saved login that matches
 * the country prefix.
 */
package com.fennovo.taxi.driver.mvp.auth.phone

import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.model.request.CodeRequest
import com.fennovo.taxi.driver.mvp.auth.SignInContract
import com.fennovo.taxi.driver.network.RxUtils

import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class AuthPhonePresenter : AuthPhoneContract.Presenter {

    lateinit var view: AuthPhoneContract.View
    lateinit var model: SignInContract.Model
    /**
     * Holds only the code request. It is cleared before each new request, so at most one request
     * stays subscribed.
     */
    private var subscriptions: CompositeSubscription? = null

    /**
     * The stored login is shown only when it starts with the country's phone prefix. For example,
     * with a two-character prefix, only the login's first two characters are compared.
     */
    override fun loadCountry() {
        // This subscription is not added to the subscription set, so detach does not cancel it,
        // and errors are only printed.
        DriverModuleImpl.getCountry().subscribe({
            val login = model.getLogin()
            val defaultPrefix = it.phonePrefix
            val parsedPrefix = login?.take(defaultPrefix.length)
            if (parsedPrefix == defaultPrefix)
                view.setPhoneText(login)
        }, {
            it.printStackTrace()
        })
    }

    override fun attach(view: AuthPhoneContract.View, model: SignInContract.Model) {
        this.view = view
        this.model = model
        subscriptions = RxUtils.renew(subscriptions)
    }

    override fun detach() {
        RxUtils.unsubscribe(subscriptions)
    }

    override fun submitPhone(phone: String?) {
        // A null phone counts as length 0. For example, a 10-digit input is rejected with the
        // model's invalid-phone message and the button is left as it was.
        if ((phone?.length ?: 0) < 11) {
            this.view.showErrorDialog(this.model.getInvalidPhoneMessage())
            return
        }
        view.disableGetSmsButton()
        model.savePhoneNumber(phone)
        subscriptions?.clear()
        subscriptions?.add(model.confirmCode(CodeRequest(phone)).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val code = it.body()?.code
                // Code 0 means the SMS was sent. Code 17 sends the driver to registration and
                // saves the phone as the login. Any other code shows the server message. The
                // button is re-enabled in every branch.
                if (code == 0) {
                    view.showMessage(DriverModuleImpl.getString(R.string.fragment_registration_sms_request_sent))
                    view.startTimerService()
                    view.openAuthCodeScreen()
                } else if (code == 17) {
                    view.showMessage(it.body()?.message ?: "")
                    view.navigateToRegistration()
                    model.saveLogin(phone ?: return@subscribe)
                } else view.showMessage(it.body()?.message ?: "")
                view.enableGetSmsButton()
            }, {
                view.enableGetSmsButton()
                val errorMessage = it.message
                view.showMessage(errorMessage ?: "")
            }))
    }

    override fun getPrivacyPolicyUrl(): String {
        return model.getPrivacyPolicyUrl()
    }

    override fun getTermsUrl(): String {
        return model.getTermsUrl()
    }

}
