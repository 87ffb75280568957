package com.fennovo.taxi.driver.mvp.auth.code

import com.fennovo.taxi.driver.base.BaseView

interface AuthCodeContract {
    interface View : BaseView {
        fun showResendTimer()
        fun showToast(message: String)
        fun clearPinCode()
        fun showRegistrationScreen()
        fun showPinError()
        fun showHomeScreen()
        /**
         * The flags choose whether the socket connection and the autosnap service are also
         * started.
         */
        fun startServices(webSocket: Boolean, autosnap: Boolean)
        fun showErrorDialog(message: String)
    }

    interface Presenter
}
