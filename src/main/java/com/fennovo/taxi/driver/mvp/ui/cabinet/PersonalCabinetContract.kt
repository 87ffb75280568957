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
     * Model supplies the active-order message and a driver stream whose element type callers must cast.
     */
    interface Model {
        val activeOrderMessage : String
        fun observeDriver() : Observable<*>
    }
}
