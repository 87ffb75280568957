/*
 * Loads zone settings on an IO thread, turns the saved NavigatorApp into a numeric code and hands
 * the zone's allowed codes and the selection to the view on the main thread. A code picked in the
 * view is mapped back to a NavigatorApp and saved through the model. attach must come before any
 * load or selection, since model and view are lateinit, and detach releases what attach and
 * loadZoneSettings set up.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings.navigator

import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.model.NavigatorApp
import com.fennovo.taxi.driver.network.RxUtils
import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class NavigatorPresenter(val getZoneSettingsUseCase: GetZoneSettingsUseCase
) : NavigatorContract.Presenter {

    /**
     * Replaced through RxUtils.renew on each attach and unsubscribed in detach.
     */
    private var subscriptions: CompositeSubscription? = null

    lateinit var model: NavigatorContract.Model
    lateinit var view: NavigatorContract.View

    fun attach(model: NavigatorContract.Model,
               view: NavigatorContract.View
    ) {
        this.model = model
        this.view = view
        subscriptions = RxUtils.renew(subscriptions)
    }

    fun detach() {
        RxUtils.unsubscribe(subscriptions)

        ReactiveUtils.disposeFor(this)
    }

    companion object {

        private fun onZoneSettingsLoaded(presenter: NavigatorPresenter,
                                         data: ZoneSettingsDTO
        ) {

            // These codes match the adapter's labels. Any other app maps to 0.
            val selectedType = when (presenter.model.getNavigatorApp()) {
                NavigatorApp.GOOGLE -> 0
                NavigatorApp.YANDEX -> 10
                NavigatorApp.CITYGUIDE -> 20
                NavigatorApp.TWOGIS -> 30
                NavigatorApp.NAVITEL -> 40
                NavigatorApp.WAZE -> 50
                NavigatorApp.MAPSME -> 60
                else -> 0
            }

            // If the zone does not offer the saved app, 0 is passed as the selection without
            // changing the model. For example, saved WAZE (50) with zone codes [0, 10] shows code
            // 0 checked, and with zone codes [10, 20] no row is checked.
            presenter.view.showNavigators(data.zsNavigatorArr,
                                          if (data.zsNavigatorArr.contains(selectedType)) {
                                              selectedType
                                          } else {
                                              0
                                          }
            )
        }

        private fun onZoneSettingsError(throwable: Throwable) {
            // Loading errors are ignored.
        }
    }

    fun loadZoneSettings() {
        // Registered under this presenter so detach can dispose it. The data is observed on the
        // main thread because the handler calls into the view.
        ReactiveUtils.addDisposable(this, getZoneSettingsUseCase
                .buildUseCaseSingle(
                        GetZoneSettingsUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { data -> onZoneSettingsLoaded(this, data) },
                        { throwable -> onZoneSettingsError(throwable) }
                )
        )
    }

    fun selectNavigator(navigator: Int) {

        // Codes other than 0 to 60 in steps of ten match no branch and leave the saved app
        // unchanged.
        when (navigator) {

            0 -> model.setNavigatorApp(NavigatorApp.GOOGLE)
            10 -> model.setNavigatorApp(NavigatorApp.YANDEX)
            20 -> model.setNavigatorApp(NavigatorApp.CITYGUIDE)
            30 -> model.setNavigatorApp(NavigatorApp.TWOGIS)
            40 -> model.setNavigatorApp(NavigatorApp.NAVITEL)
            50 -> model.setNavigatorApp(NavigatorApp.WAZE)
            60 -> model.setNavigatorApp(NavigatorApp.MAPSME)
        }
    }
}
