/*
 * Supplies the cabinet presenter with the driver stream from DriverModuleImpl, subscribed on the
 * io scheduler so the work runs off the caller's thread. It also supplies the localized text shown
 * when an active order blocks editing.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet

import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.dorrolor.domainmodule.model.Driver
import rx.Observable
import rx.schedulers.Schedulers

/**
 * Personal cabinet fragment model implementation.
 */
class PersonalCabinetModel : PersonalCabinetContract.Model {

    private val driverObservable: Observable<*>

    init {
        driverObservable = DriverModuleImpl.setting
            .subscribeOn(Schedulers.io())
    }

    override fun observeDriver(): Observable<Driver> {
        return DriverModuleImpl.driver
            .subscribeOn(Schedulers.io())
    }

    /**
     * Looked up through DriverModuleImpl on every access rather than cached.
     */
    override val activeOrderMessage: String
        get() = DriverModuleImpl.getString(R.string.fragment_cabinet_active_order_edit_try)
}
