/*
 * Defines the contract between the phone-entry sign-in screen and its presenter. The presenter is
 * attached with a view and the shared SignInContract.Model, takes the entered phone through
 * submitPhone, and drives the view by toggling the SMS button, navigating, showing messages or
 * errors, and supplying policy and terms URLs.
 */
package com.fennovo.taxi.driver.mvp.auth.phone

import com.fennovo.taxi.driver.mvp.auth.SignInContract

interface AuthPhoneContract {
    interface View {
        fun enableGetSmsButton()
        fun disableGetSmsButton()
        fun openBrowser()
        fun openTermsScreen()
        fun navigateToRegistration()
        fun openAuthCodeScreen()
        fun startTimerService()
        fun showMessage(message: String)
        fun setPhoneText(phone: String?)
        fun showErrorDialog(message: String)
    }

    interface Presenter {
        fun attach(view: View, model: SignInContract.Model)
        fun detach()
        fun loadCountry()
        fun submitPhone(phone: String?)
        fun getPrivacyPolicyUrl(): String
        fun getTermsUrl(): String
    }
}
