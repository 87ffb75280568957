/*
 * Declares the contract for the SMS-code sign-in step: the presenter takes the phone number, the
 * code and profile loads, and calls back into the view to show errors or the resend timer, move to
 * the next screen or start services.
 */
package com.fennovo.taxi.driver.mvp.auth.code

import com.fennovo.taxi.driver.mvp.auth.SignInContract
import com.dorrolor.domainmodule.model.Driver

interface AuthCodeContract {
    interface View {
        fun showResendTimer()
        fun showToast(message: String)
        fun clearPinCode()
        fun showRegistrationScreen()
        fun showPinError()
        fun showHomeScreen()
        /**
         * The flags say whether to connect the web socket and whether to start the autosnap
         * service.
         */
        fun startServices(webSocket: Boolean, autosnap: Boolean)
        fun showErrorDialog(message: String)
    }

    interface Presenter {
        fun attachView(view: View, model: SignInContract.Model)
        fun detachView()
        fun loadDriverProfile()
        fun loadBalanceAndSettings(user: Driver)
        fun verifySmsCode(phone: String, smsCode: String)
        fun requestSmsCode(phone: String?)
    }
}
