/*
 * Presenter for the finance details screen. Zone settings load through an RxJava 2 use case, and
 * the balance loads through RxJava 1 from DriverModuleImpl. Both results come back on the main
 * thread.
 */
package com.fennovo.taxi.driver.mvp.finance.details

import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase
import rx.android.schedulers.AndroidSchedulers

/**
 * Reloads zone settings on every attach, then asks the view to build its tabs.
 */
class FinanceDetailsPresenter(
        private val getZoneSettingsUseCase: GetZoneSettingsUseCase
) : FinanceDetailsContract.Presenter {

    /**
     * A read before the first successful load throws UninitializedPropertyAccessException.
     */
    internal lateinit var zoneSettings: ZoneSettingsDTO
    private var view: FinanceDetailsContract.View? = null
    /**
     * This RxJava 1 subscription is held apart from ReactiveUtils, which here receives only the
     * zone-settings disposable, so detach must release each one separately.
     */
    private var balanceSubscription: rx.Subscription? = null

    override fun detach() {
        ReactiveUtils.disposeFor(this)
        balanceSubscription?.unsubscribe()
        balanceSubscription = null
    }

    internal fun loadBalance() {
        balanceSubscription?.unsubscribe()
        // Each emission of the driver updates the balance while a view is attached. Errors are
        // only printed, so the last shown balance stays on screen.
        balanceSubscription = DriverModuleImpl.driver
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ driver -> view?.showAccountBalance(driver.accountBalance) }, {it.printStackTrace()}
                )
    }

    fun loadZoneSettings() {
        ReactiveUtils.addDisposable(this,
                getZoneSettingsUseCase
                        .buildUseCaseSingle(GetZoneSettingsUseCase.Params())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe({ settings ->
                            zoneSettings = settings
                            // Called only after zoneSettings is assigned, because initTabs reads
                            // that field.
                            view?.initTabs()
                        }, { view?.render(it.message) }))
    }

    /**
     * The attach(null) call from onDestroyView also starts a load; with no view, the result
     * only updates zoneSettings.
     */
    override fun attach(view: FinanceDetailsContract.View?) {
        this.view = view
        loadZoneSettings()
    }

}
