package com.fennovo.taxi.driver.mvp.auth.phone

import com.fennovo.taxi.driver.base.BaseView

interface AuthPhoneContract {
    interface View : BaseView {
        fun showProgress()
        fun hideProgress()
        fun showRegistrationScreen()
        fun showToast(message: String)
        fun showPhoneError(message: String)
        fun showCountryPicker()
        fun showErrorDialog(message: String)
        fun showPrivacyPolicy()
        fun showAuthCodeScreen()
        fun showResendTimer()
    }

    /**
     * Declares no members; only the View side of this contract has methods.
     */
    interface Presenter
}
