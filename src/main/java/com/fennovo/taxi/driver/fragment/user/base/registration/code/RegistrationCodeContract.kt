/*
 * Defines the exchange between the SMS-code screen and its presenter: the presenter verifies a
 * typed code and updates online status, then answers through pin error, pin reset, sign-in and
 * home callbacks.
 */
package com.fennovo.taxi.driver.fragment.user.base.registration.code

import com.fennovo.taxi.driver.base.BaseView
import com.fennovo.taxi.driver.mvp.auth.SignInContract

interface RegistrationCodeContract {

    interface View : BaseView {

        fun showPinError()

        fun navigateToHome()

        fun onSignedIn(
            canStartSocket: Boolean,
            hasCustomFeeAccount: Boolean
        )

        fun clearPinCode()
    }

    interface Presenter {

        fun setOnlineStatus(online: Boolean)

        fun detachView()

        /**
         * Must be called before verifyCode, since that is how the presenter gets the view to
         * answer to.
         */
        fun attachView(
            view: View,
            signInModel: SignInContract.Model
        )

        fun verifyCode(code: String)
    }
}
