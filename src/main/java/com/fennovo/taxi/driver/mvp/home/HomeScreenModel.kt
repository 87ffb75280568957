/*
 * Implements the home screen model by delegating to shared singletons. DriverModuleImpl supplies
 * the driver id, settings, avatar and strings. SerializationService holds the persisted online
 * flag, and StoreModel supplies order updates. The settings stream is built once at construction,
 * and that same Observable is returned on every call.
 */
package com.fennovo.taxi.driver.mvp.home

import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.StoreModel
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.services.SerializationService
import com.dorrolor.domainmodule.driver.model.Setting
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.Order
import rx.Observable
import rx.schedulers.Schedulers

class HomeScreenModel : HomeScreenContract.Model {

    private val driverObservable: Observable<Setting>

    /**
     * Built once so every caller of getDriverObservable shares one instance. subscribeOn io keeps
     * its subscription work off the caller's thread.
     */
    init {
        driverObservable = DriverModuleImpl.setting.subscribeOn(Schedulers.io())
    }

    override fun setOnlineStatus(set: Boolean) {
        // This key must match the one isOnline reads.
        SerializationService.getInstance().putBoolean("driver_online_status", set)
    }

    override fun getDriverId(): Observable<String> {
        return DriverModuleImpl.currentDriverId
    }

    override fun getStatusChangeWarning(): String {
        return DriverModuleImpl.getString(R.string.status_change_warning)
    }

    override fun isOnline(): Boolean {
        // When nothing is stored, the driver reads as online. The cast assumes a Boolean was
        // stored under this key.
        return SerializationService.getInstance().getValue("driver_online_status", true) as Boolean
    }

    override fun clearStore() {
        StoreModel.clearOrders()
    }

    override fun getStoreData(): Observable<Order?> {
        return StoreModel.driverOrderUpdates
    }

    override fun getDriverObservable(): Observable<Setting> {
        return driverObservable
    }

    override fun getDriverAvatar(): Observable<String> {
        // Emits one avatar value for each driver that DriverModuleImpl emits.
        return DriverModuleImpl.driver.map { driver -> driver.avatar }
    }

    override fun saveSettings(settings: Setting) {
        // Hands the settings to DriverModuleImpl. The contract's default updateSettings is what
        // sends them to the web service.
        DriverModuleImpl.updateSettings(settings)
    }
}
