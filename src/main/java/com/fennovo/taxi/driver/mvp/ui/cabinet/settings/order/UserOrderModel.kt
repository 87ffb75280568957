/*
 * Holds the driver's editable order settings for the settings screen and writes them to local
 * storage or to the server. Construction blocks on the stored settings stream and keeps a clone,
 * so edits made through the presenter stay in this copy until saveSetting persists them or
 * sendSetting uploads them after resolving the current driver id.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings.order

import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.model.NavigatorApp
import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.network.RetryWithDelay
import com.fennovo.taxi.driver.services.user.UserService
import com.dorrolor.domainmodule.driver.model.Setting
import rx.Observable
import rx.schedulers.Schedulers

class UserOrderModel : UserOrdersContract.Model {

    private var setting: Setting
    /**
     * Kept so the same io-scheduled stream can be handed out by getSettingsObservable.
     */
    private var settingsObservable: Observable<*> = DriverModuleImpl.setting.subscribeOn(Schedulers.io())
    private var navigatorApp: NavigatorApp = UserService.getInstance().navigatorApp

    init {
        // Blocks the constructing thread until the first value arrives; the cast assumes the
        // stream emits a Setting.
        setting = (settingsObservable.toBlocking().first() as Setting).clone()
    }

    override fun setSetting(setting: Setting) {
        this.setting = setting;
    }

    override fun getSetting(): Setting {
        return setting
    }

    override fun saveSetting(settings: Setting) {
        DriverModuleImpl.updateSettings(settings)
    }

    override fun sendSetting(setting: Setting): Observable<*> {
        // The server call starts only once the driver id is emitted, and runs again for each
        // further id value.
        return getDriverId().flatMap {
            updateSettingOnServer(setting, it)
        }
    }

    fun getDriverId(): Observable<String> {
        return DriverModuleImpl.currentDriverId
    }

    fun getSettingsObservable(): Observable<*> {
        return settingsObservable
    }


    private fun updateSettingOnServer(setting: Setting, id: String): Observable<*> {
        // Wrapped in retryWhen with RetryWithDelay(10, 5000), so errors go to that handler instead
        // of straight to the subscriber.
        return NewWebService.getInstance().webService.updateSettings(id, setting)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(10, 5000))
    }
}
