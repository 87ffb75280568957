package com.fennovo.taxi.driver.mvp.finance.details

import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase
import rx.android.schedulers.AndroidSchedulers

/**
 * Reloads zone settings on every attachView, then asks the view to build its tabs.
 */
class FinanceDetailsPresenter(
        private val getZoneSettingsUseCase: GetZoneSettingsUseCase
) : FinanceDetailsContract.Presenter {

    internal lateinit var zoneSettings: ZoneSettingsDTO
    private var view: FinanceDetailsContract.View? = null

    /**
     * Disposes the subscriptions registered under this presenter in ReactiveUtils.
     */
    override fun detach() {
        ReactiveUtils.disposeFor(this)
    }

    internal fun loadBalance() {
        DriverModuleImpl.getDriver2()
                .k0(rx.schedulers.Schedulers.io())
                .N(AndroidSchedulers.b())
                .i0({ driver -> view?.showAccountBalance(driver.accountBalance) }, {it.printStackTrace()}
                )
    }

    fun loadZoneSettings() {
        ReactiveUtils.addDisposable(this,
                getZoneSettingsUseCase
                        .getZoneSettingsSingle(GetZoneSettingsUseCase.Params())
                        .y(io.reactivex.schedulers.Schedulers.b())
                        .q(io.reactivex.android.schedulers.AndroidSchedulers.a())
                        .w({ settings ->
                            zoneSettings = settings
                            view?.initTabs()
                        }, {}))
    }

    /**
     * The attachView(null) call from onDestroyView also starts a load; with no view, the result
     * only updates zoneSettings.
     */
    override fun attachView(view: FinanceDetailsContract.View?) {
        this.view = view
        loadZoneSettings()
    }

}
