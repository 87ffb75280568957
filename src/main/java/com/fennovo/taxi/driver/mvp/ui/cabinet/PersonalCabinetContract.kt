package com.fennovo.taxi.driver.mvp.ui.cabinet

import com.dorrolor.domainmodule.model.Driver
import rx.Observable

interface PersonalCabinetContract {

    interface View {
        fun openEditProfile()
        fun showDriver(driver: Driver?)
        fun showError(message: String)
        fun closeScreen()
        fun updateDiscountButtons()
    }

    interface Presenter

    /**
     * Model supplies the session token and a profile stream whose element type callers must cast.
     */
    interface Model {
        val sessionToken : String
        fun observeProfile() : Observable<*>
    }
}
